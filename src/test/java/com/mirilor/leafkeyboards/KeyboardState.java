/*
 * Puts in place the two facts the app reads about its keyboard: the enabled input method list,
 * held by Robolectric's input method manager shadow, and the default input method in secure
 * settings. Tests call set before building any screen, since screens check these when they start.
 */
package com.mirilor.leafkeyboards;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Sets the system's side of the keyboard's state, as the input-method settings would. */
public final class KeyboardState {

    private static final String PACKAGE = "com.mirilor.leafkeyboards";

    private KeyboardState() {
    }

    public static void set(boolean enabled, boolean selected) {
        Context context = RuntimeEnvironment.getApplication();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Another keyboard is always present, so a disabled state still leaves a non-empty list
        // that the package check must scan past.
        List<InputMethodInfo> list = new ArrayList<>(Collections.singletonList(
                new InputMethodInfo("com.android.inputmethod.latin", ".LatinIME", "Latin", null)));
        if (enabled) {
            list.add(new InputMethodInfo(PACKAGE, PACKAGE + ".SoftKeyboard", "Leaf", null));
        }
        shadowOf(imm).setEnabledInputMethodInfoList(list);
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                selected ? PACKAGE + "/.SoftKeyboard" : "com.android.inputmethod.latin/.LatinIME");
    }
}
