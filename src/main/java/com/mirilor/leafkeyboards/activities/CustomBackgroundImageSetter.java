/*
 * Loads the picture whose path Global holds, fits it to the screen, applies its EXIF rotation and
 * shows it in a crop view. The file is decoded twice: first to read its bounds and choose a sample
 * size, then to read the pixels. On confirm, the cropped bitmap goes to the StoreImage background
 * task, which saves it, updates the custom theme settings and closes the screen; cancel closes
 * without saving. A picture that cannot be read also closes the screen, with a message.
 */
package com.mirilor.leafkeyboards.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.mirilor.leafkeyboards.R;
import com.mirilor.leafkeyboards.base.ActivityBase;
import com.mirilor.leafkeyboards.base.Global;
import com.mirilor.leafkeyboards.base.Utils;
import com.edmodo.cropper.CropImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class CustomBackgroundImageSetter extends ActivityBase {

    ImageButton btn_confirm;
    ImageButton btn_cancel;
    CropImageView crop_view;

    Context m_context;
    Global m_global;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_background_image_setter);

        m_context = this;
        m_global = (Global) getApplication();

        btn_confirm = (ImageButton) findViewById(R.id.custom_bg_setter_btn_ok);
        btn_cancel = (ImageButton) findViewById(R.id.custom_bg_setter_btn_cancel);

        crop_view = (CropImageView) findViewById(R.id.custom_bg_setter_cropper);

        // load bitmap from saved path
        String str = m_global.getSelectedPicturePath();

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenWidth = displaymetrics.widthPixels;
        int screenHeight = displaymetrics.heightPixels;

        // EXIF data is optional. If it can't be read, ei stays null, orientation stays 0 and the
        // picture is shown unrotated.
        ExifInterface ei = null;
        try {
            ei = new ExifInterface(str);
        } catch (IOException e) {
            e.printStackTrace();
        }

        int orientation = 0;
        int degree = 0;
        if(ei != null) {
            orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            degree = exifToDegrees(orientation);
        }



        Matrix m = new Matrix();
        // Orientation NORMAL maps to 0 degrees, so in practice only the 90, 180 and 270 tags turn
        // the picture.
        if (orientation != 0) {
            m.preRotate(degree);
        }

        try {
            InputStream fileInputStream = new FileInputStream(str);

            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the width and height, without allocating pixels. The
            // stream is then closed and reopened because the first decode has consumed it.
            options.inJustDecodeBounds = true;

            BitmapFactory.decodeStream(fileInputStream,null,options);
            fileInputStream.close();

            int imageWidth = options.outWidth;
            int imageHeight = options.outHeight;

            fileInputStream = new FileInputStream(str);
            options = new BitmapFactory.Options();
            // Integer ratio of image to screen on whichever axis is larger. Example: a 4000x3000
            // image on a 1080x1920 screen gives max(3, 1) = 3. Values below 2, including 0 for
            // small images, decode at full size, and the decoder rounds the sample size down to a
            // power of two.
            options.inSampleSize = Math.max(imageWidth/screenWidth, imageHeight/screenHeight);

            Bitmap btm = BitmapFactory.decodeStream(fileInputStream,null,options);
            fileInputStream.close();
            // decodeStream returns null for data that is not a decodable image. Turning that into
            // an IOException sends it down the same close-with-message path as a missing file.
            if (btm == null) {
                throw new IOException("Not a picture: " + str);
            }

            Matrix transformationMatrix = new Matrix ();
            RectF in = new RectF(0, 0, btm.getWidth(),btm.getHeight());
            RectF out = new RectF(0, 0, screenWidth, screenHeight);
            // CENTER keeps the aspect ratio, so values[0] and values[4], the x and y scales, are
            // equal and give the fit-inside factor. Example: a 1333x1000 bitmap on a 1080x1920
            // screen scales by min(0.81, 1.92) = 0.81 to about 1080x810.
            transformationMatrix.setRectToRect(in, out, Matrix.ScaleToFit.CENTER);

            float[] values=new float[9];
            transformationMatrix.getValues(values);

            Bitmap new_bitmap = Bitmap.createScaledBitmap(btm, (int)(btm.getWidth()*values[0]),( int)(btm.getHeight()*values[4]), true);
            // Rotation is applied after scaling, to the already fitted bitmap; a 90 or 270 degree
            // turn swaps its width and height.
            Bitmap rotated_bitmap = Bitmap.createBitmap(new_bitmap, 0, 0, new_bitmap.getWidth(), new_bitmap.getHeight(), m, true);

            // With setFixedAspectRatio(false) below, the crop box is not locked to this 4:3 ratio.
            crop_view.setAspectRatio(4,3);
            crop_view.setGuidelines(1);
            crop_view.setImageBitmap(rotated_bitmap);
            crop_view.setFixedAspectRatio(false);

        } catch (IOException e) {
            Log.e("Image", e.getMessage(), e);
            // The cropper holds no picture to crop, so the screen closes.
            showMessage("This picture could not be opened.");
            finish();
        }

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The crop is taken on the UI thread; only saving it runs in the background.
                Bitmap b = crop_view.getCroppedImage();
                new StoreImage().execute(b);
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        checkIfKeyboardIsActive(m_context);
    }

    /**
     * Saves the cropped bitmap off the UI thread while a progress dialog that cannot be cancelled
     * covers the screen. The result string is the saved path, or null when the save failed.
     */
    class StoreImage extends AsyncTask<Bitmap, Void, String>{
        ProgressDialog pDialog;
        @Override
        protected void onPreExecute() {

            // On API 11 and later, the context is wrapped in the Holo dialog theme; older versions
            // use the activity's own theme.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
                pDialog = new ProgressDialog(new ContextThemeWrapper(CustomBackgroundImageSetter.this,
                        android.R.style.Theme_Holo_Dialog));
            }else{
                pDialog = new ProgressDialog(CustomBackgroundImageSetter.this);
            }

            pDialog.setTitle("Setting Image");
            pDialog.setMessage("Please wait while your image is being set as keyboard wallpaper.");
            pDialog.setCancelable(false);
            pDialog.show();
            super.onPreExecute();
        }


        @Override
        protected String doInBackground(Bitmap... params) {

            // The settings point at the saved file. The broadcast then asks the media scanner to
            // index it. A failed save changes nothing.
            String path = Utils.saveBitmap(params[0]);
            if (path == null) {
                return null;
            }
            m_global.setThemeId(1000);
            m_global.setIsCustomTheme(true);
            m_global.setCustomThemesBackgroundFromFilePath(path);

            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"+ path)));
            return path;
        }

        @Override
        protected void onPostExecute(String res) {
            pDialog.dismiss();
            // The message depends on whether doInBackground returned a path. Both outcomes close
            // the screen.
            Toast.makeText(CustomBackgroundImageSetter.this, res != null ? "Your picture is successfully set and saved." : "Your picture could not be saved.", Toast.LENGTH_SHORT).show();
            finish();
            super.onPostExecute(res);
        }
    }

    /**
     * Maps the three rotation tags to degrees. Every other value, including NORMAL and the
     * mirrored tags, returns 0.
     */
    private int exifToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }
        return 0;
    }

}
