/*
 * Answers whether this app's input method is turned on and chosen as default, by asking the input
 * method service and the secure settings. It combines both answers into a guard that swaps a
 * screen for the set-up screen when either is missing. Screens built on it also get helpers to
 * raise the soft keyboard and show a short toast.
 */
package com.mirilor.leafkeyboards.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.mirilor.leafkeyboards.activities.KeyboardSelector;

/**
 * Base of every screen: tells whether this app's keyboard is enabled and selected, and shows the
 * soft keyboard and short messages.
 */
public class ActivityBase extends Activity {

	/**
	 * True when the system's enabled input methods hold one of this app's package.
	 */
	public boolean checkIfKeyboardIsEnabled() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// The match is on package alone, so any input method this package declares counts,
		// whatever its class.
		for (InputMethodInfo info : imm.getEnabledInputMethodList()) {
			if (info.getPackageName().equals(getPackageName())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True when the default input method, stored as "package/class", is one of this app's.
	 */
	public boolean checkIfKeyboardIsSelected() {
		String id = Settings.Secure.getString(getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
		// The trailing slash stops a package that only begins with this one from matching: for
		// package p, "p2/.Ime" fails while "p/.Ime" passes. A null setting, when no default is
		// stored, gives false.
		return id != null && id.startsWith(getPackageName() + "/");
	}

	/**
	 * Sends the user to the set-up screen, closing this one, unless the keyboard is both enabled
	 * and selected.
	 */
	public void checkIfKeyboardIsActive(Context context) {
		if (!checkIfKeyboardIsEnabled() || !checkIfKeyboardIsSelected()) {
			startActivity(new Intent(context, KeyboardSelector.class));
			// Finishing after the start leaves the set-up screen in place of this one, so going
			// back does not return here.
			finish();
		}
	}

	public void showKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// toggleSoftInput flips the keyboard's visibility, and SHOW_FORCED keeps it up until it is
		// hidden explicitly.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	}

	public void showMessage(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	}
}
