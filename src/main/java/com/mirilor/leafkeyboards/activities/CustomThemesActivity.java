/*
 * Hub screen for building a custom keyboard theme. Three buttons open the background-image,
 * background-colour and key-shape choosers on top of it, and a fourth previews the keyboard
 * through the base class's showKeyboard. Both the on-screen back button and the system back key
 * start Main and close this screen. A banner ad is requested in onCreate, and the content
 * container is re-anchored above it once the ad loads.
 */
package com.mirilor.leafkeyboards.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.mirilor.leafkeyboards.R;
import com.mirilor.leafkeyboards.base.ActivityBase;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class CustomThemesActivity extends ActivityBase {

	private static final int PICK_FROM_GEALLERY = 101;
	private ImageButton btn_bg_image, btn_bg_colour, btn_button_shape, btn_preview, btn_back, btn_choose_font;
	Context m_context;
	private RelativeLayout root;
	AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_custome_themes);
		m_context = this;
		
		adView = (AdView)this.findViewById(R.id.activity_create_own_keyboard_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
        adView.setAdListener(new AdListener(){        	
	       	 @Override
	       	 public void onAdLoaded() {        		
	       		// The container loses its parent-bottom rule and is placed above the ad only after
	       		// a successful load.
	       		RelativeLayout p = (RelativeLayout)CustomThemesActivity.this.findViewById(R.id.create_own_keyboard_relative_layout);
	       		 RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)p.getLayoutParams();
	       	     params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
	       		 params.addRule(RelativeLayout.ABOVE, R.id.activity_create_own_keyboard_adView);	             	        	     
	       		 p.setLayoutParams(params);
	       		 super.onAdLoaded();
	       	 	}         	         			
       	});

		root = (RelativeLayout) findViewById(R.id.custom_theme_root);
		root.requestFocus();

		btn_bg_image = (ImageButton) findViewById(R.id.custom_theme_btn_background_image);
		btn_bg_colour = (ImageButton) findViewById(R.id.custom_theme_btn_background_colour);
		btn_button_shape = (ImageButton) findViewById(R.id.custom_theme_btn_shape);
		btn_preview = (ImageButton) findViewById(R.id.custom_theme_btn_preview);
		btn_back = (ImageButton) findViewById(R.id.custom_theme_btn_back);

		btn_bg_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The choosers are started without finish(), so closing one returns to this
				// screen.
				Intent i = new Intent(CustomThemesActivity.this, CustomBackgroundMainImageChooser.class);
				
				startActivity(i);
			}
		});

		btn_bg_colour.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(CustomThemesActivity.this, CustomBackgroundColourChooser.class);
				
				startActivity(i);

			}
		});

		btn_button_shape.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(CustomThemesActivity.this, CustomButtonShapeChooser.class);
				startActivity(i);
			}
		});
		
		

		btn_preview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				showKeyboard();
			}
		});

		// BACK
		btn_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// Back opens Main as a new activity and then finishes this one, instead of
				// returning to whatever started this screen; onBackPressed does the same.
				Intent i = new Intent(CustomThemesActivity.this, Main.class);
				startActivity(i);
				finish();				
			}
		});		
	}

	
	@Override
	protected void onResume() {
		
		super.onResume();
		// Focus is moved back to the root layout every time the screen returns, for example after
		// one of the choosers closes.
		root.requestFocus();
		checkIfKeyboardIsActive(m_context);
	}

	
	@Override
	public void onBackPressed() {
		
		Intent i = new Intent(this, Main.class);
		startActivity(i);
		finish();
	}
	
}
