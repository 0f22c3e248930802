/*
 * Shows key shapes for a custom keyboard theme in a grid fed by CustomButtonShapeListAdapter over
 * the shared Global object. A tap unticks the previous choice if its row is on screen, ticks the
 * tapped row and saves the shape, theme id and custom flag to Global. A banner ad is requested in
 * onCreate, and once it loads, the grid's container is re-anchored above it.
 */
package com.mirilor.leafkeyboards.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mirilor.leafkeyboards.R;
import com.mirilor.leafkeyboards.adapters.CustomButtonShapeListAdapter;
import com.mirilor.leafkeyboards.base.ActivityBase;
import com.mirilor.leafkeyboards.base.Global;
import com.mirilor.leafkeyboards.constants.AppConstants;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class CustomButtonShapeChooser extends ActivityBase implements android.widget.AdapterView.OnItemClickListener {
	
	private GridView listView_buttons_list;
	private CustomButtonShapeListAdapter list_adapter;
	private ImageButton btn_back;
	private Global m_global;
	private Context m_context; 
	AdView adView;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_custom_button_shape_chooser);
		
		adView = (AdView)this.findViewById(R.id.activity_custom_button_shape_chooser_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
        adView.setAdListener(new AdListener(){        	
	       	 @Override
	       	 public void onAdLoaded() {        		
	       		 RelativeLayout p = (RelativeLayout)CustomButtonShapeChooser.this.findViewById(R.id.keyboard_btn_shape_relatve_layout);
	       		 RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)p.getLayoutParams();
	       	     // Passing 0 as the anchor clears the parent-bottom rule, so the container's
	       	     // bottom edge is set by the ABOVE rule alone.
	       	     params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
	       		 params.addRule(RelativeLayout.ABOVE, R.id.activity_custom_button_shape_chooser_adView);	             	        	     
	       		 p.setLayoutParams(params);
	       		 super.onAdLoaded();
	       	 	}         	         			
       	});
		
		m_global = (Global)getApplication();
		m_context = this;
		btn_back = (ImageButton)findViewById(R.id.custom_button_activity_btn_back);
		btn_back.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				finish();
			}
		});
				
		list_adapter = new CustomButtonShapeListAdapter(m_context, m_global);
		listView_buttons_list = (GridView)findViewById(R.id.custom_button_activity_list);
		listView_buttons_list.setAdapter(list_adapter);
		listView_buttons_list.setOnItemClickListener(this);
	}
	
		
	@Override
	protected void onResume() {		
		super.onResume();
		checkIfKeyboardIsActive(m_context);
	}

	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		// Shapes are stored 1-based (position+1), so the old choice sits at adapter position
		// prev_pos-1. For example, a stored 3 is the row at position 2, which is child 2 when the
		// first visible position is 0, or child 1 when it is 1.
		if(m_global.isCustomTheme() && m_global.getSelectedCustomButtonShape() != AppConstants.SHARED_PREF_CUSTOM_THEMES_KEY_SHAPE_DEFAULT_VALUE){
			int prev_pos = m_global.getSelectedCustomButtonShape();			
			int numVisibleChildren = parent.getChildCount();
	        int firstVisiblePosition = parent.getFirstVisiblePosition();
			
			// Only rows on screen have child views, so a previous choice that is scrolled out of
			// view is not unticked here.
			for (int i = 0; i < numVisibleChildren; i++){		
				int positionOfView = firstVisiblePosition + i;
				if (positionOfView == prev_pos-1) {
					View vv = parent.getChildAt(i);
					ImageView checkbox = (ImageView)vv.findViewById(R.id.custom_button_list_checkbox);
					checkbox.setImageResource(R.drawable.checkbox);
				}						
			}			
		}else if(m_global.isCustomTheme() && m_global.getSelectedCustomButtonShape() == AppConstants.SHARED_PREF_CUSTOM_THEMES_KEY_SHAPE_DEFAULT_VALUE){
			// With the default value still stored, the row at adapter position 0 is the one
			// unticked. When the theme is not custom, neither branch runs and no row is unticked.
			int numVisibleChildren = parent.getChildCount();
	        int firstVisiblePosition = parent.getFirstVisiblePosition();
			
			for (int i = 0; i < numVisibleChildren; i++){		
				int positionOfView = firstVisiblePosition + i;
				if (positionOfView == 0) {
					View vv = parent.getChildAt(i);
					ImageView checkbox = (ImageView)vv.findViewById(R.id.custom_button_list_checkbox);
					checkbox.setImageResource(R.drawable.checkbox);
				}						
			}	
		}
						
		// The tapped row is ticked after the old one is cleared, so tapping the row that is
		// already chosen leaves it ticked.
		ImageView checkbox = (ImageView)view.findViewById(R.id.custom_button_list_checkbox);
		checkbox.setImageResource(R.drawable.checkbox_clicked);
		
		// Stored 1-based to match the prev_pos-1 lookup above. The theme id 1000 and the custom
		// flag set next are what let an unticking branch run on the next tap.
		m_global.setCustomButtonShape(position+1);
		m_global.setThemeId(1000);
		m_global.setIsCustomTheme(true);
	}
	
}
