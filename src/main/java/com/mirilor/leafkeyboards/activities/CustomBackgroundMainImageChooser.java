/*
 * Main screen of the custom background flow. It sends the user to the built-in image list, the
 * gallery or the camera, and can preview the keyboard. Gallery and camera results arrive in
 * onActivityResult, which turns each into a file path, stores it in Global with
 * setSelectedPicturePath and starts CustomBackgroundImageSetter to crop it. The camera writes to
 * one fixed temp file in the photo folder on external storage. A cancelled capture deletes that
 * file and its media store entry.
 */
package com.mirilor.leafkeyboards.activities;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.mirilor.leafkeyboards.R;
import com.mirilor.leafkeyboards.base.ActivityBase;
import com.mirilor.leafkeyboards.base.Global;
import com.mirilor.leafkeyboards.constants.AppConstants;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;

public class CustomBackgroundMainImageChooser extends ActivityBase {


    ImageButton btn_gallery;
    ImageButton btn_camera;
    ImageButton btn_back;
    ImageButton btn_choose_image;
    ImageButton btn_preview;

    Global m_global;
    Context m_context;

    /**
     * Request codes tell onActivityResult which of the two launched pickers is answering, so the
     * two must differ.
     */
    private static final int REQUEST_CODE_CAMERA = 10;
    private static final int REQUEST_CODE_GALLERY = 11;
    AdView adView;
    private RelativeLayout root_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_background_image_chooser);

        m_context = this;
        m_global = (Global) getApplication();

        // AdMob Banner
        adView = (AdView) findViewById(R.id.activity_bg_image_chooser_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Same re-anchoring as the colour screen: once an ad loads, the button area moves
                // from the bottom edge to just above the banner.
                RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.keyboard_img_btn_relative_layout);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
                params.addRule(RelativeLayout.ABOVE, R.id.activity_bg_image_chooser_adView);
                relativeLayout.setLayoutParams(params);
                super.onAdLoaded();
            }
        });

        root_view = (RelativeLayout) findViewById(R.id.custom_img_chooser_root);
        root_view.requestFocus();

        btn_choose_image = (ImageButton) findViewById(R.id.custom_img_chooser_btn_image);
        btn_gallery = (ImageButton) findViewById(R.id.custom_img_chooser_btn_gallery);
        btn_camera = (ImageButton) findViewById(R.id.custom_img_chooser_btn_camera);
        btn_back = (ImageButton) findViewById(R.id.custom_img_chooser_btn_back);
        btn_preview = (ImageButton) findViewById(R.id.custom_img_chooser_btn_preview);

        btn_preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyboard();
            }
        });

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btn_choose_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(m_context, CustomBackgroundImageList.class);
                startActivity(i);
            }
        });

        btn_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_PICK on the external images URI asks for one image; the result comes back
                // in data as a URI that onActivityResult resolves to a file path.
                Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(i, REQUEST_CODE_GALLERY);
            }
        });

        btn_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                // create temp folder
                final File folder = new File(Environment.getExternalStorageDirectory()+"/" + AppConstants.PHOTO_FOLDER_NAME + "/" + AppConstants.TEMP_FOLDER_NAME);
                if (!folder.exists()) {
                    folder.mkdirs();
                }

                File file = new File(Environment.getExternalStorageDirectory()+"/" + AppConstants.PHOTO_FOLDER_NAME + "/" + AppConstants.TEMP_FOLDER_NAME + "/" + AppConstants.TEMP_CAMERA_PICTURE_NAME);
                // EXTRA_OUTPUT asks the camera to write the picture to this file. The same path is
                // rebuilt in onActivityResult, so the two places must stay in step.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                startActivityForResult(intent, REQUEST_CODE_CAMERA);

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkIfKeyboardIsActive(m_context);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_CAMERA:
                // RESULT_OK and RESULT_CANCELED are checked separately; any other result code
                // leaves everything as it is.
                if (resultCode == RESULT_OK) {
                    File file = new File(Environment.getExternalStorageDirectory()+"/" + AppConstants.PHOTO_FOLDER_NAME + "/" + AppConstants.TEMP_FOLDER_NAME);

                    // Finds temp.png in the temp folder. The path of that file is what the cropper
                    // later loads. Without it there is no photo to crop.
                    if (!new File(file, AppConstants.TEMP_CAMERA_PICTURE_NAME).isFile()) {
                        showMessage("This picture could not be opened.");
                        break;
                    }
                    // Walks the folder to get the File for the temp picture. The check above has
                    // already shown it exists, so file ends up pointing at the picture rather than
                    // the folder.
                    for (File temp : file.listFiles())
                        if (temp.getName().equals(AppConstants.TEMP_CAMERA_PICTURE_NAME)) {
                            file = temp;
                            break;
                        }
                    String path = Environment.getExternalStorageDirectory()+"/" + AppConstants.PHOTO_FOLDER_NAME + "/" + AppConstants.TEMP_FOLDER_NAME + "/" + AppConstants.TEMP_CAMERA_PICTURE_NAME;

                    // The scan broadcast announces the file. The delete below then removes media
                    // store rows whose DATA column equals this same path, while the file on disk
                    // is kept for the cropper.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"+ path)));
                    String fName = AppConstants.TEMP_CAMERA_PICTURE_NAME;
                    ContentResolver mContentResolver = m_context.getContentResolver();
                    Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    // Single quotes in the file name are doubled so that they stay inside the SQL
                    // string literal.
                    String where = MediaStore.Images.Media.DATA + "='" +  Environment.getExternalStorageDirectory()+"/" + AppConstants.PHOTO_FOLDER_NAME + "/" + AppConstants.TEMP_FOLDER_NAME + "/" + fName.replaceAll("'","''")+"'";

                    mContentResolver.delete(uri, where, null);
                    // The cropper reads this path in its own onCreate, so it must be set before
                    // that activity is started.
                    m_global.setSelectedPicturePath(file.getAbsolutePath());

                    Intent i = new Intent(m_context, CustomBackgroundImageSetter.class);
                    startActivity(i);
                }

                // If the temp file exists after a cancelled capture, it is deleted. Its media
                // store row is removed only when that file delete succeeds.
                if (resultCode == RESULT_CANCELED) {
                    File file = new File(Environment.getExternalStorageDirectory()+"/" + AppConstants.PHOTO_FOLDER_NAME + "/" + AppConstants.TEMP_FOLDER_NAME);

                    if (!new File(file, AppConstants.TEMP_CAMERA_PICTURE_NAME).isFile()) {
                        break;
                    }
                    for (File temp : file.listFiles())
                        if (temp.getName().equals(AppConstants.TEMP_CAMERA_PICTURE_NAME)) {
                            file = temp;
                            break;
                        }
                    boolean del = file.delete();
                    if (del) {
                        ContentResolver contentResolver = getContentResolver();
                        // Here the path is passed as a bound selection argument instead of being
                        // quoted into the where clause.
                        contentResolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + "=?", new String[]{file.getAbsoluteFile().toString()});
                    }
                }

                break;

            case REQUEST_CODE_GALLERY:
                // A null data intent is treated like a cancel, so data.getData() is only reached
                // with a result to read.
                if (resultCode == RESULT_OK && data != null) {
                    Uri selectedImage = data.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};

                    // Get the cursor
                    Cursor cursor = getContentResolver().query(selectedImage,
                            filePathColumn, null, null, null);
                    // Providers other than the media store may give no cursor, no row or no
                    // path, and then there is no file for the cropper to open.
                    String picturePath = null;
                    if (cursor != null) {
                        // getColumnIndex returns -1 when the provider has no DATA column, hence
                        // the columnIndex >= 0 check before reading the row.
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        // Move to first row
                        if (cursor.moveToFirst() && columnIndex >= 0) {
                            picturePath = cursor.getString(columnIndex);
                        }
                        cursor.close();
                    }
                    // Covers a missing cursor, an empty cursor, a missing column and a null path
                    // value; each of these ends with the message and no cropper.
                    if (picturePath == null) {
                        showMessage("This picture could not be opened.");
                        break;
                    }

                    // Same hand-off as the camera branch: the path goes into Global first, then
                    // the cropper is started.
                    m_global.setSelectedPicturePath(picturePath);

                    Intent i = new Intent(m_context, CustomBackgroundImageSetter.class);
                    startActivity(i);
                }
                break;
        }
    }

}
