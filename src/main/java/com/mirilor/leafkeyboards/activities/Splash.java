/*
 * Runs a splash screen that schedules a reminder alarm, starts loading entrance interstitials from
 * Facebook, AdMob and AppLovin, and then reveals a next button after a timed animation. Tapping
 * the button shows the first ready ad, checking Facebook, then AdMob, then AppLovin. Closing or
 * hiding any of those ads opens Main and finishes the splash. If no ad is ready, StartaApp sends
 * the user to KeyboardSelector unless both keyboard checks pass, in which case it opens Main.
 */
package com.mirilor.leafkeyboards.activities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;
import com.mirilor.leafkeyboards.R;
import com.mirilor.leafkeyboards.base.ActivityBase;
import com.mirilor.leafkeyboards.base.AlarmReceiver;
import com.mirilor.leafkeyboards.base.Global;
import com.mirilor.leafkeyboards.constants.AppConstants;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import java.util.Calendar;

public class Splash extends ActivityBase {


    ImageButton btn_next;

    ImageView loading;
    LinearLayout ll_wrapper;
    AdRequest adRequest1;
    Global m_global;
    /**
     * AdMob entrance interstitial; its close listener reloads it and then moves on to Main.
     */
    com.google.android.gms.ads.InterstitialAd mInterstitialAdEntrance;

    private AppLovinInterstitialAdDialog appLovinEntrance;
    InterstitialAd interstitial_facebook;
    /**
     * Built in onCreate before startNotificationAlarm runs, because that method hands it to
     * AlarmManager.
     */
    private PendingIntent pendingIntent;
    private Intent intentSelector;
    private Intent intentMain;
    private Intent alarmIntent;
    private SharedPreferences myPrefs;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        alarmIntent = new Intent(this, AlarmReceiver.class);
        // Request code 42 with the same intent yields a matching PendingIntent on each launch, so
        // AlarmManager replaces the earlier reminder rather than adding a second one.
        pendingIntent = PendingIntent.getBroadcast(this, 42, alarmIntent, 0);
        // Must be assigned before startNotificationAlarm, which writes the trigger time into these
        // preferences.
        myPrefs = getSharedPreferences(AppConstants.SHARED_PREF_NAME, MODE_PRIVATE);

        startNotificationAlarm();
        // Facebook loading starts first so it has the most time to finish before the button
        // appears about six seconds later.
        loadFacebookInterstitalEntrence();
        MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));
        AppLovinSdk.initializeSdk(this);
        loadAppLovinEntrance();
        m_global = (Global) this.getApplication();
        mInterstitialAdEntrance = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAdEntrance.setAdUnitId(this.getResources().getString(R.string.admob_interstitial_entrance));
        mInterstitialAdEntrance.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {

                mInterstitialAdEntrance.loadAd(adRequest1);
                Intent openstartingpoint = new Intent(Splash.this,
                        Main.class);
                startActivity(openstartingpoint);
                Splash.this.finish();

                // The navigation above runs before the superclass callback, so Main starts even
                // though the listener itself does nothing else.
                super.onAdClosed();
            }


        });
        adRequest1 = new AdRequest.Builder().build();
        // Loading is asynchronous; isLoaded() in the click handler reports whether it finished.
        mInterstitialAdEntrance.loadAd(adRequest1);
        intentSelector = new Intent(this, KeyboardSelector.class);
        intentMain = new Intent(this, Main.class);
        ll_wrapper = (LinearLayout) findViewById(R.id.splash_ll_rotation_wrapper);
        loading = (ImageView) findViewById(R.id.loading_splash);
        btn_next = (ImageButton) findViewById(R.id.btn_next);

        btn_next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The fields are all assigned earlier in onCreate, so they exist before the button
                // becomes visible. If an ad is shown, its close or hide listener does the
                // navigation instead of this handler.
                if (Splash.this.interstitial_facebook.isAdLoaded()) {
                    // Show the ad
                    Splash.this.interstitial_facebook.show();
                } else if (Splash.this.mInterstitialAdEntrance.isLoaded()) {
                    Splash.this.mInterstitialAdEntrance.show();
                } else if (Splash.this.appLovinEntrance.isAdReadyToDisplay()) {
                    Splash.this.appLovinEntrance.show();

                } else {
                    // Reached when no network has an ad ready, for example when all loads failed
                    // or are still in progress.
                    StartaApp();
                }


            }
        });

        loading.setImageResource(R.drawable.line_anim);
        // The cast requires line_anim to be an animation-list drawable; any other drawable type
        // throws ClassCastException here.
        final AnimationDrawable frameAnimation = (AnimationDrawable) loading.getDrawable();
        // Timeline: the wrapper and the loading animation appear after 3 s, and the animation
        // stops after another 3 s. The next button is visible about 6 s after creation. UI changes
        // are posted through the views because views may only be touched on the main thread. A
        // view that has left the screen only queues them, so leaving early is safe.
        new Thread() {
            public void run() {
                try {
                    // An interrupt only cuts the wait short; the UI steps below still run.
                    sleep(3000);
                } catch (Exception e) {
                }

                ll_wrapper.post(new Runnable() {
                    public void run() {
                        ll_wrapper.setVisibility(View.VISIBLE);
                    }
                });

                loading.post(new Runnable() {

                    public void run() {
                        loading.setVisibility(View.VISIBLE);
                        frameAnimation.start();

                    }
                });


                try {
                    sleep(3000);
                } catch (Exception e) {
                }

                loading.post(new Runnable() {

                    public void run() {
                        frameAnimation.stop();
                        loading.setVisibility(View.GONE);


                    }
                });

                btn_next.post(new Runnable() {
                    public void run() {
                        btn_next.setVisibility(View.VISIBLE);
                    }
                });


            }
        }.start();


    }


    private void loadAppLovinEntrance() {
        // The dialog is bound to this activity; the click handler checks isAdReadyToDisplay before
        // showing it.
        appLovinEntrance = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
        appLovinEntrance.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd ad) {

            }

            @Override
            public void adHidden(AppLovinAd ad) {
                // Hiding the AppLovin ad leads to Main, the same as the other two networks.
                Intent   openstartingpoint = new Intent(Splash.this,
                        Main.class);
                startActivity(openstartingpoint);
                Splash.this.finish();

            }
        });

    }

    private void loadFacebookInterstitalEntrence() {
        // The placement id comes from a string resource; loadAd at the end of this method starts
        // the request.
        interstitial_facebook = new InterstitialAd(this, getString(R.string.Facebook_Entrance));
        // Set a listener to get notified on changes or when the user interact with the ad.
        interstitial_facebook.setAdListener(new InterstitialAdListener() {


            @Override
            public void onError(Ad ad, AdError adError) {
                // Errors are only logged, so on a failed load the click handler falls through to
                // AdMob or AppLovin.
                Log.d("facebook ad error", adError.getErrorMessage() + " " + adError.getErrorCode());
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
                Intent  openstartingpoint = new Intent(Splash.this,
                        Main.class);
                startActivity(openstartingpoint);
                Splash.this.finish();

            }
        });

        interstitial_facebook.loadAd();

    }

    /**
     * KeyboardSelector opens if the keyboard is either not enabled or not selected. Both branches
     * finish the splash, so Back does not return here.
     */
    void StartaApp() {
        if (!checkIfKeyboardIsEnabled() || !checkIfKeyboardIsSelected()) {
            startActivity(intentSelector);
            finish();
        } else {

            startActivity(intentMain);
            finish();
        }


    }
    @Override
    protected void onDestroy() {
        // Releases the Facebook ad when the activity is destroyed; the null check covers a destroy
        // before the ad was created.
        if (interstitial_facebook != null) {
            interstitial_facebook.destroy();
        }
        super.onDestroy();

    }
    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    protected void onPause() {


        super.onPause();
    }

    // Schedules the reminder notification for 19:30, three days from today
    public void startNotificationAlarm() {
        SharedPreferences.Editor editor = myPrefs.edit();
        AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Calendar cal = Calendar.getInstance();
        // Hour and minute are then set on today's date, and 72 hours are added to get the trigger
        // time.
        cal.setTimeInMillis(System.currentTimeMillis());
        cal.set(Calendar.HOUR_OF_DAY, 19);
        cal.set(Calendar.MINUTE, 30);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KitKat on, set() may deliver alarms inexactly, so setExact is used to keep the
            // exact time. RTC_WAKEUP wakes the device.
            manager.setExact(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis() + AlarmManager.INTERVAL_HOUR * 72, pendingIntent);
        } else {
            manager.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis() + AlarmManager.INTERVAL_HOUR * 72, pendingIntent);
        }

        // Stores the same trigger time that was scheduled, recomputed from cal, so other code can
        // read when the reminder is due.
        editor.putLong(getResources().getString(R.string.key_lp_notification_time), cal.getTimeInMillis() + AlarmManager.INTERVAL_HOUR * 72);


        // commit() writes synchronously on the main thread and returns whether the write
        // succeeded; the result is ignored.
        editor.commit();

    }


}
