package com.mirilor.leafkeyboards.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Application-wide settings stored in the same preferences file the alarm receivers use. Every
 * setter applies at once.
 */
public class Global extends Application {
	
	SharedPreferences pref;
	/**
	 * One editor is shared, so each apply also writes any edits left pending by other setters.
	 */
	SharedPreferences.Editor prefEditor;
	Context m_context;

	@Override
	public void onCreate() {

		super.onCreate();
		
		pref = getSharedPreferences("MyAwesomeSharedPreferences", MODE_PRIVATE);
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
	 * Held in memory only, never written to preferences; it is empty again after the process
	 * restarts.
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
		prefEditor.putBoolean("firsttimestart", boo);
		prefEditor.apply();
	}

	public boolean isFirstTimeStart() {
		// True until set otherwise.
		return pref.getBoolean("firsttimestart", true);
	}

	public boolean isSoundOn() {
		return pref.getBoolean("MySound", true);
	}

	public void setIsSoundOn(boolean status) {
		prefEditor.putBoolean("MySound", status);
		prefEditor.apply();
	}

	public boolean isVibrationOn() {
		return pref.getBoolean("MyVibration", true);
	}

	public void setIsVibrationOn(boolean status) {
		prefEditor.putBoolean("MyVibration", status);
		prefEditor.apply();
	}
	
	/**
	 * Only id 1000 keeps the custom settings. Any other id resets the custom flag, background type
	 * (42) and key shape (-100) to the defaults their getters return.
	 */
	public void setThemeId(int theme_id) {
		prefEditor.putInt("themesid", theme_id);
		if(theme_id!=1000)
		{
			prefEditor.putBoolean("booleaniscustom",false);
			prefEditor.putInt("backgroudnttype",42);
			prefEditor.putInt("customethemeskayshape",-100);
		}
		prefEditor.apply();
	}

	public int getThemeId() {
		return pref.getInt("themesid", 0);
	}

	
	public void setIsCustomTheme(boolean bool) {
		prefEditor.putBoolean("booleaniscustom", bool);
		prefEditor.apply();
	}

	public boolean isCustomTheme() {
		return pref.getBoolean("booleaniscustom", false);
	}
	
	/**
	 * 1 means list resource, 2 gallery file path, 3 colour; 42 means none chosen.
	 */
	public int getCustomBackgroundType()
	{
		return pref.getInt("backgroudnttype", 42);
	}
	
	/**
	 * Each background setter also records its type, so the type says which of the three stored
	 * values is current.
	 */
	public void setCustomThemesBackgroundFromList(int theme_res_id) {
		prefEditor.putInt("customethemesbackgroundfromlist", theme_res_id);
		prefEditor.putInt("backgroudnttype",1);
		prefEditor.apply();
	}
	
	public int getCustomeThemesBackgroundFromList() {
		return pref.getInt("customethemesbackgroundfromlist", 0);
	}
	
	
	public void setCustomThemesBackgroundFromFilePath(String file_path) {
		prefEditor.putString("customethemesbackgroundfromegallery", file_path);
		prefEditor.putInt("backgroudnttype",2);
		prefEditor.apply();
	}

	public String getCustomThemesBackgroundFromFilePath() {
		return pref.getString("customethemesbackgroundfromegallery", "");
	}
	
	public void setCustomThemesBackgroundFromColor(int hex_color) {
		prefEditor.putInt("custombackgroundfromcolor", hex_color);
		prefEditor.putInt("backgroudnttype",3);
		prefEditor.apply();
	}

	public int getCustomThemesBackgroundFromColor() {
		return pref.getInt("custombackgroundfromcolor", 0);
	}
	
	
	public void setCustomButtonShape(int button_id) {
		prefEditor.putInt("customethemeskayshape", button_id);
		prefEditor.apply();
	}

	public int getSelectedCustomButtonShape() {
		return pref.getInt("customethemeskayshape", -100);
	}
	

	

}
