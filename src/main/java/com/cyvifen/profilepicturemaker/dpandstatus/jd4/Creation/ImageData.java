/*
 * Plain holder for one media-store row: the date-taken millis, title, file path and size in boxed
 * types. The album loader fills it, and the grid and the full-screen pager read it.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.jd4.Creation;

/**
 * Keeps Object's equals, so removing it from a list matches by identity.
 */
public class ImageData {
    private Long dateTaken;
    private String imageName;
    private String imagePath;
    private Integer imageSize;

    public Long getDateTaken() {
        return this.dateTaken;
    }

    public String getImageName() {
        return this.imageName;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public Integer getImageSize() {
        return this.imageSize;
    }

    public void setDateTaken(Long dateTaken) {
        this.dateTaken = dateTaken;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageSize(Integer imageSize) {
        this.imageSize = imageSize;
    }
}
