package com.cyvifen.profilepicturemaker.dpandstatus.jd4.Creation;

import android.text.TextUtils;


/**
 * One image with its folder name, an edited copy's path and a flag. imageCount is public and has
 * no setter, so callers write the field directly.
 */
public class ImageModel {
    private long id;
    private String folderName;

    private String imagePath;
    private boolean isEdited;
    public int imageCount = 0;
    private String imageEditPath;

    /**
     * This method use to get Id this a image id.
     */
   public long getId() {
        return id;
    }

    /**
     * This method use to set Id of image Id.
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * This method use to get folder name which image belong.
     */

    public String getFolderName() {
        return folderName;
    }

    /**
     * This method use to set folder name to which image belong.
     */

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    /**
     * This method use to get path of image.
     */
    public String getImagePath() {
        return imagePath;
    }

    /**
     * This method use to set path of image.
     */

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * This method use to get number of image in folder.
     */

    public int getImageCount() {
        return imageCount;
    }

    @Override
    public String toString() {
        // With a null or empty path this falls back to Object.toString, which prints the class
        // name and hash. With a path it prints the path, folder name and count.
        if (TextUtils.isEmpty(this.imagePath)) {
            return super.toString();
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ImageModel { imagePath=");
        stringBuilder.append(this.imagePath);
        stringBuilder.append(",folderName=");
        stringBuilder.append(this.folderName);
        stringBuilder.append(",imageCount=");
        stringBuilder.append(this.imageCount);
        stringBuilder.append(" }");
        return stringBuilder.toString();
    }

    public String getImageEditPath() {
        return imageEditPath;
    }

    public void setImageEditPath(String imageEditPath) {
        this.imageEditPath = imageEditPath;
    }

    public boolean isEdited() {
        return isEdited;
    }

    public void setEdited(boolean edited) {
        isEdited = edited;
    }
}
