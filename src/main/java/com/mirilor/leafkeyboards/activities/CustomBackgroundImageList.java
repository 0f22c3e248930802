/*
 * Shows a list of built-in background images and applies the tapped one as the custom keyboard
 * background. The adapter is built with the Global settings. Each tap stores the row position in
 * Global and highlights that row. Before highlighting, the row of the previously saved choice is
 * cleared, but only if that row is currently on screen.
 */
package com.mirilor.leafkeyboards.activities;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.mirilor.leafkeyboards.R;
import com.mirilor.leafkeyboards.adapters.CustomBackgroundImageListAdapter;
import com.mirilor.leafkeyboards.base.ActivityBase;
import com.mirilor.leafkeyboards.base.Global;
import com.mirilor.leafkeyboards.constants.AppConstants;

public class CustomBackgroundImageList extends ActivityBase implements AdapterView.OnItemClickListener{

    private Global m_global;
    private Context m_context;
    private ListView listView_themes_list;
    private ImageButton btn_back;

    private CustomBackgroundImageListAdapter list_adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_background_image_list);

        m_context = this;
        m_global = (Global) getApplication();

        btn_back = (ImageButton) findViewById(R.id.custom_background_list_btn_back);

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The adapter is handed the same Global instance that onItemClick later updates.
        list_adapter = new CustomBackgroundImageListAdapter(m_context,m_global);

        listView_themes_list = (ListView) findViewById(R.id.custom_background_list_list);

        listView_themes_list.setAdapter(list_adapter);

        listView_themes_list.setOnItemClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        checkIfKeyboardIsActive(m_context);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        // get position of last selected list element (background type 1 = list)
        if (m_global.isCustomTheme() && m_global.getCustomBackgroundType() == AppConstants.SHARED_PREF_CUSTOM_THEMES_BACKGROUND_TYPE_FROM_LIST) {
            int prev_theme_pos = m_global.getCustomeThemesBackgroundFromList();

            // reset background color
            int numVisibleChildren = parent.getChildCount();
            int firstVisiblePosition = parent.getFirstVisiblePosition();

            for (int i = 0 ; i < numVisibleChildren; i++) {
                int positionOfView = firstVisiblePosition + i;
                if (positionOfView == prev_theme_pos) {
                    View row_i_am_looking = parent.getChildAt(i);
                    View row_root = row_i_am_looking.findViewById(R.id.custom_background_list_root);
                    row_root.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        }

        // The new position is stored even when it equals the old one. In that case the row was
        // just cleared above and is marked translucent white again below.
        m_global.setThemeId(1000);
        m_global.setCustomThemesBackgroundFromList(position);
        m_global.setIsCustomTheme(true);
        view.findViewById(R.id.custom_background_list_root).setBackgroundColor(getResources().getColor(R.color.translucent_white));

        // The message confirms the change after Global has already been updated; the screen stays
        // open for another pick.
        showMessage("Your new keyboard background has been set.");

    }

}
