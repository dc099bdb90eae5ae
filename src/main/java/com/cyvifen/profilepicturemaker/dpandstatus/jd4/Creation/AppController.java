/*
 * Application class that scans MediaStore images into albumMap, keyed by bucket id, and exposes
 * that map, per-album lists and a current folder id to screens through the static instance.
 * getInstance returns null until onCreate has run. getAllAlbum and getImageByAlbum depend on
 * getFolderList having filled the map. clearAllSelection drops the map and the selection, then
 * rescans.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.jd4.Creation;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds gallery state shared across screens: images grouped by MediaStore bucket id, plus the
 * current selection. It is the registered application; its ads parent sets up the ad SDKs first.
 */
public class AppController extends com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.adsconfig.AppController {
    /**
     * Empty until onCreate sets it to the app name; getAlbumFolderName in this package's file
     * helper builds folder names from it.
     */
    public static String folderName = "";
    private static AppController instance;
    /**
     * Null until getFolderList runs, and null again briefly during clearAllSelection.
     */
    private HashMap<String, ArrayList<ImageModel>> albumMap;
    private String selectedFolderId = "";
    private final ArrayList<ImageModel> selectedImages = new ArrayList<>();

    public static synchronized AppController getInstance() {
        return instance;
    }

    /**
     * Each call adds the model and raises its imageCount, so adding the same model twice lists it
     * twice with a count of 2.
     */
    public void addSelectedImage(ImageModel imageModel) {
        this.selectedImages.add(imageModel);
        imageModel.imageCount++;
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Installed right after the base context is attached, so classes from secondary dex files
        // can load before onCreate.
        MultiDex.install(this);
    }

    public void clearAllSelection() {
        this.albumMap = null;
        getSelectedImages().clear();
        System.gc();
        // The rescan builds fresh ImageModel objects, so counts raised on the old models do not
        // carry over.
        getFolderList();
    }

    public HashMap<String, ArrayList<ImageModel>> getAllAlbum() {
        return this.albumMap;
    }

    /**
     * Rebuilds albumMap from scratch on every call.
     */
    public void getFolderList() {
        try {
            ArrayList<String> bucketIds = new ArrayList<>();
            this.albumMap = new HashMap<>();
            Cursor query = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id", "bucket_display_name", "bucket_id", "datetaken"}, null, null, "bucket_display_name DESC");
            // An empty cursor leaves the map empty and selectedFolderId unchanged.
            if (query.moveToFirst()) {
                int bucketNameColumn = query.getColumnIndex("bucket_display_name");
                int bucketIdColumn = query.getColumnIndex("bucket_id");
                // The first row sets the selected folder before the gif check, so a gif's bucket
                // can still become the selection.
                setSelectedFolderId(query.getString(bucketIdColumn));
                do {
                    ImageModel imageModel = new ImageModel();
                    imageModel.setImagePath(query.getString(query.getColumnIndex("_data")));
                    // endsWith is case-sensitive, so a path ending in ".GIF" is kept. For example,
                    // rows x.jpg and y.gif in bucket 1 plus z.png in bucket 2 give {1:[x.jpg],
                    // 2:[z.png]}.
                    if (!imageModel.getImagePath().endsWith(".gif")) {
                        String bucketName = query.getString(bucketNameColumn);
                        String bucketId = query.getString(bucketIdColumn);
                        if (!bucketIds.contains(bucketId)) {
                            bucketIds.add(bucketId);
                        }
                        ArrayList<ImageModel> bucketImages = this.albumMap.get(bucketId);
                        if (bucketImages == null) {
                            bucketImages = new ArrayList<>();
                        }
                        imageModel.setFolderName(bucketName);
                        bucketImages.add(imageModel);
                        this.albumMap.put(bucketId, bucketImages);
                    }
                } while (query.moveToNext());
            }
            query.close();
        } catch (Exception unused) {
        }
    }

    /**
     * An unknown id gets a new empty list that is not stored. A known id gets the live list held
     * in the map, so changes to it change the map.
     */
    public ArrayList<ImageModel> getImageByAlbum(String bucketId) {
        ArrayList<ImageModel> images = getAllAlbum().get(bucketId);
        return images == null ? new ArrayList<>() : images;
    }

    public String getSelectedFolderId() {
        return this.selectedFolderId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set after super.onCreate, so the ads parent's setup has already run.
        instance = this;
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        folderName = getResources().getString(R.string.app_name);
    }

    public void setSelectedFolderId(String folderId) {
        this.selectedFolderId = folderId;
    }

    private ArrayList<ImageModel> getSelectedImages() {
        return this.selectedImages;
    }
}
