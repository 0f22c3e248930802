/*
 * Setup screen that walks the user through enabling this keyboard in the system input-method
 * settings and then selecting it as the current input method. Each step's button is greyed and
 * made unclickable once its step is done. The start button, which opens Main, is enabled only when
 * both checks pass. The states are recomputed in onResume, and while the screen is resumed a
 * broadcast receiver listens for input-method changes, so a choice made in the system picker
 * updates the buttons at once.
 */
package com.mirilor.leafkeyboards.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.mirilor.leafkeyboards.R;
import com.mirilor.leafkeyboards.base.ActivityBase;
import com.mirilor.leafkeyboards.base.Global;

public class KeyboardSelector extends ActivityBase {

	private static final int ENABLE_KEYBOARD = 42;
	ImageButton btn_enable_keyboard, btn_select_keyboard, btn_start, btn_how_to_set;
	private boolean isStartEnabled = false;
	Context m_context;
	private BroadcastReceiver mReceiver;
	private IntentFilter filter;
	Global m_global;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_keyboard_selector);
		m_context = this;

		m_global = (Global) getApplication();

		// Clearing the flag means later launches skip this block, so theme id 1 is written only on
		// the first start.
		if (m_global.isFirstTimeStart()) {
			m_global.setIsFirstTimeStart(false);
			m_global.setThemeId(1);
			
		}

		filter = new IntentFilter("android.intent.action.INPUT_METHOD_CHANGED");

		// The receiver only moves forward: when the keyboard is selected it greys the select
		// button and re-checks start. It re-enables nothing if another keyboard was picked, and
		// onResume handles that case.
		mReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (checkIfKeyboardIsSelected()) {
					disableSelectKeyboardButton();
					checkForStartButton();
				}
			}
		};

		btn_enable_keyboard = (ImageButton) findViewById(R.id.keyboard_selector_btn_enable_keyboard);
		btn_select_keyboard = (ImageButton) findViewById(R.id.keyboard_selector_btn_select_keyboard);
		btn_start = (ImageButton) findViewById(R.id.keyboard_selector_btn_start);
		btn_how_to_set = (ImageButton) findViewById(R.id.keyboard_selector_btn_how_to_set);

		btn_how_to_set.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showHowToSetPopupWindow();
			}
		});

		btn_enable_keyboard.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Haptic feedback is given only while the keyboard is not yet enabled, but the
				// settings screen opens in both cases.
				if (!checkIfKeyboardIsEnabled()) {
					v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
				}
				// On return from settings, onResume runs again and refreshes all three buttons.
				startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), ENABLE_KEYBOARD);
			}
		});

		btn_select_keyboard.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!checkIfKeyboardIsSelected()) {
					v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
					showInputPicker();
				} else {
					disableSelectKeyboardButton();
				}
			}
		});

		// These checks only grey buttons; onResume, which follows onCreate, sets each button
		// either way.
		if (checkIfKeyboardIsEnabled()) {
			disableEnableKeyboardButton();
		}

		if (checkIfKeyboardIsSelected()) {
			disableSelectKeyboardButton();
		}

		checkForStartButton();

		btn_start.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// isStartEnabled mirrors the start button's clickable state and guards the move to
				// Main.
				if (isStartEnabled) {
					// goto main activity
					startActivity(new Intent(KeyboardSelector.this, Main.class));
					finish();
				}
			}
		});
	}

	@Override
	protected void onPause() {
		// Unregistered before super.onPause, pairing with the registration in onResume.
		// Unregistering a receiver that is not registered throws, so the two calls must stay
		// paired.
		unregisterReceiver(mReceiver);
		super.onPause();
	}

	@Override
	protected void onResume() {
		registerReceiver(mReceiver, filter);

		if (checkIfKeyboardIsEnabled()) {
			disableEnableKeyboardButton();
		} else {
			enableEnableKeyboardButton();
		}

		if (checkIfKeyboardIsSelected()) {
			disableSelectKeyboardButton();
		} else {
			enableSelectKeyboardButton();
		}

		checkForStartButton();
		super.onResume();
	}

	private void showInputPicker() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showInputMethodPicker();
	}

	public void checkForStartButton() {
		// Start needs both conditions; any other combination greys it to 0.3 alpha and clears
		// isStartEnabled.
		if (checkIfKeyboardIsEnabled() && checkIfKeyboardIsSelected()) {
			enableStartButton();
		} else {
			disableStartButton();
		}
	}

	public void disableSelectKeyboardButton() {
		btn_select_keyboard.setClickable(false);
		btn_select_keyboard.setAlpha(0.5f);
	}

	public void enableSelectKeyboardButton() {
		btn_select_keyboard.setClickable(true);
		btn_select_keyboard.setAlpha(1f);
	}

	public void disableEnableKeyboardButton() {
		btn_enable_keyboard.setClickable(false);
		btn_enable_keyboard.setAlpha(0.5f);
	}

	public void enableEnableKeyboardButton() {
		btn_enable_keyboard.setClickable(true);
		btn_enable_keyboard.setAlpha(1f);
	}

	public void disableStartButton() {
		btn_start.setClickable(false);
		btn_start.setAlpha(0.3f);
		isStartEnabled = false;
	}

	public void enableStartButton() {
		btn_start.setClickable(true);
		btn_start.setAlpha(1f);
		isStartEnabled = true;
	}

	private void showHowToSetPopupWindow() {
		final Dialog popup_dialog_window = new Dialog(this, R.style.CustomDialog);
		popup_dialog_window.requestWindowFeature(Window.FEATURE_NO_TITLE);
		popup_dialog_window.setContentView(R.layout.popup_how_to_set);
		popup_dialog_window.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.black_translucent)));

		Resources res = this.getResources();

		// HOW TO SET >>>>>>>
		TextView title = (TextView) popup_dialog_window.findViewById(R.id.popup_how_to_set_title);
		title.setText(res.getString(R.string.app_name));

		TextView instructions = (TextView) popup_dialog_window.findViewById(R.id.popup_how_to_set_instructions);
		// Both instruction strings are format patterns that take the app name, and they are joined
		// with a blank line between them.
		String text = String.format(res.getString(R.string.how_to_set_text_first_step), res.getString(R.string.app_name));
		text += "\n\n" + String.format(res.getString(R.string.how_to_set_text_second_step), res.getString(R.string.app_name));
		instructions.setText(text);

		ImageButton btn_close = (ImageButton) popup_dialog_window.findViewById(R.id.popup_how_to_set_done);
		btn_close.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				popup_dialog_window.dismiss();

			}
		});
		// The dialog closes either from its done button or on a touch outside it.
		popup_dialog_window.setCanceledOnTouchOutside(true);
		popup_dialog_window.show();
	}
}
