package com.mirilor.leafkeyboards.base;

import android.graphics.Bitmap;
import android.os.Environment;

import com.mirilor.leafkeyboards.constants.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Calendar;

public class Utils {

	/**
	 * Writes a PNG into "Leaf Keyboards" on external storage, named by the current millisecond.
	 * Two calls in the same millisecond write to the same file. Returns null when writing fails.
	 */
	public static String saveBitmap(Bitmap bm) {

		Calendar cal = Calendar.getInstance();

		File folder = new File(Environment.getExternalStorageDirectory()
				.getAbsoluteFile() + "/" + AppConstants.PHOTO_FOLDER_NAME);

		if (!folder.exists()) {
			folder.mkdirs();
		}

		String mImagename = AppConstants.PHOTO_FOLDER_PICTURE_PREFIX + cal.getTimeInMillis() + ".png";
		File file = new File(folder, mImagename);

		try (OutputStream output = new FileOutputStream(file)) {
			if (!bm.compress(Bitmap.CompressFormat.PNG, 100, output)) {
				throw new IOException("PNG not written: " + file);
			}

			output.flush();

		} catch (Exception e) {

			e.printStackTrace();
			return null;
		}

		return file.getAbsolutePath();
	}
}
