package com.mirilor.leafkeyboards.inputmethodcommon;

import android.graphics.drawable.Drawable;

/**
 * Lets a settings screen adjust the input method settings entry. Each setter comes in two forms,
 * one taking a resource id and one taking the title text or icon directly.
 */
public interface InputMethodSettingsInterface {

    /**
     * Set the input method setting category title
     *
     * @param title The new title to be shown.
     */
    public void setInputMethodSettingsCategoryTitle(CharSequence title);

    /**
     * Set the input method setting category title resource
     *
     * @param resId The new title resource to be shown.
     */
    public void setInputMethodSettingsCategoryTitle(int resId);

    /**
     * Set the subtype enabler and preference title (if there a way to enable subtypes of this IME)
     *
     * @param title The new title to be shown.
     */
    public void setSubtypeEnablerTitle(CharSequence title);

    /**
     * Set the subtype enabler and preference title (if there a way to enable subtypes of this IME)
     *
     * @param resId The new title resource to be shown.
     */
    public void setSubtypeEnablerTitle(int resId);

    /**
     * Set the subtype enabler and preference icon (if there a way to enable subtypes of this IME)
     *
     * @param drawable The new icon to be shown.
     */
    public void setSubtypeEnablerIcon(Drawable drawable);

    /**
     * Set the subtype enabler and preference icon (if there a way to enable subtypes of this IME)
     *
     * @param resId The new icon resource to be shown.
     */
    public void setSubtypeEnablerIcon(int resId);
}
