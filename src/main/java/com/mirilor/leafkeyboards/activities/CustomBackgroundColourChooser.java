/*
 * Lets the user pick a plain keyboard background colour and saves it as the custom theme. onCreate
 * loads a banner ad, reads the starting colour from the Global settings, links the two gradient
 * views and wires up the buttons. The bottom gradient view's listener keeps the preview view and
 * current_color in step with the picker. Only the OK button writes current_color back to Global,
 * so leaving any other way changes no settings.
 */
package com.mirilor.leafkeyboards.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.mirilor.leafkeyboards.R;
import com.mirilor.leafkeyboards.base.ActivityBase;
import com.mirilor.leafkeyboards.base.Global;
import com.mirilor.leafkeyboards.colorpicker.GradientView;
import com.mirilor.leafkeyboards.constants.AppConstants;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class CustomBackgroundColourChooser extends ActivityBase {

    Global m_global;
    Context m_context;
    /**
     * Colour shown when the screen opens. It is also the first value of current_color, so pressing
     * OK without touching the picker saves this colour unchanged.
     */
    int start_color;
    /**
     * Last colour reported by the bottom gradient view; read by the OK button when it saves.
     */
    int current_color;
    ImageButton btn_ok;
    ImageButton btn_cancel;
    View colour_view;
    GradientView gradientView_top,gradientView_bottom;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_background_colour_chooser);


        // AdMob Banner
        adView = (AdView) findViewById(R.id.activity_bg_color_chooser_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.keyboard_bg_color_relative_layout);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
                // Removing the bottom alignment lets the ABOVE rule take effect. Once a banner has
                // loaded, the colour area sits above the ad instead of being covered by it.
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                params.addRule(RelativeLayout.ABOVE, R.id.activity_bg_color_chooser_adView);
                relativeLayout.setLayoutParams(params);
                super.onAdLoaded();
            }
        });

        m_context = this;
        m_global = (Global) getApplication();

        // current custom theme color (background type 3 = colour)

        if(m_global.getCustomBackgroundType() == AppConstants.SHARED_PREF_CUSTOM_THEMES_BACKGROUND_TYPE_FROM_COLOR) {
            start_color = m_global.getCustomThemesBackgroundFromColor();
        } else {
            start_color = 0xFF394572;
        }

        current_color = start_color;

        btn_ok = (ImageButton) findViewById(R.id.custom_bg_colour_btn_ok);
        btn_cancel = (ImageButton) findViewById(R.id.custom_bg_colour_btn_cancel);
        colour_view = findViewById(R.id.custom_bg_colour_colour_view);

        gradientView_top = (GradientView) findViewById(R.id.custom_bg_colour_top);
        gradientView_bottom = (GradientView) findViewById(R.id.custom_bg_colour_bottom);

        // Links the hue view to the brightness view, so a colour picked at the top feeds the
        // bottom view, whose listener reports the final colour.
        gradientView_top.setBrightnessGradientView(gradientView_bottom);

        // Registered before setColor below, so every change the bottom view reports from then on
        // updates both the preview and current_color.
        gradientView_bottom.setOnColorChangedListener(new GradientView.OnColorChangedListener() {
            @Override
            public void onColorChanged(GradientView view, int color) {
                colour_view.setBackgroundColor(color);
                current_color = color;
            }
        });

        gradientView_top.setColor(start_color);

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes theme id 1000, the background value and the custom flag: the same three
                // settings the list and image screens write, each with its own kind of background.
                m_global.setThemeId(1000);
                m_global.setCustomThemesBackgroundFromColor(current_color);
                m_global.setIsCustomTheme(true);
                finish();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the base-class keyboard check on every resume, not only on first creation.
        checkIfKeyboardIsActive(m_context);
    }
}
