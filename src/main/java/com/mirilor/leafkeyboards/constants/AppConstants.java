/*
 * Gathers, as static constants, the string keys, asset and folder names, background-type codes and
 * drawable resource arrays used for keyboard theming. The class has no methods, so callers read
 * these fields directly, and each key string only matches stored data written under exactly the
 * same text.
 */
package com.mirilor.leafkeyboards.constants;

import com.mirilor.leafkeyboards.R;

public class AppConstants {

    public final static String MY_PREFERENCES_NOTIFICATION_SHOWED = "notifivcation_shown";
    public final static String MY_PREFERENCES_FIRST_TIME = "first_time_pref";
    /**
     * Names a subdirectory inside the app's assets, so the string must match that folder's name
     * exactly for lookups to find it.
     */
    public final static String ASSETS_FONT_DIRECTORY = "custom_fonts";
    public final static String ASSETS_CUSTOM_KEYBOARD_BACKGROUNDS = "custom_keyboard_backgrounds";
    /**
     * Folder names, and the picture prefix and temp file name below, are plain text joined into
     * paths by callers, so they must not contain path separators.
     */
    public final static String PHOTO_FOLDER_NAME = "Leaf Keyboards";
    public final static String TEMP_FOLDER_NAME = "Temp";
    public final static String SHARED_PREF_SOUND = "MySound";
    public final static String SHARED_PREF_VIBRATION = "MyVibration";
    public final static String PHOTO_FOLDER_PICTURE_PREFIX = "Picture_";
    public final static String TEMP_CAMERA_PICTURE_NAME = "temp.png";
    /**
     * Differs from SHARED_PREF_NAME further down, so a value written under one name is not found
     * by a read that uses the other.
     */
    public final static String MY_PREFS = "MyPrefs";
    public final static String MY_PREFS_THEME_NO = "theme_no";
    public final static String SHARED_PREF_CUSTOM_THEMES_BACKGROUND_FROM_LIST = "customethemesbackgroundfromlist";
    public final static String SHARED_PREF_CUSTOM_THEMES_KEY_SHAPE = "customethemeskayshape";
    public final static String SHARED_PREF_CUSTOM_THEMES_IS_CUSTOM = "booleaniscustom";
    public final static String SHARED_PREF_CUSTOM_THEMES_BACKGROUND_FROM_PATH = "customethemesbackgroundfromegallery";
    public final static String SHARED_PREF_CUSTOM_THEMES_BACKGROUND_FROM_COLOR = "custombackgroundfromcolor";
    /**
     * The value under this key is meant to be one of the four integer codes that follow.
     */
    public final static String SHARED_PREF_CUSTOM_THEMES_BACKGROUND_TYPE = "backgroudnttype";
    /**
     * Chosen to differ from 1, 2 and 3, so an unset type can never be read as one of the real
     * source codes.
     */
    public final static int SHARED_PREF_CUSTOM_THEMES_BACKGROUND_TYPE_NOT_SET = 42;
    /**
     * Codes 1 to 3 select whether the background comes from the list, from a path or from a
     * colour.
     */
    public final static int SHARED_PREF_CUSTOM_THEMES_BACKGROUND_TYPE_FROM_LIST = 1;
    public final static int SHARED_PREF_CUSTOM_THEMES_BACKGROUND_TYPE_FROM_PATH = 2;
    public final static int SHARED_PREF_CUSTOM_THEMES_BACKGROUND_TYPE_FROM_COLOR = 3;


    /**
     * Twenty entries, where zero-based index 0 holds key_1 and index 19 holds key_20.
     */
    public final static int[] CUSTOM_BUTTONS_LIST_ITEMS = {R.drawable.key_1, R.drawable.key_2, R.drawable.key_3, R.drawable.key_4, R.drawable.key_5, R.drawable.key_6, R.drawable.key_7, R.drawable.key_8, R.drawable.key_9, R.drawable.key_10, R.drawable.key_11, R.drawable.key_12, R.drawable.key_13, R.drawable.key_14, R.drawable.key_15, R.drawable.key_16, R.drawable.key_17, R.drawable.key_18, R.drawable.key_19, R.drawable.key_20};
    /**
     * Negative, so it can never equal a stored shape number, which starts at 1.
     */
    public final static int SHARED_PREF_CUSTOM_THEMES_KEY_SHAPE_DEFAULT_VALUE = -100;

    public final static String WARNING_KEYBOARD_NOT_ENABLED = "keyboardnotenabled";
    public final static String WARNING_KEYBOARD_NOT_SELECTED = "keyboardnotselected";
    public final static String WARNING_NOT_SET = "notsettedsettttt";
    public final static String SHARED_PREF_FIRST_TIME_START = "firsttimestart";


    public final static String SHARED_PREF_NAME = "MyAwesomeSharedPreferences";
    public final static String SHARED_PREF_THEME_ID = "themesid";

    /**
     * Ten theme drawables, so valid indices run from 0 to 9.
     */
    public final static int[] THEMES_LIST = new int[]{R.drawable.keyboard_1, R.drawable.keyboard_2, R.drawable.keyboard_3, R.drawable.keyboard_4, R.drawable.keyboard_5, R.drawable.keyboard_6, R.drawable.keyboard_7, R.drawable.keyboard_8, R.drawable.keyboard_9, R.drawable.keyboard_10};


    /**
     * Fifteen background images, so valid indices run from 0 to 14.
     */
    public final static int[] CUSTOM_BACKGROUND_LIST_ITEMS = {R.drawable.keyboard_bg_image_1, R.drawable.keyboard_bg_image_2, R.drawable.keyboard_bg_image_3, R.drawable.keyboard_bg_image_4, R.drawable.keyboard_bg_image_5, R.drawable.keyboard_bg_image_6, R.drawable.keyboard_bg_image_7, R.drawable.keyboard_bg_image_8, R.drawable.keyboard_bg_image_9, R.drawable.keyboard_bg_image_10, R.drawable.keyboard_bg_image_11, R.drawable.keyboard_bg_image_12, R.drawable.keyboard_bg_image_13, R.drawable.keyboard_bg_image_14, R.drawable.keyboard_bg_image_15};


}
