/*
 * Picks which of eleven area maps to show from the integer mAreaNum extra, each number from 1 to
 * 11 naming one drawable for the single map image view.
 */
package com.drararix.knightsday;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

public class MapActivity extends Activity 
{
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_map);
		
		// A missing extra reads as 0, and 0 or any number outside 1 to 11 matches no branch, so
		// the view keeps whatever image the layout assigned it.
		int myAreaNum = getIntent().getIntExtra("mAreaNum", 0);
		ImageView mapImage=findViewById(R.id.west_kingdom_map);
		
		if(myAreaNum == 1)
		{
		mapImage.setImageResource(R.drawable.west_kingdom_map);	
		}
		else if(myAreaNum == 2)
		{
		mapImage.setImageResource(R.drawable.area2_map);	
		}
		else if(myAreaNum == 3)
		{
		mapImage.setImageResource(R.drawable.area3_map);	
		}
		else if(myAreaNum == 4)
		{
		mapImage.setImageResource(R.drawable.area4_map);	
		}
		else if(myAreaNum == 5)
		{
		mapImage.setImageResource(R.drawable.area5_map);	
		}
		else if(myAreaNum == 6)
		{
		mapImage.setImageResource(R.drawable.area6_map);	
		}
		else if(myAreaNum == 7)
		{
		mapImage.setImageResource(R.drawable.area7_map);	
		}
		else if(myAreaNum == 8)
		{
		mapImage.setImageResource(R.drawable.area8_map);	
		}
		else if(myAreaNum == 9)
		{
		mapImage.setImageResource(R.drawable.area9_map);	
		}
		else if(myAreaNum == 10)
		{
		mapImage.setImageResource(R.drawable.area10_map);	
		}
		else if(myAreaNum == 11)
		{
		mapImage.setImageResource(R.drawable.area11_map);	
		}
	}
}
