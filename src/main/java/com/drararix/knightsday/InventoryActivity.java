/*
 * Shows the string list passed in under the MyInventory key in one text view, writing "Empty" when
 * the list has no items.
 */
package com.drararix.knightsday;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;

public class InventoryActivity extends Activity 
{
	public final static String MyInventory = "com.drararix.knightsday.Inventory";
	private ArrayList<String> mInventory;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_inventory);
		mInventory= getIntent().getStringArrayListExtra(InventoryActivity.MyInventory);
		if(mInventory.isEmpty())
		{
			TextView minventory1 = findViewById(R.id.inventory1);
			minventory1.setText("Empty");
		}
				
			else
			{
				TextView minventory1 = findViewById(R.id.inventory1);
				// ArrayList.toString gives bracketed, comma-separated text, such as "[sword,
				// shield]" for two items.
				minventory1.setText(mInventory.toString());
			}
		
	}
}
