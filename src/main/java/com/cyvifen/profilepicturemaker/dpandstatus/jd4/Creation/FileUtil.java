/*
 * Builds output paths for saved images. It picks an album folder from StartActivity.fragmentType,
 * creates that folder in public Pictures or in private storage, and names the file with a
 * timestamp. formatSize turns a byte count into a KB or MB label.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.jd4.Creation;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.StartActivity;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtil {

    public static Uri selectedImageUri;

    private static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static String formatSize(int bytes) {
        // Integer division drops the remainder before widening: 1536 bytes gives 1.00 KB.
        double kilobytes = bytes / 1024;
        double megabytes = kilobytes / 1024.0d;
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // Exactly 1024 KB still counts as KB, giving 1024.00 KB; 1025 KB gives 1.00 MB.
        if (megabytes <= 1.0d) {
            return decimalFormat.format(kilobytes) + " KB";
        }
        return decimalFormat.format(megabytes) + " MB";
    }

    public static File getAlbumDir(Context context, String str) {
        return isExternalStorageMounted() ? new File(getPublicPicturesDir(str)) : new File(getPrivateDir(context, str));
    }

    public static String getAlbumFolderName(String str) {
        // AppController here resolves to this package's class, whose folderName is the app name
        // after its onCreate.
        return AppController.folderName + "_" + str;
    }

    public static File getOutputMediaFile(Context context) {
        // Profile_Photo picks one album folder, and every other fragment type falls through to the
        // Quote_Status folder.
        File albumDir = StartActivity.fragmentType == StartActivity.FragmentType.Profile_Photo ? getAlbumDir(context.getApplicationContext(), getAlbumFolderName(context.getString(R.string.Profile_Photo))) : getAlbumDir(context.getApplicationContext(), getAlbumFolderName(context.getString(R.string.Quote_Status)));
        // The timestamp has one-second resolution, so two calls within the same second yield the
        // same path. Locale.ENGLISH keeps the digits ASCII on any device locale.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        StringBuilder sb = new StringBuilder();
        sb.append(albumDir.getAbsolutePath());
        sb.append(File.separator);
        sb.append(timeStamp);
        sb.append(".jpg");
        String path = sb.toString();
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return new File(path);
    }

    private static String getPublicPicturesDir(String str) {
        return ensureDir(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), str));
    }

    private static String getPrivateDir(Context context, String str) {
        return ensureDir(new File(context.getFilesDir().getPath(), str));
    }

    private static String ensureDir(File file) {
        // Same rule as the other helper: an existing or newly created folder gives its absolute
        // path, and a failed mkdirs gives an empty string.
        if (file.exists() || file.mkdirs()) {
            return file.getAbsolutePath();
        }
        return "";
    }
}
