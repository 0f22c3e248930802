/*
 * Drives the preset themes flow from the home screen. With the keyboard marked active, home's
 * preset button yields an intent that builds the preset screen, whose list rows are then tapped.
 * Each tap is checked against the theme stored in the application object, the row highlight and
 * the confirmation toast. Both the back button and the system back are checked to return to home.
 */
package com.mirilor.leafkeyboards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;

import com.mirilor.leafkeyboards.activities.Main;
import com.mirilor.leafkeyboards.activities.PresetThemesActivity;
import com.mirilor.leafkeyboards.base.Global;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The preset themes screen, reached from the home screen's preset button. */
@RunWith(RobolectricTestRunner.class)
public class PresetThemesTest {

    @Test
    public void tappedRowsStoreTheirThemeAndTakeTheHighlight() {
        KeyboardState.set(true, true);
        Main home = Robolectric.buildActivity(Main.class).setup().get();
        home.findViewById(R.id.main_btn_preset_keyboard).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        PresetThemesActivity presets = Robolectric.buildActivity(PresetThemesActivity.class, opened).setup().get();
        Global global = (Global) presets.getApplication();
        ListView list = presets.findViewById(R.id.preset_theme_list);
        int highlight = presets.getResources().getColor(R.color.translucent_white);
        assertEquals(10, list.getAdapter().getCount());
        // With no theme chosen yet, the first row is highlighted, matching theme id 1.
        assertEquals(highlight, rowColour(list, 0));

        shadowOf(list).performItemClick(2);
        // Stored ids are one above the row position: row 2 gives 3, and row 1 gives 2.
        assertEquals(3, global.getThemeId());
        assertFalse(global.isCustomTheme());
        // A tap moves the highlight and clears the old row to transparent, so two rows are never
        // highlighted.
        assertEquals(Color.TRANSPARENT, rowColour(list, 0));
        assertEquals(highlight, rowColour(list, 2));
        assertEquals("Your new keyboard theme has been set.", ShadowToast.getTextOfLatestToast());

        shadowOf(list).performItemClick(1);
        assertEquals(2, global.getThemeId());
        assertEquals(Color.TRANSPARENT, rowColour(list, 2));
        assertEquals(highlight, rowColour(list, 1));

        presets.findViewById(R.id.preset_theme_btn_back).performClick();
        assertEquals(Main.class.getName(), shadowOf(presets).getNextStartedActivity().getComponent().getClassName());
        assertTrue(presets.isFinishing());
        presets.onBackPressed();
        // getNextStartedActivity consumed the first intent, so this read sees only the one started
        // by the system back press.
        assertEquals(Main.class.getName(), shadowOf(presets).getNextStartedActivity().getComponent().getClassName());
    }

    private static int rowColour(ListView list, int position) {
        // The row background must be a ColorDrawable for the cast to hold, and the child at an
        // index is taken as that position's row.
        return ((ColorDrawable) list.getChildAt(position).findViewById(R.id.preset_list_item_root).getBackground()).getColor();
    }
}
