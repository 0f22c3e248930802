/*
 * Keeps app settings in one private SharedPreferences file, with a single editor opened in
 * onCreate. Typed getters and setters cover first start, sound, vibration, theme and custom-theme
 * options. Each setter applies its own writes, so they are saved asynchronously but read back at
 * once. Custom-theme state is a background-type marker plus one stored value per background kind.
 * Choosing a background, or a theme other than 1000, updates that marker along with the value.
 */
package com.mirilor.leafkeyboards.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.mirilor.leafkeyboards.constants.AppConstants;

public class Global extends Application {
	
	SharedPreferences pref;
	SharedPreferences.Editor prefEditor;
	Context m_context;

	@Override
	public void onCreate() {

		super.onCreate();
		
		// Both fields stay null until onCreate runs, and every accessor below depends on them.
		pref = getSharedPreferences(AppConstants.SHARED_PREF_NAME, MODE_PRIVATE);
		prefEditor = pref.edit();
		m_context=getApplicationContext();
		
		new Thread(new Runnable() {
			
			@Override
			public void run()
			{
				

			}
		}).start();
		
	}
	/**
	 * This value is held only in memory, not in preferences, so it goes back to empty whenever the
	 * process restarts.
	 */
	private String selected_picture_path="";
	public String getSelectedPicturePath()
	{
		return selected_picture_path;
	}
	
	public void setSelectedPicturePath(String path)
	{
		selected_picture_path=path;
	}
	
	public void setIsFirstTimeStart(boolean boo) {
		prefEditor.putBoolean(AppConstants.SHARED_PREF_FIRST_TIME_START, boo);
		prefEditor.apply();
	}

	public boolean isFirstTimeStart() {
		// This returns true until setIsFirstTimeStart(false) has been stored.
		return pref.getBoolean(AppConstants.SHARED_PREF_FIRST_TIME_START, true);
	}

	public boolean isSoundOn() {
		return pref.getBoolean(AppConstants.SHARED_PREF_SOUND, true);
	}

	public void setIsSoundOn(boolean status) {
		prefEditor.putBoolean(AppConstants.SHARED_PREF_SOUND, status);
		prefEditor.apply();
	}

	public boolean isVibrationOn() {
		return pref.getBoolean(AppConstants.SHARED_PREF_VIBRATION, true);
	}

	public void setIsVibrationOn(boolean status) {
		prefEditor.putBoolean(AppConstants.SHARED_PREF_VIBRATION, status);
		prefEditor.apply();
	}
	
	public void setThemeId(int theme_id) {
		prefEditor.putInt(AppConstants.SHARED_PREF_THEME_ID, theme_id);
		// Any id other than 1000 clears the custom state: the custom flag goes off, the background
		// type becomes not set and the key shape returns to its default. The stored background
		// values are kept, but the marker no longer points to them.
		if(theme_id!=1000)
		{
			prefEditor.putBoolean(AppConstants.SHARED_PREF_CUSTOM_THEMES_IS_CUSTOM,false);
			prefEditor.putInt(AppConstants.SHARED_PREF_CUSTOM_THEMES_BACKGROUND_TYPE, AppConstants.SHARED_PREF_CUSTOM_THEMES_BACKGROUND_TYPE_NOT_SET);
			prefEditor.putInt(AppConstants.SHARED_PREF_CUSTOM_THEMES_KEY_SHAPE, AppConstants.SHARED_PREF_CUSTOM_THEMES_KEY_SHAPE_DEFAULT_VALUE);
		}
		prefEditor.apply();
	}

	public int getThemeId() {
		// Returns theme 0 when no theme has been stored.
		return pref.getInt(AppConstants.SHARED_PREF_THEME_ID, 0);
	}

	
	public void setIsCustomTheme(boolean bool) {
		prefEditor.putBoolean(AppConstants.SHARED_PREF_CUSTOM_THEMES_IS_CUSTOM, bool);
		prefEditor.apply();
	}

	public boolean isCustomTheme() {
		return pref.getBoolean(AppConstants.SHARED_PREF_CUSTOM_THEMES_IS_CUSTOM, false);
	}
	
	public int getCustomBackgroundType()
	{
		return pref.getInt(AppConstants.SHARED_PREF_CUSTOM_THEMES_BACKGROUND_TYPE, AppConstants.SHARED_PREF_CUSTOM_THEMES_BACKGROUND_TYPE_NOT_SET);
	}
	
	public void setCustomThemesBackgroundFromList(int list_position) {
		prefEditor.putInt(AppConstants.SHARED_PREF_CUSTOM_THEMES_BACKGROUND_FROM_LIST, list_position);
		// The type marker records whether the list position, file path or color is the active
		// background; getCustomBackgroundType reads it.
		prefEditor.putInt(AppConstants.SHARED_PREF_CUSTOM_THEMES_BACKGROUND_TYPE, AppConstants.SHARED_PREF_CUSTOM_THEMES_BACKGROUND_TYPE_FROM_LIST);
		prefEditor.apply();
	}
	
	public int getCustomeThemesBackgroundFromList() {
		return pref.getInt(AppConstants.SHARED_PREF_CUSTOM_THEMES_BACKGROUND_FROM_LIST, 0);
	}
	
	
	public void setCustomThemesBackgroundFromFilePath(String file_path) {
		prefEditor.putString(AppConstants.SHARED_PREF_CUSTOM_THEMES_BACKGROUND_FROM_PATH, file_path);
		prefEditor.putInt(AppConstants.SHARED_PREF_CUSTOM_THEMES_BACKGROUND_TYPE, AppConstants.SHARED_PREF_CUSTOM_THEMES_BACKGROUND_TYPE_FROM_PATH);
		prefEditor.apply();
	}

	public String getCustomThemesBackgroundFromFilePath() {
		// Returns an empty string when no path has ever been stored.
		return pref.getString(AppConstants.SHARED_PREF_CUSTOM_THEMES_BACKGROUND_FROM_PATH, "");
	}
	
	public void setCustomThemesBackgroundFromColor(int hex_color) {
		prefEditor.putInt(AppConstants.SHARED_PREF_CUSTOM_THEMES_BACKGROUND_FROM_COLOR, hex_color);
		prefEditor.putInt(AppConstants.SHARED_PREF_CUSTOM_THEMES_BACKGROUND_TYPE, AppConstants.SHARED_PREF_CUSTOM_THEMES_BACKGROUND_TYPE_FROM_COLOR);
		prefEditor.apply();
	}

	public int getCustomThemesBackgroundFromColor() {
		return pref.getInt(AppConstants.SHARED_PREF_CUSTOM_THEMES_BACKGROUND_FROM_COLOR, 0);
	}
	
	
	public void setCustomButtonShape(int button_id) {
		prefEditor.putInt(AppConstants.SHARED_PREF_CUSTOM_THEMES_KEY_SHAPE, button_id);
		prefEditor.apply();
	}

	public int getSelectedCustomButtonShape() {
		return pref.getInt(AppConstants.SHARED_PREF_CUSTOM_THEMES_KEY_SHAPE, AppConstants.SHARED_PREF_CUSTOM_THEMES_KEY_SHAPE_DEFAULT_VALUE);
	}
	

	

}
