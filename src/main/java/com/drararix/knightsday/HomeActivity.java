/*
 * Runs the title screen: looping music plays while a walking figure animates in place and slides
 * across the screen, then settles on a still image. Two buttons open MainActivity with a
 * loadedGame flag set to false or true, and a third closes this screen. The soundplayer field is
 * shared with the lifecycle methods, which pause it when the screen leaves the foreground, restart
 * it on return and release it on destroy.
 */
package com.drararix.knightsday;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;

public class HomeActivity extends Activity  {
	
	MediaPlayer soundplayer;
	
	AnimationDrawable walkAnimation;
	 
	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        soundplayer = MediaPlayer.create(this, R.raw.home_music);
        soundplayer.start();
        soundplayer.setLooping(true);
        // walking frame animation
        ImageView walkImage=findViewById(R.id.walk_image);
       
        // The cast only succeeds if the layout gives walk_image an animation-list background;
        // starting it cycles that drawable's frames.
        walkAnimation = (AnimationDrawable) walkImage.getBackground();
        walkAnimation.start();
        
        //display dimensions        
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        
        int width = size.x;
        // Offsets are in pixels relative to the view's laid-out position, so on a 1080-pixel-wide
        // display the figure ends 440 pixels right of where it sits, having started 200 pixels to
        // its left.
        int moveEnd=((width/2)-100);
        // A fixed start offset regardless of screen size.
        int moveStart=-200;
    
        //move animation
        TranslateAnimation moveLefttoRight = new TranslateAnimation(moveStart, moveEnd, 0, 0);
        moveLefttoRight.setDuration(4000);
        // Without fill-after the view would jump back to its original position when the 4000 ms
        // slide ends.
        moveLefttoRight.setFillAfter(true);
        walkImage.startAnimation(moveLefttoRight);
        
      //Animation Listeners
        moveLefttoRight.setAnimationListener(new Animation.AnimationListener() {

            public void onAnimationEnd(Animation animation) {
                // Change frame
            	ImageView walkImage=findViewById(R.id.walk_image);
                // Replacing the background drops the running frame animation, leaving the figure
                // on a single still image at its final position.
                walkImage.setBackgroundResource(R.drawable.join_walk_face);
            }

            public void onAnimationRepeat(Animation animation) {

            }

            public void onAnimationStart(Animation animation) {

            }
        });
        
        //Button functions
        Button mNewGameButton = findViewById(R.id.newbutton);
        mNewGameButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent i = new Intent(HomeActivity.this, MainActivity.class);
				// Both game buttons launch the same activity; only this boolean extra tells them
				// apart, false here and true for the load button.
				i.putExtra("loadedGame", false);
				startActivity(i);
			}
        });
        Button mLoadGameButton = findViewById(R.id.loadbutton);
        mLoadGameButton.setOnClickListener(new View.OnClickListener() {
  			@Override
			public void onClick(View v) {
				Intent i = new Intent(HomeActivity.this, MainActivity.class);
				i.putExtra("loadedGame", true);
				startActivity(i);			
			}
                });
        Button mExitButton = findViewById(R.id.exitbutton);
        mExitButton.setOnClickListener(new View.OnClickListener(){
        @Override
		public void onClick(View v) {
		
			finish();			
		}
                });
    }
    
    protected void onDestroy() {
        super.onDestroy();
        soundplayer.release();
      }
    
    protected void onPause() {
    super.onPause();
    soundplayer.pause();
  }
    
    protected void onResume() {
    super.onResume();
    soundplayer.start();
  }
        
}
