/*
 * Walks through the custom theme hub and its choosers the way a user would. setUp marks the
 * keyboard active, opens home, taps its custom button and builds the hub from the started intent.
 * The open helper clicks a button, checks which screen its intent names and builds that screen
 * with the intent, so each test can go one level deeper. Checks read stored values from the shared
 * Global application object and the view state the user sees: row highlights, the colour preview
 * and checkbox drawables.
 */
package com.mirilor.leafkeyboards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.mirilor.leafkeyboards.activities.CustomBackgroundColourChooser;
import com.mirilor.leafkeyboards.activities.CustomBackgroundImageList;
import com.mirilor.leafkeyboards.activities.CustomBackgroundMainImageChooser;
import com.mirilor.leafkeyboards.activities.CustomButtonShapeChooser;
import com.mirilor.leafkeyboards.activities.CustomThemesActivity;
import com.mirilor.leafkeyboards.activities.Main;
import com.mirilor.leafkeyboards.base.Global;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The custom theme hub and the screens it opens: built-in backgrounds, colour and key shape. */
@RunWith(RobolectricTestRunner.class)
public class CustomThemeTest {

    private CustomThemesActivity hub;
    private Global global;

    @Before
    public void openTheHubFromHome() {
        // This must run before home is built, or home would leave for the set-up screen instead.
        KeyboardState.set(true, true);
        Main home = Robolectric.buildActivity(Main.class).setup().get();
        home.findViewById(R.id.main_btn_custom_keyboard).performClick();
        hub = Robolectric.buildActivity(CustomThemesActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        global = (Global) hub.getApplication();
    }

    private <T extends Activity> T open(Activity from, int button, Class<T> screen) {
        from.findViewById(button).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building from the recorded intent carries its extras into the new screen, and reading
        // the intent removes it from the queue, so the next open sees only its own intent.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void hubOpensEachChooserAndPreviewAndGoesBackHome() {
        open(hub, R.id.custom_theme_btn_background_image, CustomBackgroundMainImageChooser.class);
        open(hub, R.id.custom_theme_btn_background_colour, CustomBackgroundColourChooser.class);
        open(hub, R.id.custom_theme_btn_shape, CustomButtonShapeChooser.class);
        // Opening a chooser leaves the hub running, unlike the back button below.
        assertFalse(hub.isFinishing());

        hub.findViewById(R.id.custom_theme_btn_preview).performClick();
        assertTrue(shadowOf((InputMethodManager) hub.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());

        hub.findViewById(R.id.custom_theme_btn_back).performClick();
        assertEquals(Main.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        assertTrue(hub.isFinishing());
        hub.onBackPressed();
        assertEquals(Main.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBuiltInBackgroundIsStoredAndHighlighted() {
        CustomBackgroundMainImageChooser chooser = open(hub, R.id.custom_theme_btn_background_image, CustomBackgroundMainImageChooser.class);
        CustomBackgroundImageList images = open(chooser, R.id.custom_img_chooser_btn_image, CustomBackgroundImageList.class);
        AdapterView<?> list = images.findViewById(R.id.custom_background_list_list);
        int highlight = images.getResources().getColor(R.color.translucent_white);
        assertEquals(15, list.getAdapter().getCount());

        shadowOf(list).performItemClick(1);
        // The first choice from the list also makes the theme custom, with theme id 1000 and
        // background type 1.
        assertEquals(1000, global.getThemeId());
        assertEquals(1, global.getCustomBackgroundType());
        // Here the stored index is the position itself: position 1 stores 1.
        assertEquals(1, global.getCustomeThemesBackgroundFromList());
        assertTrue(global.isCustomTheme());
        assertEquals(highlight, rowColour(list, 1));
        assertEquals("Your new keyboard background has been set.", ShadowToast.getTextOfLatestToast());

        shadowOf(list).performItemClick(0);
        assertEquals(0, global.getCustomeThemesBackgroundFromList());
        // Choosing row 0 clears row 1's highlight back to transparent.
        assertEquals(Color.TRANSPARENT, rowColour(list, 1));
        assertEquals(highlight, rowColour(list, 0));

        images.findViewById(R.id.custom_background_list_btn_back).performClick();
        assertTrue(images.isFinishing());
        chooser.findViewById(R.id.custom_img_chooser_btn_back).performClick();
        assertTrue(chooser.isFinishing());
    }

    private static int rowColour(AdapterView<?> list, int position) {
        return ((ColorDrawable) list.getChildAt(position).findViewById(R.id.custom_background_list_root).getBackground()).getColor();
    }

    @Test
    public void touchingTheFieldAndTheBarPicksTheColourThatOkStores() {
        CustomBackgroundColourChooser colours = open(hub, R.id.custom_theme_btn_background_colour, CustomBackgroundColourChooser.class);
        View field = colours.findViewById(R.id.custom_bg_colour_top);
        View bar = colours.findViewById(R.id.custom_bg_colour_bottom);
        // With nothing stored, the preview starts at 0xFF394572.
        assertEquals(0xFF394572, previewColour(colours));

        // Half width and y 0 on the field give hue 180 and full saturation, and the full width of
        // the bar gives full brightness; HSV (180, 1, 1) is cyan, 0xFF00FFFF.
        touch(field, field.getWidth() / 2f, 0);
        touch(bar, bar.getWidth(), bar.getHeight() / 2f);
        assertEquals(Color.CYAN, previewColour(colours));

        colours.findViewById(R.id.custom_bg_colour_btn_ok).performClick();
        assertTrue(colours.isFinishing());
        assertEquals(1000, global.getThemeId());
        // OK stores the colour as background type 3, alongside theme id 1000.
        assertEquals(3, global.getCustomBackgroundType());
        assertEquals(Color.CYAN, global.getCustomThemesBackgroundFromColor());
        assertTrue(global.isCustomTheme());
    }

    @Test
    public void theColourScreenOpensOnTheStoredColourAndCancelKeepsIt() {
        global.setCustomThemesBackgroundFromColor(0xFF123456);
        CustomBackgroundColourChooser colours = open(hub, R.id.custom_theme_btn_background_colour, CustomBackgroundColourChooser.class);
        // The screen opens on the stored colour rather than the default.
        assertEquals(0xFF123456, previewColour(colours));

        View bar = colours.findViewById(R.id.custom_bg_colour_bottom);
        // x -50 is clamped to the bar's left edge, brightness 0, so any hue becomes black.
        touch(bar, -50, 0);
        assertEquals(Color.BLACK, previewColour(colours));
        colours.findViewById(R.id.custom_bg_colour_btn_cancel).performClick();
        assertTrue(colours.isFinishing());
        // Cancel drops the touched colour and keeps the stored one.
        assertEquals(0xFF123456, global.getCustomThemesBackgroundFromColor());

        colours = open(hub, R.id.custom_theme_btn_background_colour, CustomBackgroundColourChooser.class);
        colours.findViewById(R.id.custom_bg_colour_btn_ok).performClick();
        // OK with no touch stores the same value the screen opened on, so opening and confirming
        // does not shift the colour.
        assertEquals(0xFF123456, global.getCustomThemesBackgroundFromColor());
    }

    private static int previewColour(Activity colours) {
        return ((ColorDrawable) colours.findViewById(R.id.custom_bg_colour_colour_view).getBackground()).getColor();
    }

    private static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A single down event with no move or up is sent, and it is recycled once dispatched
        // because obtain takes it from a pool.
        MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void aTappedShapeIsStoredAndTakesTheCheck() {
        CustomButtonShapeChooser shapes = open(hub, R.id.custom_theme_btn_shape, CustomButtonShapeChooser.class);
        AdapterView<?> grid = shapes.findViewById(R.id.custom_button_activity_list);
        // There are twenty shapes, and with no custom theme the first box is unchecked.
        assertEquals(20, grid.getAdapter().getCount());
        assertEquals(R.drawable.checkbox, checkbox(grid, 0));

        shadowOf(grid).performItemClick(2);
        // Stored shape numbers are one above the position: position 2 stores 3, and position 5
        // stores 6.
        assertEquals(3, global.getSelectedCustomButtonShape());
        // Tapping a shape also switches to the custom theme with id 1000.
        assertEquals(1000, global.getThemeId());
        assertTrue(global.isCustomTheme());
        assertEquals(R.drawable.checkbox_clicked, checkbox(grid, 2));

        shadowOf(grid).performItemClick(5);
        assertEquals(6, global.getSelectedCustomButtonShape());
        // Only one box stays checked; the previous one reverts to the plain checkbox.
        assertEquals(R.drawable.checkbox, checkbox(grid, 2));
        assertEquals(R.drawable.checkbox_clicked, checkbox(grid, 5));

        shapes.findViewById(R.id.custom_button_activity_btn_back).performClick();
        assertTrue(shapes.isFinishing());
    }

    @Test
    public void aCustomThemeWithNoShapeChosenChecksTheFirstShapeUntilAnotherIsTapped() {
        global.setThemeId(1000);
        global.setIsCustomTheme(true);
        CustomButtonShapeChooser shapes = open(hub, R.id.custom_theme_btn_shape, CustomButtonShapeChooser.class);
        AdapterView<?> grid = shapes.findViewById(R.id.custom_button_activity_list);
        // A custom theme with no shape stored shows the first shape as checked.
        assertEquals(R.drawable.checkbox_clicked, checkbox(grid, 0));

        shadowOf(grid).performItemClick(3);
        assertEquals(R.drawable.checkbox, checkbox(grid, 0));
        assertEquals(R.drawable.checkbox_clicked, checkbox(grid, 3));
    }

    private static int checkbox(AdapterView<?> grid, int position) {
        ImageView box = grid.getChildAt(position).findViewById(R.id.custom_button_list_checkbox);
        // The shadow records which resource the drawable came from, which the ImageView itself
        // does not expose.
        return shadowOf(box.getDrawable()).getCreatedFromResId();
    }
}
