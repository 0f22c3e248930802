/*
 * Static help screen whose only control is a back button that finishes it.
 */
package com.mirilor.leafkeyboards.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.mirilor.leafkeyboards.R;
import com.mirilor.leafkeyboards.base.ActivityBase;

public class HowToUse extends ActivityBase {
	
	private ImageButton btn_back;
	Context m_context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_how_to_use);
		m_context = this;
		
		btn_back = (ImageButton)findViewById(R.id.how_to_use_btn_back);
		btn_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();				
			}
		});
	}
	
	
	@Override
	protected void onResume() {
		
		super.onResume();
		// Each return to the foreground re-runs the base class's keyboard check, with this
		// activity as the context.
		checkIfKeyboardIsActive(m_context);
	}
}
