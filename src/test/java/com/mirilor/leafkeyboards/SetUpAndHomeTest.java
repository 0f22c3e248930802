/*
 * Covers the set-up screen and the screens past it. The set-up test keeps one KeyboardSelector
 * alive while KeyboardState changes underneath. It checks that the three step buttons re-read that
 * state on resume and on the input-method-changed broadcast, which shows in their alpha. Other
 * tests build Main or HowToUse fresh after setting the keyboard state. They then check stored
 * settings in Global, which screen each button starts, whether the current one finishes, and what
 * the dialogs contain.
 */
package com.mirilor.leafkeyboards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.mirilor.leafkeyboards.activities.CustomThemesActivity;
import com.mirilor.leafkeyboards.activities.HowToUse;
import com.mirilor.leafkeyboards.activities.KeyboardSelector;
import com.mirilor.leafkeyboards.activities.Main;
import com.mirilor.leafkeyboards.activities.PresetThemesActivity;
import com.mirilor.leafkeyboards.base.Global;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** The keyboard set-up screen, its popup, the keyboard guard, the home screen and how to use. */
@RunWith(RobolectricTestRunner.class)
public class SetUpAndHomeTest {

    @Test
    public void setUpFollowsTheKeyboardsStateAndStartsOnlyWhenItIsActive() {
        KeyboardState.set(false, false);
        ActivityController<KeyboardSelector> controller = Robolectric.buildActivity(KeyboardSelector.class).setup();
        KeyboardSelector setUp = controller.get();
        View enable = setUp.findViewById(R.id.keyboard_selector_btn_enable_keyboard);
        View select = setUp.findViewById(R.id.keyboard_selector_btn_select_keyboard);
        View start = setUp.findViewById(R.id.keyboard_selector_btn_start);
        // An open step is fully opaque, and a blocked start is at 0.3.
        assertEquals(1f, enable.getAlpha(), 0f);
        assertEquals(0.3f, start.getAlpha(), 0f);

        start.performClick();
        // Start does nothing while the keyboard is inactive.
        assertNull(shadowOf(setUp).getNextStartedActivity());
        enable.performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(setUp).getNextStartedActivity().getAction());
        select.performClick();
        // Selecting before enabling starts no screen.
        assertNull(shadowOf(setUp).getNextStartedActivity());

        KeyboardState.set(true, false);
        // Pausing and resuming is what makes the screen read the new state.
        controller.pause().resume();
        // A finished step is dimmed to 0.5, the next step opens at 1, and start stays blocked.
        assertEquals(0.5f, enable.getAlpha(), 0f);
        assertEquals(1f, select.getAlpha(), 0f);
        assertEquals(0.3f, start.getAlpha(), 0f);

        KeyboardState.set(true, true);
        setUp.sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        // The broadcast is delivered on the main looper, which must be idled before the alphas
        // change.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0.5f, select.getAlpha(), 0f);
        assertEquals(1f, start.getAlpha(), 0f);

        start.performClick();
        assertEquals(Main.class.getName(), shadowOf(setUp).getNextStartedActivity().getComponent().getClassName());
        // Once both steps are done, start opens home and closes set-up.
        assertTrue(setUp.isFinishing());
    }

    @Test
    public void howToSetShowsBothStepsWithTheAppsNameAndDoneClosesIt() {
        KeyboardSelector setUp = Robolectric.buildActivity(KeyboardSelector.class).setup().get();
        setUp.findViewById(R.id.keyboard_selector_btn_how_to_set).performClick();

        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        String name = setUp.getString(R.string.app_name);
        assertEquals(name, ((TextView) popup.findViewById(R.id.popup_how_to_set_title)).getText().toString());
        String steps = ((TextView) popup.findViewById(R.id.popup_how_to_set_instructions)).getText().toString();
        // The two steps, each filled with the app's name, are joined by one blank line.
        assertEquals(setUp.getString(R.string.how_to_set_text_first_step, name) + "\n\n"
                + setUp.getString(R.string.how_to_set_text_second_step, name), steps);

        popup.findViewById(R.id.popup_how_to_set_done).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void aScreenSendsTheUserToSetUpWhenTheKeyboardIsNotSelected() {
        // Enabled but not selected is enough for a screen to turn the user away.
        KeyboardState.set(true, false);
        Main home = Robolectric.buildActivity(Main.class).setup().get();
        assertEquals(KeyboardSelector.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeStoresThemeOneAtFirstAndSoundAndVibrationFlip() {
        KeyboardState.set(true, true);
        Main home = Robolectric.buildActivity(Main.class).setup().get();
        Global global = (Global) home.getApplication();
        assertFalse(home.isFinishing());
        // A fresh home stores theme 1 and no custom theme.
        assertEquals(1, global.getThemeId());
        assertFalse(global.isCustomTheme());

        ImageButton sound = home.findViewById(R.id.main_btn_sound);
        sound.performClick();
        assertFalse(global.isSoundOn());
        // Each tap flips the setting and swaps the icon to match.
        assertEquals(R.drawable.sound_off, shadowOf(sound.getDrawable()).getCreatedFromResId());
        sound.performClick();
        assertTrue(global.isSoundOn());
        assertEquals(R.drawable.sound_on, shadowOf(sound.getDrawable()).getCreatedFromResId());

        ImageButton vibration = home.findViewById(R.id.main_btn_vibration);
        vibration.performClick();
        assertFalse(global.isVibrationOn());
        assertEquals(R.drawable.vibration_off, shadowOf(vibration.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        KeyboardState.set(true, true);
        assertOpens(R.id.main_btn_preset_keyboard, PresetThemesActivity.class, true);
        assertOpens(R.id.main_btn_custom_keyboard, CustomThemesActivity.class, true);
        // How to use opens on top of home, which stays open, while the theme screens replace home.
        assertOpens(R.id.main_btn_how_to_use, HowToUse.class, false);

        Main home = Robolectric.buildActivity(Main.class).setup().get();
        home.findViewById(R.id.main_btn_more_apps).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // More apps opens a view intent on the app's link string.
        assertEquals(home.getString(R.string.more_apps_link), store.getDataString());

        home.findViewById(R.id.main_btn_preview).performClick();
        assertTrue(shadowOf((InputMethodManager) home.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
    }

    private void assertOpens(int button, Class<? extends Activity> screen, boolean closesHome) {
        // A fresh home is built per button, since a button that closes home would leave it
        // finishing for the next check.
        Main home = Robolectric.buildActivity(Main.class).setup().get();
        home.findViewById(button).performClick();
        assertEquals(screen.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(closesHome, home.isFinishing());
    }

    @Test
    public void aboutShowsTheLicencesOfTheShippedLibraries() throws Exception {
        KeyboardState.set(true, true);
        Main home = Robolectric.buildActivity(Main.class).setup().get();
        home.findViewById(R.id.main_btn_about).performClick();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's view is a WebView that loads the licence page from assets.
        WebView licences = (WebView) shadowOf(dialog).getView();
        assertEquals("file:///android_asset/open_source_licenses.html", shadowOf(licences).getLastLoadedUrl());
        try (InputStream page = home.getAssets().open("open_source_licenses.html")) {
            String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            // The page must name both shipped libraries and the Apache licence.
            assertTrue(html.contains("Picasso") && html.contains("Cropper") && html.contains("Apache License"));
        }
    }

    @Test
    public void howToUseShowsItsInstructionsAndBackClosesIt() {
        KeyboardState.set(true, true);
        HowToUse howTo = Robolectric.buildActivity(HowToUse.class).setup().get();
        // The first child of the content frame is the layout's root, whose background is checked.
        View page = ((ViewGroup) howTo.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(R.drawable.how_to_use_bg, shadowOf(page.getBackground()).getCreatedFromResId());
        assertFalse(howTo.isFinishing());

        howTo.findViewById(R.id.how_to_use_btn_back).performClick();
        assertTrue(howTo.isFinishing());
    }
}
