/*
 * Lists the preset keyboard themes and applies one when its row is tapped. A tap stores a 1-based
 * theme id in the shared Global object, clears the custom-theme flag and marks the tapped row with
 * a translucent white background. If a preset was already active, the highlight is removed from
 * the previous row while it is on screen. The banner ad is requested on every resume, and both the
 * back button and the back key start a new Main and finish this screen, because Main finished
 * itself when it opened this one.
 */
package com.mirilor.leafkeyboards.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.mirilor.leafkeyboards.R;
import com.mirilor.leafkeyboards.adapters.PresetThemesListAdapter;
import com.mirilor.leafkeyboards.base.ActivityBase;
import com.mirilor.leafkeyboards.base.Global;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class PresetThemesActivity extends ActivityBase implements AdapterView.OnItemClickListener {

    private ImageButton btn_back;
    private Global m_global;
    private ListView listView_themes_list;
    AdView adView;
    private PresetThemesListAdapter list_adapter;
    private Context m_context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preset_theme_chooser);
        m_context = this;
        m_global = (Global)getApplication();
        btn_back = (ImageButton)findViewById(R.id.preset_theme_btn_back);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(PresetThemesActivity.this, Main.class);
                startActivity(i);
                finish();
            }
        });


        // The adapter gets Global so it can read the stored theme settings when building rows.
        list_adapter = new PresetThemesListAdapter(m_context, m_global);

        listView_themes_list = (ListView)findViewById(R.id.preset_theme_list);
        listView_themes_list.setAdapter(list_adapter);
        listView_themes_list.setOnItemClickListener(this);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);

        // When a custom theme is active, the stored id is not treated as a preset row, so no row
        // is cleared.
        if(!m_global.isCustomTheme()) {
            int prev_theme_pos = m_global.getThemeId();

            // ListView reuses row views, so child index i shows adapter position
            // firstVisiblePosition + i, and only visible rows can be reached.
            int numVisibleChildren = parent.getChildCount();
            int firstVisiblePosition = parent.getFirstVisiblePosition();

            // clear the highlight of the previously selected row if it is visible
            for (int i = 0; i < numVisibleChildren; i++) {
                int positionOfView = firstVisiblePosition + i;
                // Ids are position + 1, so stored id 3 is row 2; with firstVisiblePosition 2,
                // child 0 is that row and gets a transparent background.
                if (positionOfView == prev_theme_pos - 1) {
                    View row_i_am_looking = parent.getChildAt(i);
                    row_i_am_looking.findViewById(R.id.preset_list_item_root).setBackgroundColor(Color.TRANSPARENT);
                }
            }
        }
        // The row position is stored as a 1-based theme id, so the first row becomes theme 1, the
        // default Main sets on first start.
        m_global.setThemeId(position + 1);
        m_global.setIsCustomTheme(false);
        // The translucent white background marks the selected row.
        view.findViewById(R.id.preset_list_item_root).setBackgroundColor(getResources().getColor(R.color.translucent_white));
        showMessage("Your new keyboard theme has been set.");
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkIfKeyboardIsActive(m_context);
        // A new banner request is made on every resume, not once in onCreate.
        adView = (AdView) findViewById(R.id.activity_preset_theme_chooser_adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                RelativeLayout p = (RelativeLayout) findViewById(R.id.choose_keyboard_relative_layout);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) p.getLayoutParams();
                // As on the home screen, a loaded banner moves the list block from the bottom edge
                // to directly above the ad.
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                params.addRule(RelativeLayout.ABOVE, R.id.activity_preset_theme_chooser_adView);
                p.setLayoutParams(params);
                super.onAdLoaded();
            }
        });
    }
    @Override
    protected void onDestroy() {
        // Releases the banner that onResume loaded.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back behaves like the back button, opening a new Main because the earlier one was
        // finished.
        Intent i = new Intent(this, Main.class);
        startActivity(i);
        finish();
    }
}
