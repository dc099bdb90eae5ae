/*
 * Stand-in for the image cropper library's crop activity (see CropImage). It has no crop window:
 * with a fixed aspect ratio it cuts the largest centred rectangle of that ratio out of the picture,
 * otherwise it keeps the whole picture; it writes the result as a JPEG to the app's cache and
 * returns its Uri (or the error, under CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE).
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        try {
            Bitmap source;
            try (InputStream stream = getContentResolver().openInputStream((Uri) in.getParcelableExtra(CropImage.EXTRA_SOURCE))) {
                source = BitmapFactory.decodeStream(stream);
            }
            if (source == null) {
                throw new IOException("Not an image: " + in.getParcelableExtra(CropImage.EXTRA_SOURCE));
            }
            int width = source.getWidth();
            int height = source.getHeight();
            if (in.getBooleanExtra(CropImage.EXTRA_FIX_ASPECT_RATIO, false)) {
                int aspectX = in.getIntExtra(CropImage.EXTRA_ASPECT_X, 1);
                int aspectY = in.getIntExtra(CropImage.EXTRA_ASPECT_Y, 1);
                if ((long) width * aspectY > (long) height * aspectX) {
                    width = Math.max(1, (int) ((long) height * aspectX / aspectY));
                } else {
                    height = Math.max(1, (int) ((long) width * aspectY / aspectX));
                }
            }
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
            File file = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT_URI, Uri.fromFile(file)));
        } catch (IOException | RuntimeException e) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent().putExtra(CropImage.EXTRA_ERROR, e));
        }
        finish();
    }
}
