/*
 * Stand-in for the image cropper library's CropImageView (see CropImage): only the option values
 * this app passes to the crop activity.
 */
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    public enum Guidelines {
        ON
    }

    public enum ScaleType {
        CENTER_INSIDE
    }
}
