/*
 * Home screen of the keyboard app: it sets the default theme on first start, restores the sound
 * and vibration icons from the shared Global application object, and loads a bottom banner plus
 * two interstitials from each of Facebook, AdMob and AppLovin. The preset and custom keyboard
 * buttons each try one interstitial per network in a fixed order, and each interstitial's close
 * callback opens the matching theme screen and finishes this activity. So the destination is
 * reached whether or not an ad shows, and the button opens it directly only when no ad is ready.
 * Sound and vibration buttons flip flags in Global, while the other buttons open the licences
 * dialog, a link, the how-to screen or a keyboard preview.
 */
package com.mirilor.leafkeyboards.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;
import com.mirilor.leafkeyboards.R;
import com.mirilor.leafkeyboards.base.ActivityBase;
import com.mirilor.leafkeyboards.base.Global;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Main extends ActivityBase {

    private ImageButton btn_custom_keyboard, btn_preset_keyboard, btn_about, btn_how_to_use, btn_vibration, btn_more_apps, btn_sound, btn_preview;
    /**
     * Built by the AppLovin loader methods; each one's hide callback leads to the same screen as
     * its button.
     */
    private AppLovinInterstitialAdDialog appLovinCreateYourOwnKeyobard, appLovinChooseKeyboard;
    private RelativeLayout root;
    Context m_context;
    AlertDialog mLicenceDialog;
    AdView adView;
    Global m_global;
    /**
     * One interstitial per destination, so each dismiss listener knows which theme screen to open.
     */
    InterstitialAd interstitial_facebook_create_your_own, interstitial_facebook_choose_keyboard;
    com.google.android.gms.ads.InterstitialAd mInterstitialAdCreateYourOwnKeyboard, mInterstitialAdChooseKeyboard;
    /**
     * Only adRequest1 is ever assigned; it is rebuilt before each load.
     */
    AdRequest adRequest1, adRequest2, adRequest3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // These four loaders use only this and string resources, so they can run before m_context
        // and m_global are assigned.
        loadFacebookInterstitalChooseKeyboard();
        loadFacebookInterstitalCreateYourOwn();
        loadAppLovinCreateYourOwn();
        loadAppLovinChooseKeyboard();
        m_context = this;
        m_global = (Global) getApplication();

        //on the first start, set up the default theme
        if(m_global.isFirstTimeStart()) {
            m_global.setIsFirstTimeStart(false);
            m_global.setThemeId(1);
            m_global.setIsCustomTheme(false);
        }

        adView = (AdView) findViewById(R.id.activity_main_adView);
        adRequest1 = new AdRequest.Builder().build();
        adView.loadAd(adRequest1);
        // The listener is attached after loadAd, and the layout only shifts once a banner has
        // actually loaded.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                RelativeLayout p = (RelativeLayout) findViewById(R.id.main_relative_layout);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) p.getLayoutParams();
                // Passing 0 as the anchor clears the bottom alignment, so the ABOVE rule then
                // places the content block directly over the banner instead of under it.
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                params.addRule(RelativeLayout.ABOVE, R.id.activity_main_adView);
                p.setLayoutParams(params);
                super.onAdLoaded();
            }
        });

        //interstitial stuff here!
        mInterstitialAdCreateYourOwnKeyboard = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAdCreateYourOwnKeyboard.setAdUnitId(getResources().getString(R.string.admob_interstitial_main));
        // Closing this ad starts a new load, then opens the custom theme screen and finishes Main,
        // matching what the button does when no ad is ready.
        mInterstitialAdCreateYourOwnKeyboard.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Uses whatever adRequest1 points to when the ad closes, which is the last request
                // built in onCreate.
                mInterstitialAdCreateYourOwnKeyboard.loadAd(adRequest1);
                Intent openstartingpoint = new Intent(Main.this, CustomThemesActivity.class);
                startActivity(openstartingpoint);
                finish();
                super.onAdClosed();
            }
        });
        adRequest1 = new AdRequest.Builder().build();
        mInterstitialAdCreateYourOwnKeyboard.loadAd(adRequest1);

        // Shares the ad unit id with the create-your-own interstitial but keeps its own listener,
        // whose destination is the preset screen.
        mInterstitialAdChooseKeyboard = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAdChooseKeyboard.setAdUnitId(getResources().getString(R.string.admob_interstitial_main));
        mInterstitialAdChooseKeyboard.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAdChooseKeyboard.loadAd(adRequest1);
                Intent openstartingpoint = new Intent(Main.this, PresetThemesActivity.class);
                startActivity(openstartingpoint);
                finish();
                super.onAdClosed();
            }
        });
        adRequest1 = new AdRequest.Builder().build();
        mInterstitialAdChooseKeyboard.loadAd(adRequest1);

        root = (RelativeLayout)findViewById(R.id.main_root);
        root.requestFocus();
        btn_preset_keyboard = (ImageButton)findViewById(R.id.main_btn_preset_keyboard);
        btn_custom_keyboard = (ImageButton)findViewById(R.id.main_btn_custom_keyboard);
        btn_vibration = (ImageButton)findViewById(R.id.main_btn_vibration);
        btn_about = (ImageButton)findViewById(R.id.main_btn_about);
        btn_more_apps  = (ImageButton)findViewById(R.id.main_btn_more_apps);
        btn_how_to_use = (ImageButton)findViewById(R.id.main_btn_how_to_use);
        btn_sound = (ImageButton)findViewById(R.id.main_btn_sound);
        btn_preview = (ImageButton)findViewById(R.id.main_btn_preview);

        // Icons are set from the stored flags here so they match Global before the first tap.
        if(m_global.isSoundOn()) {
            btn_sound.setImageResource(R.drawable.sound_on);
        }
        else {
            btn_sound.setImageResource(R.drawable.sound_off);
        }
        if(m_global.isVibrationOn()) {
            btn_vibration.setImageResource(R.drawable.vibration_on);
        }
        else {
            btn_vibration.setImageResource(R.drawable.vibration_off);
        }

        btn_preset_keyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order is Facebook, then AdMob, then AppLovin. A shown ad navigates only when it
                // is dismissed, so this click opens PresetThemesActivity itself only when none of
                // the three is ready.
                if (interstitial_facebook_choose_keyboard.isAdLoaded()) {
                    interstitial_facebook_choose_keyboard.show();
                }
                else if(mInterstitialAdChooseKeyboard.isLoaded()){
                    mInterstitialAdChooseKeyboard.show();
                }
                else if(appLovinChooseKeyboard.isAdReadyToDisplay()){
                    appLovinChooseKeyboard.show();
                }
                else{
                    Intent openstartingpoint = new Intent(Main.this, PresetThemesActivity.class);
                    startActivity(openstartingpoint);
                    finish();
                }

            }
        });
        btn_custom_keyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same Facebook, AdMob, AppLovin order as the preset button, here ending at
                // CustomThemesActivity.
                if (interstitial_facebook_create_your_own.isAdLoaded()) {
                    interstitial_facebook_create_your_own.show();
                }
                else if(mInterstitialAdCreateYourOwnKeyboard.isLoaded()){
                    mInterstitialAdCreateYourOwnKeyboard.show();
                }
                else if (appLovinCreateYourOwnKeyobard.isAdReadyToDisplay()){
                    appLovinCreateYourOwnKeyobard.show();
                }
                else{
                    Intent openstartingpoint = new Intent(Main.this, CustomThemesActivity.class);
                    startActivity(openstartingpoint);
                    finish();
                }
            }
        });
        btn_vibration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Icon and stored flag change together, so the icon always shows the value now in
                // Global.
                if(m_global.isVibrationOn()) {
                    btn_vibration.setImageResource(R.drawable.vibration_off);
                    m_global.setIsVibrationOn(false);
                }
                else if(!m_global.isVibrationOn())
                {
                    btn_vibration.setImageResource(R.drawable.vibration_on);
                    m_global.setIsVibrationOn(true);
                }
            }
        });
        btn_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (m_global.isSoundOn()) {
                    btn_sound.setImageResource(R.drawable.sound_off);
                    m_global.setIsSoundOn(false);
                }
                else if(!m_global.isSoundOn()){
                    btn_sound.setImageResource(R.drawable.sound_on);
                    m_global.setIsSoundOn(true);
                }
            }
        });
        btn_about.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                displayLicensesAlertDialog();
            }
        });
        btn_more_apps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                // The target address comes from a string resource and opens in whatever app
                // handles ACTION_VIEW for it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.more_apps_link))));
            }
        });
        btn_how_to_use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Main is not finished here, so going back from HowToUse returns to this screen.
                Intent i = new Intent(m_context, HowToUse.class);
                startActivity(i);
            }
        });
        btn_preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showKeyboard is inherited from ActivityBase.
                showKeyboard();
            }
        });
    }

    /**
     * Creates the AppLovin dialog for the preset path; adDisplayed is left empty and only adHidden
     * acts.
     */
    private void loadAppLovinChooseKeyboard() {
        appLovinChooseKeyboard = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
        appLovinChooseKeyboard.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd appLovinAd) {

            }

            @Override
            public void adHidden(AppLovinAd appLovinAd) {
                // Hiding the ad takes the user to the preset screen and closes Main.
                Intent openstartingpoint = new Intent(Main.this, PresetThemesActivity.class);
                startActivity(openstartingpoint);
                finish();
            }
        });
    }

    /**
     * AppLovin counterpart for the custom path, with adHidden leading to CustomThemesActivity.
     */
    private void loadAppLovinCreateYourOwn(){

        appLovinCreateYourOwnKeyobard = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
        appLovinCreateYourOwnKeyobard.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd appLovinAd) {

            }

            @Override
            public void adHidden(AppLovinAd appLovinAd) {
                Intent openstartingpoint = new Intent(Main.this, CustomThemesActivity.class);
                startActivity(openstartingpoint);
                finish();
            }
        });
    }


    /**
     * Builds and starts loading the Facebook interstitial for the custom path; only dismissal and
     * errors have handlers.
     */
    private void loadFacebookInterstitalCreateYourOwn(){
        interstitial_facebook_create_your_own = new InterstitialAd(this, getString(R.string.Facebook_Create_Your_Own));
        interstitial_facebook_create_your_own.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // A load error is only logged, so isAdLoaded stays false and the button falls
                // through to AdMob or AppLovin.
                Log.d("facebook ad error", error.getErrorMessage() + " " + error.getErrorCode());
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Dismissal opens the custom theme screen and finishes Main.
                Intent openstartingpoint = new Intent(Main.this, CustomThemesActivity.class);
                startActivity(openstartingpoint);
                finish();
            }
        });
        interstitial_facebook_create_your_own.loadAd();
    }

    /**
     * Same setup as the custom-path loader, keyed by the choose-keyboard placement string.
     */
    private void loadFacebookInterstitalChooseKeyboard(){
        interstitial_facebook_choose_keyboard = new InterstitialAd(this, getString(R.string.Facebook_Choose_Keyboard));
        interstitial_facebook_choose_keyboard.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                Log.d("facebook ad error", error.getErrorMessage() + " " + error.getErrorCode());
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Dismissal opens the preset theme screen and finishes Main.
                Intent openstartingpoint = new Intent(Main.this, PresetThemesActivity.class);
                startActivity(openstartingpoint);
                finish();
            }
        });

        // Load the interstitial
        interstitial_facebook_choose_keyboard.loadAd();
    }

    /**
     * The banner and the Facebook interstitials are released before super.onDestroy(). The null
     * checks cover destruction before they were created.
     */
    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        if (interstitial_facebook_choose_keyboard != null) {
            interstitial_facebook_choose_keyboard.destroy();
        }
        if(interstitial_facebook_create_your_own != null){
            interstitial_facebook_create_your_own.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus and the keyboard-active check run on every return to this screen, not only at
        // creation; checkIfKeyboardIsActive comes from ActivityBase.
        root.requestFocus();
        checkIfKeyboardIsActive(m_context);

    }

    @Override
    protected void onPause() {
        super.onPause();
    }
    private void displayLicensesAlertDialog() {
        // The licence_dialog layout's root must be a WebView, or this cast throws.
        WebView view = (WebView) LayoutInflater.from(this)
                .inflate(R.layout.licence_dialog, null);
        // The licence text is a bundled HTML asset, so no network access is involved.
        view.loadUrl("file:///android_asset/open_source_licenses.html");
        // A null listener on the positive button means OK just dismisses the dialog.
        mLicenceDialog = new AlertDialog.Builder(m_context)
                .setTitle(getString(R.string.action_licenses))
                .setView(view)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void onBackPressed() {

        // System.exit(0) ends the whole app process, not just this activity.
        System.exit(0);
        finish();
    }


}
