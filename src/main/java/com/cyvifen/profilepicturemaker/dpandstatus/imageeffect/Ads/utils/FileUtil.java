/*
 * Static helpers that name storage locations and write text to a file. Album folders go under the
 * shared Pictures directory when external storage is mounted, and otherwise under a subfolder of
 * the app's private files directory. Both album routes, and the fonts folder, pass through
 * ensureDir, which creates the folder on demand.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.adsconfig.AppController;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

import okhttp3.internal.Util;

public class FileUtil {

    public static Uri selectedImageUri;

    private static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static String formatSize(int size) {
        // size / 1024 is integer division done before the cast, so the remainder is dropped: 1536
        // bytes gives 1.00 KB, not 1.50 KB.
        double kb = (double) (size / 1024);
        double mb = kb / 1024.0d;
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // Megabytes are used only when strictly above 1: 2,097,152 bytes gives 2048 KB, then 2.00
        // MB, while exactly 1,048,576 bytes stays at 1024.00 KB.
        if (mb > 1.0d) {
            return decimalFormat.format(mb) + " MB";
        }
        return decimalFormat.format(kb) + " KB";
    }

    public static File getAlbumDir(Context context, String folderName) {
        return isExternalStorageMounted() ? new File(getPublicPicturesDir(folderName)) : new File(getPrivateDir(context, folderName));
    }

    public static String getAlbumFolderName(String albumName) {
        return AppController.folderName + "_" + albumName;
    }

    public static File getFontsFileDir(Context context) {
        // Unlike getAlbumDir, this folder never goes to external storage, whether or not it is
        // mounted.
        return new File(getPrivateDir(context, "typefaces"));
    }

    public static File getHomeAdFile(Context context) {
        // The three data files below sit directly in the private files directory; they are only
        // named here, never created.
        return new File(getFilesPath(context), "HomeAdData");
    }

    public static File getStoreAdFile(Context context) {
        return new File(getFilesPath(context), "StoreAdData");
    }

    public static File getTypefaceFile(Context context) {
        return new File(getFilesPath(context), "TypefaceData");
    }

    /**
     * Overwrites the file with the UTF-8 bytes of text; failures are only printed, so callers
     * cannot tell whether it was written.
     */
    public static void saveFileToSdCard(File file, String text) {
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(text.getBytes(Util.UTF_8));
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static String getPublicPicturesDir(String folderName) {
        return ensureDir(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName));
    }

    private static String getPrivateDir(Context context, String folderName) {
        return ensureDir(new File(context.getFilesDir().getPath(), folderName));
    }

    /**
     * Returns the absolute path when the folder already exists or mkdirs succeeds, otherwise an
     * empty string, which callers wrap in a File without checking.
     */
    private static String ensureDir(File file) {
        if (file.exists() || file.mkdirs()) {
            return file.getAbsolutePath();
        }
        return "";
    }

    private static String getFilesPath(Context context) {
        return context.getFilesDir().getPath();
    }
}
