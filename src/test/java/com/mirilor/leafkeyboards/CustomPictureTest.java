/*
 * Exercises the picture background flow from the image chooser. A picture comes from the gallery
 * or the camera, or is put straight into Global's selected path; the cropper screen then opens
 * with it, and OK saves a cropped copy and records it as the custom background. MediaStoreRow is
 * registered under the media store's authority so the app can turn a picked row into a file path
 * and a camera target into a row. Its static path links what a test wrote, what the app queried
 * and what the camera flow asked for. Files are real, written under Robolectric's external storage
 * directory.
 */
package com.mirilor.leafkeyboards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.inputmethod.InputMethodManager;

import com.edmodo.cropper.CropImageView;
import com.mirilor.leafkeyboards.activities.CustomBackgroundImageSetter;
import com.mirilor.leafkeyboards.activities.CustomBackgroundMainImageChooser;
import com.mirilor.leafkeyboards.base.Global;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/** A background from the gallery or the camera, through the cropper. */
@RunWith(RobolectricTestRunner.class)
public class CustomPictureTest {

    private CustomBackgroundMainImageChooser chooser;
    private Global global;

    @Before
    public void openTheImageChooser() {
        // This must run before the chooser is built, so the keyboard check lets it stay open.
        KeyboardState.set(true, true);
        chooser = Robolectric.buildActivity(CustomBackgroundMainImageChooser.class).setup().get();
        global = (Global) chooser.getApplication();
        // From here on, queries and calls to the media store authority reach MediaStoreRow.
        Robolectric.setupContentProvider(MediaStoreRow.class, MediaStore.AUTHORITY);
    }

    /**
     * The media store's side: one picture row whose DATA column holds the file's path; scanning a
     * file makes it that row.
     */
    public static class MediaStoreRow extends ContentProvider {
        /**
         * The single row that every query answers for, whichever URI is asked.
         */
        static final Uri ROW = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7");
        /**
         * Static so tests can set it and read it back after the app has called the provider; null
         * makes the row hold no path.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The row carries one value, so it fits a one-column projection, the path column the
            // app asks for.
            MatrixCursor row = new MatrixCursor(projection);
            row.addRow(new Object[]{path});
            return row;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // The argument becomes the row's path and the reply hands back ROW, so a file sent
            // through call is then answered by query.
            path = arg;
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, ROW);
            return out;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static File picture(String path, int width, int height) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        // The extension picks the ImageIO writer, "png" or "jpg" here; the image is a blank RGB
        // one of the given size.
        String format = path.substring(path.lastIndexOf('.') + 1);
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), format, file);
        return file;
    }

    private CustomBackgroundImageSetter openCropper() {
        // Reading the next started screen consumes it, and the check makes sure the previous step
        // started the cropper.
        Intent intent = shadowOf(chooser).getNextStartedActivity();
        assertEquals(CustomBackgroundImageSetter.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CustomBackgroundImageSetter.class, intent).setup().get();
    }

    private static void confirm(Activity cropper) throws InterruptedException {
        cropper.findViewById(R.id.custom_bg_setter_btn_ok).performClick();
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        // OK may not finish the cropper at once. The loop runs the main looper's pending tasks,
        // with real 20 ms sleeps between, until the cropper finishes or ten seconds pass; a
        // timeout then fails at the assert below.
        while (!cropper.isFinishing() && System.nanoTime() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(cropper.isFinishing());
    }

    private static RectF cropRect(Activity cropper) {
        // Used to tell orientation: a 400 by 200 picture gives a crop wider than tall.
        return ((CropImageView) cropper.findViewById(R.id.custom_bg_setter_cropper)).getActualCropRect();
    }

    @Test
    public void aGalleryPictureIsCroppedSavedAndStored() throws Exception {
        File picked = picture("DCIM/picked.png", 400, 200);
        // The gallery's returned row resolves to this file through the provider's query.
        MediaStoreRow.path = picked.getAbsolutePath();

        chooser.findViewById(R.id.custom_img_chooser_btn_gallery).performClick();
        IntentForResult pick = shadowOf(chooser).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        shadowOf(chooser).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(MediaStoreRow.ROW));
        // The chooser stores the queried file path, not the content URI.
        assertEquals(picked.getAbsolutePath(), global.getSelectedPicturePath());

        CustomBackgroundImageSetter cropper = openCropper();
        assertTrue(cropRect(cropper).width() > cropRect(cropper).height());
        confirm(cropper);
        assertEquals("Your picture is successfully set and saved.", ShadowToast.getTextOfLatestToast());
        // Setting the picture stores theme id 1000, background type 2 and the custom flag.
        assertEquals(1000, global.getThemeId());
        assertEquals(2, global.getCustomBackgroundType());
        assertTrue(global.isCustomTheme());
        File saved = new File(global.getCustomThemesBackgroundFromFilePath());
        // The saved copy goes in a "Leaf Keyboards" folder at the storage root, is named Picture_
        // plus digits, and must not be empty.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Leaf Keyboards"), saved.getParentFile());
        assertTrue(saved.getName().matches("Picture_\\d+\\.png"));
        assertTrue(saved.length() > 0);
    }

    @Test
    public void aPictureThatCannotBeSavedIsNotSetAndSaysSo() throws Exception {
        global.setSelectedPicturePath(picture("DCIM/picked.png", 400, 200).getAbsolutePath());
        // A plain file with the folder's name blocks the folder from being made, so saving fails.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Leaf Keyboards").createNewFile());

        // The cropper is opened straight from the stored path, without going through the gallery.
        chooser.startActivity(new Intent(chooser, CustomBackgroundImageSetter.class));
        confirm(openCropper());
        assertEquals("Your picture could not be saved.", ShadowToast.getTextOfLatestToast());
        assertFalse(global.isCustomTheme());
        // 42 is what the type reads in these tests when no background was stored, so a failed save
        // stores nothing.
        assertEquals(42, global.getCustomBackgroundType());
    }

    @Test
    public void aPickedFileThatIsNoPictureOrHasNoPathIsRefused() throws Exception {
        File notes = new File(Environment.getExternalStorageDirectory(), "DCIM/notes.png");
        notes.getParentFile().mkdirs();
        // The file has a picture's extension but holds text, so only decoding can tell it apart.
        Files.write(notes.toPath(), "not a picture".getBytes());
        global.setSelectedPicturePath(notes.getAbsolutePath());
        // Robolectric's bitmap decoding would otherwise accept invalid data; this makes the text
        // file fail to decode.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        chooser.startActivity(new Intent(chooser, CustomBackgroundImageSetter.class));
        // The cropper gives up as it is created, finishing with a toast instead of showing a crop.
        assertTrue(openCropper().isFinishing());
        assertEquals("This picture could not be opened.", ShadowToast.getTextOfLatestToast());

        // With no path, the row resolves to nothing; the second URI names an authority that no
        // provider is registered for.
        MediaStoreRow.path = null;
        for (Uri picked : new Uri[]{MediaStoreRow.ROW, Uri.parse("content://documents.example/document/3")}) {
            // Cleared each round so that the toast checked below is this round's.
            ShadowToast.reset();
            chooser.findViewById(R.id.custom_img_chooser_btn_gallery).performClick();
            shadowOf(chooser).receiveResult(shadowOf(chooser).getNextStartedActivityForResult().intent,
                    Activity.RESULT_OK, new Intent().setData(picked));
            // A refused pick reopens the gallery picker.
            assertEquals(Intent.ACTION_PICK, shadowOf(chooser).getNextStartedActivity().getAction());
            assertEquals("This picture could not be opened.", ShadowToast.getTextOfLatestToast());
            // The earlier selected path is kept, since neither refused pick overwrites it.
            assertEquals(notes.getAbsolutePath(), global.getSelectedPicturePath());
        }
    }

    @Test
    public void aPictureIsTurnedByItsExifOrientationAndCancelStoresNothing() throws Exception {
        File turned = picture("DCIM/turned.jpg", 400, 200);
        ExifInterface exif = new ExifInterface(turned.getAbsolutePath());
        // ROTATE_90 swaps width and height on screen, so a 400 by 200 file should crop as taller
        // than wide.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        global.setSelectedPicturePath(turned.getAbsolutePath());

        chooser.startActivity(new Intent(chooser, CustomBackgroundImageSetter.class));
        CustomBackgroundImageSetter cropper = openCropper();
        assertTrue(cropRect(cropper).height() > cropRect(cropper).width());

        cropper.findViewById(R.id.custom_bg_setter_btn_cancel).performClick();
        assertTrue(cropper.isFinishing());
        assertFalse(global.isCustomTheme());
        // Cancel leaves the theme flag and background type untouched.
        assertEquals(42, global.getCustomBackgroundType());
    }

    @Test
    public void aCameraPhotoOpensTheCropperAndACancelledOneIsDeleted() throws Exception {
        chooser.findViewById(R.id.custom_img_chooser_btn_camera).performClick();
        IntentForResult capture = shadowOf(chooser).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The photo target is the provider's row, and path now names the temp file, so the app
        // sent that file through the provider's call.
        assertEquals(MediaStoreRow.ROW, capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        File photo = new File(MediaStoreRow.path);
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Leaf Keyboards/Temp/temp.png"), photo);

        // No camera runs, so the test writes the photo file itself before reporting success.
        picture("Leaf Keyboards/Temp/temp.png", 400, 200);
        // The camera returns no data intent; the chooser relies on the file it set up before the
        // capture.
        shadowOf(chooser).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertEquals(photo.getAbsolutePath(), global.getSelectedPicturePath());
        assertTrue(cropRect(openCropper()).width() > 0);

        chooser.findViewById(R.id.custom_img_chooser_btn_camera).performClick();
        capture = shadowOf(chooser).getNextStartedActivityForResult();
        shadowOf(chooser).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        // A cancelled capture deletes the temp file that the earlier capture left.
        assertFalse(photo.exists());
    }

    @Test
    public void previewShowsTheSoftKeyboard() {
        chooser.findViewById(R.id.custom_img_chooser_btn_preview).performClick();
        // The shadow input method manager records whether the soft input was shown.
        assertTrue(shadowOf((InputMethodManager) chooser.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
    }
}
