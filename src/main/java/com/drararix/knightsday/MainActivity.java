/*
 * Runs a text adventure: the player types a command, presses Enter, and the click listener matches
 * the lowercased text by substring against the current area index. AreaNum indexes four parallel
 * arrays (names, descriptions, answers, hints) whose slot 0 is filler, so areas run 1 to 12.
 * Puzzle progress lives in boolean flags, in the inventory list, and in array entries that are
 * overwritten during play. Any change to AreaNum or AreaText needs a following changeDisplay call
 * for the screen to match. The save button writes the area index, flags and inventory to shared
 * preferences, and onCreate reads them back only when the launching intent sets the loadedGame
 * extra.
 */
package com.drararix.knightsday;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class MainActivity extends Activity  {

	/**
	 * Holds the walk animation started most recently; each direction helper replaces it with the
	 * drawable it just set.
	 */
	AnimationDrawable walkAnimation;
	

	/**
	 * Current area, a 1-based index into AreaName, AreaText, Answers and Hints; 1 is Home.
	 */
	int AreaNum = 1;
	/**
	 * Counts unmatched commands in the current area; isRight resets it, and isWrong resets it
	 * after every third miss.
	 */
	int wrongGuesses = 0;
	
	String input = "";
	/**
	 * Set when the lake-path riddle is first solved; the old man hands over the bridge key only
	 * once this is true.
	 */
	boolean trollquestion1 = false;
	/**
	 * This flag and the next one record the two riddles solved in area 6; the direct east exit
	 * from area 6 needs both.
	 */
	boolean trollquestion2 = false;
	boolean trollquestion3 = false;
	/**
	 * Set by the first talk at the lighthouse; it switches which talk branch runs at area 3.
	 */
	boolean talkedToGirl = false;
	boolean chestOpened = false;
	boolean tookKey = false;
	/**
	 * Set when the crown is placed at the ruins; the enter command at area 5 works only after
	 * that.
	 */
	boolean tombOpen = false;
	
	/**
	 * Item names checked with contains, which compares whole strings, so the leading newline on
	 * most items must match exactly wherever they are added or tested. "Emerald membership" is the
	 * one item added without it.
	 */
	ArrayList<String> Inventory = new ArrayList<String>();
	
	/**
	 * Area titles indexed by AreaNum; entry 0 only pads the array so index and area number line
	 * up.
	 */
	String[] AreaName = {"0","Home","Crossroads","Forest Entrance","Forest Bridge","Ruins","Forest Exit","Cave", "Open Field","Lighthouse","Lake pathway","Lake","Tomb"
						};
	/**
	 * Starting description for each area; many entries are replaced in the click listener as
	 * puzzles progress, and changeDisplay shows whatever entry is current.
	 */
	String[] AreaText = {"0",
			//AreaNum 1. starting area
			"You are back at home, there is not much here of note. The door back out is south.",
			//AreaNum 2. Crossroads 
			"Outside your house is a crossroads leading North, East, West and South. Each direction has it's own seperate adventure, Right now the only road that is accessible leads to the West side of the kingdom.\nBack returns home.",
			//AreaNum 3. Forest Entrance
			"This area is a bright and colourful forest. Standing here is an old man, dressed in green robes, he looks friendly. \nWest leads into the forest. \nSouth leads toward a lake.\nBack leads to the crossroads.",
			//AreaNum 4. Forest Bridge
			"Once in the forest you see a raging river unfortunately the bridge is closed with no gatekeeper in sight. \nBack to return to the forest entrance.",
			//AreaNum 5. Ruins
			"The forest becomes a much darker place in this area. A cliff face blocks the way west and south. In the cliff face is what seems to be some ancient ruins. The ruins have a slot, but what could the slot be for? Written under the slot is strange symbols or letters you do not understand, along with some english writing that says 'Those who have proven themselves may walk among the kings'.\nNorth leads deeper into the dark forest.\nBack to go over the bridge.",
			//AreaNum 6. Forest exit
			"You are close to the end of the forest. A troll blocks your path, this must be the brainy brother the first troll warned you about. He declares you shall go no further unless you can solve this riddle. 'What tastes better than it smells?'. \nBack leads to the ruins.",
			//AreaNum 7. Cave
			"The cave is pitch black. You can't see a thing. \nBack to return to the forest exit",
			//AreaNum 8. Open field
			"You enter the big open field. In the middle of the field is a large apple tree with plenty of delicious looking apples. \nSouth leads to a lighthouse. \nBack leads towards the forest",
			//AreaNum 9. Lighthouse
			"In the Lighthouse is a young woman sitting at a table, she's sudying old parchments with green crests on them.",
			//AreaNum 10. Lake Pathway
			"On the path to the lake a rather smart looking troll blocks your way. He will only let you pass if you solve this riddle. \n'If a blue house is made out of blue bricks, a yellow house is made out of yellow bricks and a pink house is made out of pink bricks, what is a green house made of?' \nBack to return to the forest entrance. ",
			//AreaNum 11. Lake (end of knight's day)
			"You stand at the edge of the lake and notice a treasue chest that has washed ashore. Who knows where it has come from? On closer inspection there is a big lock on the chest. The lock is surrounded with stange old writing or script that you cannot decipher. \nYou cannot travel any further down this path. \nBack to return to the lake pathway.",
			//Area 12. Tomb of warriors and kings
			"As you head into the ruins you see paintings along the walls, they are old and crude but you notice a pattern. All these pictures display men and women being worshipped and ruling with the same great sword. You see some natural light at the end of the walkway. You then enter a large circular room with what appers to be tombs in the darkness at the edges of the room. The light is shining down in the centre of the room with a lone sword held in a stand, you can see this is the same sword from the paintings."
	};
	
	
	/**
	 * Per-area text that, when found anywhere in the input, advances through isRight in the final
	 * branch. For example, at area 1 "go south" contains "south" and moves to area 2. Entries that
	 * are not directions never match ordinary commands until replaced, as area 4 gets "west" once
	 * the bridge key is given.
	 */
	String[] Answers = {"0","south","west","west","area 4 test","north","tongue","area 7 test","south","area 9 test","glass","area 11 test","area 12 test"							
						};
	/**
	 * Hint per area, shown on every third unmatched command there; several entries are replaced
	 * during play.
	 */
	String[] Hints = {"0","Have you tried to leave the room?","There is only one direction to go.","Have you tried talking to the old man?","Perhaps the old man knows a way across.","What a cryptic message. You should explore all of 'West Kingdom' to find some answers.","Some people are known to have silver ones.","If only there was a way to see in this darkness.","Those apples could always come in handy.","Maybe the young woman could help if you speak to her.","Some say the green house is half full, others say it's half empty.","Try to find the key for the chest.","Take the sword."							
	};
	
	
	
	
/**
 * Fills the title and description for the current AreaNum and clears both the secondary message
 * and the input box. Because it clears the message, callers that want to show a message set it
 * after this call.
 */
private void changeDisplay(){
		
		TextView mAreaName = findViewById (R.id.areaname);
		mAreaName.setText(AreaName[AreaNum]);
		TextView mAreaText = findViewById (R.id.areatext);
		mAreaText.setText(AreaText[AreaNum]);
		TextView mSecondAreaText = findViewById (R.id.secondareatext);
		mSecondAreaText.setText("");
		EditText mUserInput = findViewById (R.id.userinput);
		mUserInput.setText("");
		
	}
	
	/**
	 * Plays a walk animation, sets the companion portrait for the area being entered, then moves
	 * to the next index, redraws and resets the miss counter. For example, at area 2 with "west":
	 * the west animation plays, the old man's face is shown because AreaNum is still 2, and
	 * AreaNum becomes 3.
	 */
	private void isRight(){
		// Animation depends on the area being left: south out of 1 and 8, west out of 2 to 4,
		// north out of 5 and 6; other areas keep the current image.
		if(AreaNum ==1 || AreaNum ==8){
			southAnimation();
		} else 	if(AreaNum ==1 || AreaNum ==2 || AreaNum ==3 || AreaNum ==4){
			westAnimation();
		} else if(AreaNum ==5 || AreaNum ==6){
			northAnimation ();
		}
		// Tested before the increment, so 2 means arriving at area 3 (old man) and 8 means
		// arriving at area 9 (young woman); every other move clears the portrait.
		if(AreaNum ==2){
			ImageView secondCharacterImage = findViewById(R.id.second_character);
			secondCharacterImage.setBackgroundResource(R.drawable.old_man_face_brown);
		} else if(AreaNum ==8){
			ImageView secondCharacterImage = findViewById(R.id.second_character);
			secondCharacterImage.setBackgroundResource(R.drawable.young_woman_face_brown);
		} else {
		ImageView secondCharacterImage = findViewById(R.id.second_character);
		secondCharacterImage.setBackgroundResource(0);
		}
		
		// Moving forward is always plus one, so the order of the arrays is the main route through
		// the game.
		AreaNum++;
		changeDisplay();
		wrongGuesses = 0;
	}
	
	/**
	 * Misses one and two show the generic message; the third replaces it with Hints[AreaNum] and
	 * resets the counter, so the cycle repeats every three misses.
	 */
	private void isWrong(){
		wrongGuesses++;
		TextView mSecondAreaText = findViewById (R.id.secondareatext);
		mSecondAreaText.setText("You cannot do that here");
		if (wrongGuesses == 3){
			mSecondAreaText.setText(Hints[AreaNum]);
			wrongGuesses = 0;
		} 
	}
	
	/**
	 * Sets the walk drawable as the character image background and starts it; the cast needs the
	 * resource to be an animation list. The other three direction helpers follow the same steps
	 * with their own drawable.
	 */
	private void northAnimation (){
		ImageView walkImage = findViewById(R.id.character_images);
		walkImage.setBackgroundResource(R.drawable.walk_north);
		walkAnimation = (AnimationDrawable)walkImage.getBackground();
		walkAnimation.start();
	}
	private void southAnimation (){
		ImageView walkImage = findViewById(R.id.character_images);
		walkImage.setBackgroundResource(R.drawable.walk_south);
		walkAnimation = (AnimationDrawable)walkImage.getBackground();
		walkAnimation.start();
	}
	private void eastAnimation (){
		ImageView walkImage = findViewById(R.id.character_images);
		walkImage.setBackgroundResource(R.drawable.walk_east);
		walkAnimation = (AnimationDrawable)walkImage.getBackground();
		walkAnimation.start();
	}
	private void westAnimation (){
		ImageView walkImage = findViewById(R.id.character_images);
		walkImage.setBackgroundResource(R.drawable.walk_west);
		walkAnimation = (AnimationDrawable)walkImage.getBackground();
		walkAnimation.start();
	}
	
	

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// Precondition: the launching intent must carry an extras bundle; the flag defaults to
		// false when only the key is absent.
		boolean userLoadedGame = getIntent().getExtras().getBoolean("loadedGame");

		
		// With no load, fields keep their declared values: area 1, all flags false, empty
		// inventory.
		if(userLoadedGame){
			// restore everything
			
			SharedPreferences prefs = getSharedPreferences("myPrefsKey", MODE_PRIVATE);
			
			// Defaults cover a missing save: area 1 and all flags false.
			AreaNum = prefs.getInt("savedAreaNum", 1);
			
			trollquestion1 = prefs.getBoolean("savedtrollquestion1", false);
			trollquestion2 = prefs.getBoolean("savedtrollquestion2", false);
			trollquestion3 = prefs.getBoolean("savedtrollquestion3", false);
			talkedToGirl = prefs.getBoolean("savedtalkedToGirl", false);
			chestOpened = prefs.getBoolean("savedchestOpened", false);
			tookKey = prefs.getBoolean("savedtookKey", false);
			tombOpen= prefs.getBoolean("savedtombOpen", false);
			// Cleared first so a restore replaces, rather than appends to, any items already
			// present.
			Inventory.clear();
			// The inventory is stored as a count plus one key per index; a saved size of 2 reads
			// "Status_0" and "Status_1".
			int size = prefs.getInt("Status_size", 0);		
			for(int i=0;i<size;i++){				
				Inventory.add(prefs.getString("Status_" + i, null));
				

			}
			
			// Shows the restored area. The save holds only the index, flags and inventory, so the
			// text shown is the array entry as declared.
			changeDisplay();
		} 
		
		// Player portrait shown until a walk helper replaces the background.
		ImageView walkImage = findViewById(R.id.character_images);
		walkImage.setBackgroundResource(R.drawable.boy_face_brown);
		
		
	 // Every typed command goes through this one listener: branches are tested in order and the
	 // first match wins.
	 Button mEnterButton = findViewById(R.id.enterbutton);

		   mEnterButton.setOnClickListener(new View.OnClickListener(){
		      @Override
		      public void onClick(View view){
		    	  EditText mUserInput = findViewById (R.id.userinput);
		    	  TextView mSecondAreaText = findViewById (R.id.secondareatext);
		    	  // Read before any branch changes AreaNum, so it is always the answer for the
		    	  // area the command was typed in.
		    	  String CorrectAnswers = Answers[AreaNum];
		    	  
		    	  // "back" anywhere in the input takes priority over every other branch, so "go
		    	  // back south" steps back rather than going south.
		    	  if(mUserInput.getText().toString().toLowerCase().contains("back")){
		    		  if(AreaNum ==1){
		    			  mSecondAreaText.setText("You are home, you can't go back any further");  		  		  
		    		  } else if(AreaNum ==10){
		    			  AreaNum = 3;
		    			  northAnimation ();
		    			  changeDisplay();
		    			  ImageView secondCharacterImage = findViewById(R.id.second_character);
		    			  secondCharacterImage.setBackgroundResource(R.drawable.old_man_face_brown);
		    		  } else if(AreaNum ==8){
		    			  AreaNum = 6;
		    			  changeDisplay();
		    			  westAnimation ();
		    		  } else {
		    			  if(AreaNum ==2 || AreaNum ==11 || AreaNum ==9){
		    			  northAnimation ();
		    			  ImageView secondCharacterImage = findViewById(R.id.second_character);
		    			  secondCharacterImage.setBackgroundResource(0);
		    			  } else if(AreaNum ==4){
		    				  eastAnimation();
		    				  ImageView secondCharacterImage = findViewById(R.id.second_character);
			    			  secondCharacterImage.setBackgroundResource(R.drawable.old_man_face_brown);
		    			  } else if(AreaNum ==3 || AreaNum ==5){
		    				  eastAnimation ();
		    				  ImageView secondCharacterImage = findViewById(R.id.second_character);
			    			  secondCharacterImage.setBackgroundResource(0);
		    			  } else if (AreaNum == 7 ||AreaNum == 6){
		    				  southAnimation();
		    			  }
		    			  // Decremented only after the animation choice, because those choices key
		    			  // off the area being left.
		    			  AreaNum--;  
		    			  changeDisplay();
		    		  }
		    	//test for going South
	    		} else if(AreaNum ==3 && mUserInput.getText().toString().toLowerCase().contains("south")){
	    					AreaNum = 10;
	    					changeDisplay();
	    					ImageView secondCharacterImage = findViewById(R.id.second_character);
			    			secondCharacterImage.setBackgroundResource(0);
	    					southAnimation ();
	    
	    					//MAIN QUESTIONS
		    	  } else
		    		
		    	 	//AREA 3
		    	if (AreaNum == 3 && !talkedToGirl && (mUserInput.getText().toString().toLowerCase().contains("talk")||mUserInput.getText().toString().toLowerCase().contains("speak"))){
		    				if(!trollquestion1){
		    					mSecondAreaText.setText("The old man will only talk to members of the emerald alliance.");
		    				} else if (Inventory.contains("\nBridge gate key")){
		    					mSecondAreaText.setText("The old man has already given you a key.");
		    				} else {
		    					mSecondAreaText.setText("The old man agrees to help fellow members of the emerald alliance and gives you a key to open the bridge gate. Bridge gate key added to your inventory");
		    					Inventory.add("\nBridge gate key");
		    					// Giving the key rewrites areas 3, 4 and 10 and replaces
		    					// Answers[4] with "west", so the ordinary fallback now carries the
		    					// player from 4 to 5.
		    					AreaText[4] = "Once in the forest you see a raging river unfortunately the bridge is closed with no gatekeeper in sight. \nThankfully the old man gave you a key to open the gate and you can move cross it. \nWest leads to the ruins. \nBack to return to the forest entrance.";
		    					Answers [4] = "west";
		    					Hints [4] = "Now you can explore the rest of the 'West Kingdom'.";
		    					AreaText[10] = "The troll has left the area. You enjoy walking down the peacefull path listening to the birds sing. \nSouth leads toward the lake.\nBack leads to the forest entrance.";
		    					AreaText[3] = "The old man is still standing here. It looks like he's sketching something in a notebook. \nWest leads into the forest. \nSouth leads toward a lake.\nBack leads to the crossroads.";
		    				}
		    		
		    	// AREA 10
		     	}else if (AreaNum == 10 && (mUserInput.getText().toString().toLowerCase().contains(CorrectAnswers))){
		    			if(!trollquestion1){
		    			Answers [10] = "south";
		    			AreaText[10] = "You have solved the riddle. The troll is impressed and gives you membership to the emerald alliance. The emerald alliance is an elite club with secret members throughout the land. The troll warns you to look out for his twin brother as he is the real brains of the family and won't go so easy on you. \nSouth leads toward the lake.\nBack leads to the forest entrance.";
		    			Hints [10] = "There is nothing left in this area";
		    			Inventory.add("Emerald membership");
		    			trollquestion1 = true;
		    			// Redraw comes before the message because changeDisplay clears the
		    			// secondary text.
		    			changeDisplay();
		    			mSecondAreaText.setText("Emerald alliance membership added to your inventory.");
		    		} else {
		    			isRight();
		    		}
		       	// AREA 6
		       } else if(AreaNum ==6 && mUserInput.getText().toString().toLowerCase().contains(CorrectAnswers)){
		    			
		    			// Area 6 runs in three stages by swapping its answer: "tongue" sets
		    			// trollquestion2 and asks for "breath"; "breath" sets trollquestion3 and
		    			// sets the answer to "north"; then "north" goes through isRight to area 7.
		    			if(!trollquestion2){
		    			Answers [6] = "breath";
		    			AreaText[6] = "The troll can't believe you got it right and refuses to let you past unless you can solve another riddle. 'I'm light as a feather, yet the strongest man can't hold me for more than 5 minutes. What am I?' \nBack leads to the ruins.";
		    			Hints [6] = "A pretty woman might take it away";
		    			trollquestion2 = true;
		    			AreaText[4] = "The gate is open to cross the bridge freely. \nWest leads to the ruins. \nBack to return to the forest entrance.";
		    			changeDisplay();
		    			mSecondAreaText.setText("You got the first riddle correct");
		    		} else if (!trollquestion3){
		    			Answers [6] = "north";
		    			AreaText[6] = "Yet again you have solved the riddle. The troll admits defeat and allows passage. \nNorth leads to a cave. \nEast leads to an open field. \nBack leads to the ruins.";
		    			Hints [6] = "Try going to the east";
		    			trollquestion3 = true;
		    			changeDisplay();
		    		} else {
		    			isRight();
		    		}
		    		} else if (AreaNum ==6 && trollquestion2 && trollquestion3 && (mUserInput.getText().toString().toLowerCase().contains("east"))){
		    				AreaNum =8;
		    				changeDisplay();
		    				eastAnimation ();
		    			
		    		//AREA 9
		       } else if (AreaNum ==9 && (mUserInput.getText().toString().toLowerCase().contains("talk") || mUserInput.getText().toString().toLowerCase().contains("speak") || mUserInput.getText().toString().toLowerCase().contains("give"))){
		    		  if(Inventory.contains("\nLantern")){
		    			  mSecondAreaText.setText("The young woman has already given you the lantern.");
		    		  }else if(Inventory.contains("\nBook of secrets")){
		    			  // Trading adds the lantern and rewrites the cave text so the key can be
		    			  // seen there; the book stays in the inventory.
		    			  AreaText[9] = "The young woman thanks you and gives you an enchanted lantern as a reward, the lantern has a magical flame that can never be extinguished. As she walks back to her desk she laughs maniacally, maybe it wasn't such a good idea to give a woman you just met the secrets to her order's arch rivals. This could have big consequences throughout all of the kingdom and you will be held responsible!  \nBack to return to the open field.";
		    			  Hints [9] = "With the lantern you can see in dark places.";
		    			  Inventory.add("\nLantern");
		    			  AreaText[7] = "You use your lantern to light up the cave. You travel deep within the cold, damp, confined space. It is a good this the flame cannot be extinguished at a normal flame would never last this far into the wet cave. At the very end of the cave is a stone podium with a large key sitting on top. \nBack leads towards the forest";
		    			  AreaText[3] = "The old man is too busy eatting all his apples to talk\nWest leads into the forest. \nSouth leads toward a lake.\nBack leads to the crossroads.";
		    			  changeDisplay();
		    			  mSecondAreaText.setText("The lantern was added to your inventory");
		    		  } else {
		    			  // This first conversation sets talkedToGirl, which sends later area-3
		    			  // talks to the apples-and-book branch below.
		    			  AreaText[9] = "The young woman says 'I see you are a member of the emerald alliance, i'm a member of the scarlet knights.I'm not speaking to you unless you share some of the emerald allience's secrets' \nBack to return to the open field.";
		    			  Hints [9] = "Could the old man have secrets?";
		    			  AreaText[6] = "The forest doesn't look so scary now the troll is gone. \nNorth leads to a cave. \nEast leads to an open field. \nBack leads to the ruins.";
		    			  talkedToGirl = true;
		    			  changeDisplay();
		    		}
		    		
		    		//talking to old man again after girl
			    	 } else if(AreaNum ==3 && talkedToGirl && (mUserInput.getText().toString().toLowerCase().contains("talk") || mUserInput.getText().toString().toLowerCase().contains("speak") || mUserInput.getText().toString().toLowerCase().contains("give"))){
			    		
			    		 	// isWrong runs first so this counts toward the hint cycle, and its
			    		 	// message is then replaced by this text.
			    		 	if(Inventory.contains("\nBook of secrets")){
			    		  		isWrong();
			    		  		mSecondAreaText.setText("You bothered the old man enough. Let him enjoy his apples");
			    		  	}else if(Inventory.contains("\nApples")){
			    		  		AreaText[3] = "'Oh goodie yummy apples!' the man shouts. He thanks you for the apples and gives you his journal of secrets. \nWest leads into the forest. \nSouth leads toward a lake.\nBack leads to the crossroads.";
			    		  		Hints [3] = "Didn't someone want to hear secrets?";
			    		  		Inventory.add("\nBook of secrets");
			    		  		changeDisplay();
			    		  	} else {
			    		  		AreaText[3] = "The old man says he knows many secrets and has wrote them in his journal. He says you may borrow the book if you could fetch him some apples to eat. \nWest leads into the forest. \nSouth leads toward a lake.\nBack leads to the crossroads.";
			    		  		Hints [3] = "Where could you find some apples?";
		    			  		changeDisplay();
			    		 	}
					    	 
					    	//Pick apples
				    	 } else if(AreaNum == 8 && (mUserInput.getText().toString().toLowerCase().contains("pick") || mUserInput.getText().toString().toLowerCase().contains("take"))){
				    		 if(Inventory.contains("\nApples")){
				    			 mSecondAreaText.setText("You have enough apples");
				    		 } else {
				    			 AreaText[8] = "You get out of the forest and enter a big open field. In the middle of the field is a large apple tree. It looks a little bare after you took so many apples. \nSouth leads to a lighthouse. \nBack leads towards the forest";
				    			 Hints [8] = "What could you do with all these apples";
				    			 Inventory.add("\nApples"); 
				    			 changeDisplay();
				    			 mSecondAreaText.setText("You have taken a bunch of apples and they are added to your inventory.");
				    		 }
				    		 
				    		
					
					
					
						// AREA 7
				    	 } else if(AreaNum ==7 && Inventory.contains("\nLantern") && (mUserInput.getText().toString().toLowerCase().contains("take") || mUserInput.getText().toString().toLowerCase().contains("key"))){
				    		 // The key is added once; taking it also rewrites the lake text and
				    		 // hint so the chest can be opened.
				    		 if(Inventory.contains("\nKey")){
				    			 mSecondAreaText.setText("You have already taken the key.");
				    		 } else {
				    			 AreaText[7] = "You have taken the key. Time to see what it opens! \nBack leads towards the forest";
				    			 Hints [7] = "could this key open the old chest?";
				    			 Inventory.add("\nKey"); 
				    			 AreaText[11] = "You now have the key to open the chest. You better have a look inside before the troll comes back \nBack to return to the lake pathway.";
				    			 Hints [11] = "Try opening the chest.";
				    			 changeDisplay();
				    			 mSecondAreaText.setText("The key was added to your inventory.");
				    		 }
				    		 
				    		 
				    		 //Opening the chest
			    	} else if(AreaNum ==11 && Inventory.contains("\nKey") && !chestOpened && (mUserInput.getText().toString().toLowerCase().contains("open") || mUserInput.getText().toString().toLowerCase().contains("chest"))){
			    		 	AreaText[11] = "You open the chest and find an immaculate crown. The crown has the same strange writing on it as the ruins. \nBack to return to the lake pathway.";
			    		 	Hints [11] = "The writing is similar to that on the ruins.";
			    			Inventory.add("\nCrown"); 
			    			chestOpened = true;
			    			changeDisplay();
			    			mSecondAreaText.setText("The crown was added to your inventory.");
			    	
				    		 
				    //ruins
				    } else if (AreaNum ==5&& Inventory.contains("\nCrown")){
				    	if((mUserInput.getText().toString().toLowerCase().contains("crown") || mUserInput.getText().toString().toLowerCase().contains("slot"))){
				    		AreaText[5] = "You have placed the crown into the slot of the ruins. A lound clunk noise is followed by the sound of levers and gears moving. Suddenly a section of the ruins slides open and a gust of dusty wind shoots out. All thats left is to enter.\nEnter to go into the ruins \nNorth leads deeper into the dark forest.\nBack to go over the bridge.";
							Hints [5] = "Have you tried to enter the ruins?";
							tombOpen = true;
							changeDisplay();								    	
				    	}else if (mUserInput.getText().toString().toLowerCase().contains("enter")&& tombOpen){
				    		// Area 12 follows 11 in the arrays but is reached only through this
				    		// jump from the ruins.
				    		AreaNum = 12;
						changeDisplay();										    	
				    	} 
					    
					//tomb
				    } else if(AreaNum ==12 && (mUserInput.getText().toString().toLowerCase().contains("sword")|| mUserInput.getText().toString().toLowerCase().contains("take"))){
				    		AreaText[12] = "As you reach for the sword you can hear whispers echoing in your head, how is this possible? You can pick up a word here and there, it's almost like the previous wielders of the sword are speaking to you! You grab the sword and raise it, a surge of energy like no other rushes throughout your body. Just then a shadowy figure emerges from the darkness. \n                                      THE END \nThe story will continue in the north kingdom. coming soon! ";
				    		changeDisplay();
				    		Inventory.add("\nSword"); 
				    		mUserInput.setVisibility(View.GONE);
				    		mEnterButton.setText("Press To Exit");
				    	}  else if (AreaNum == 12 && Inventory.contains("\nSword")){
				    		finish();//Exit game
				    
		    	//Right and wrong answers below
		    	} else if (mUserInput.getText().toString().toLowerCase().contains(CorrectAnswers)){
		    					isRight();
		    	} else {
		    					isWrong();
		    	}
		      }
		    });
	 
	 
	 // Sends the list as it stands at click time to the inventory screen, under the key that
	 // screen defines.
	 Button mInventoryButton = findViewById(R.id.inventorybutton);

	   mInventoryButton.setOnClickListener(new View.OnClickListener(){
	      @Override
	      public void onClick(View view){
	    	  Intent i = new Intent(MainActivity.this, InventoryActivity.class); 
		      i.putExtra(InventoryActivity.MyInventory, Inventory);
		      startActivity(i);
	   
	      }
	    });
	   
	  // The map screen receives only the current area index, under "mAreaNum".
	  Button mMapButton = findViewById(R.id.mapbutton);

	   mMapButton.setOnClickListener(new View.OnClickListener(){
	      @Override
	      public void onClick(View view){
	    	  Intent i = new Intent(MainActivity.this, MapActivity.class); 
		      i.putExtra("mAreaNum", AreaNum);
		      startActivity(i);
	   
	      }
	    });
	   // Saves to the same preference file and keys that onCreate reads back.
	   Button mSaveButton = findViewById(R.id.savebutton);
	   
	   mSaveButton.setOnClickListener(new View.OnClickListener(){
	      @TargetApi(Build.VERSION_CODES.HONEYCOMB)
		@Override
	      public void onClick(View view){
	    	  SharedPreferences prefs = getSharedPreferences("myPrefsKey",MODE_PRIVATE);
			      SharedPreferences.Editor editor = prefs.edit();					      
			      
			      
		
			      // The count limits how many "Status_" keys a load reads, so higher-index keys
			      // left by an earlier, longer save are never read.
			      editor.putInt("Status_size", Inventory.size());

			      for(int i=0;i<Inventory.size();i++)
		
			      {

			      editor.remove("Status_" + i);

			      editor.putString("Status_" + i, Inventory.get(i));

			      }

			      // These keys mirror the ones read in onCreate, with the same names.
			      editor.putInt("savedAreaNum", AreaNum);
			      editor.putBoolean("savedtrollquestion1", trollquestion1);
			      editor.putBoolean("savedtrollquestion2", trollquestion2);
			      editor.putBoolean("savedtrollquestion3", trollquestion3);
			      editor.putBoolean("savedtalkedToGirl", talkedToGirl);
			      editor.putBoolean("savedchestOpened", chestOpened);
			      editor.putBoolean("savedtookKey", tookKey);
			      editor.putBoolean("savedtombOpen", tombOpen);
			      // commit writes synchronously, so the data is stored before the toast appears.
			      editor.commit();
			      Toast.makeText(MainActivity.this, "Progress Saved!", Toast.LENGTH_SHORT).show();			    
	    	  
	      }
	    });
	}

	/**
	 * Inflates the main menu resource; returning true shows it.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu){
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		// Handle action bar item clicks here. The action bar will automatically handle clicks on the Home/Up button, so long as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();
		// The settings item is consumed with no further action; other items go to the default
		// handling.
		if (id == R.id.action_settings){
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * This and the next two lifecycle overrides only call the superclass; game state is kept in
	 * fields and written only by the save button.
	 */
	@Override
	protected void onDestroy(){
		super.onDestroy();
		
	}

	@Override
	protected void onPause(){
		super.onPause();
		
	}

	@Override
	protected void onResume(){
		super.onResume();
	
	}

}// end of entire class
