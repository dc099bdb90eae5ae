/*
 * Click handler that installs a bitmap, given at construction, as the device wallpaper through
 * WallpaperManager, then confirms with a short toast.
 */
package com.ralnorel.instantquotes;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

public class WallpaperClickListener implements View.OnClickListener {

    final Activity activity;
    final Bitmap bitmap;
    public WallpaperClickListener(Activity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap =  bitmap;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View v) {
        try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity.getApplicationContext());
            // setBitmap may throw IOException. The toast comes after it inside the try, so on
            // failure only the stack trace is printed.
            wallpaperManager.setBitmap(bitmap);
            Toast.makeText(activity.getApplicationContext(),"Image set into WallPaper",Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
