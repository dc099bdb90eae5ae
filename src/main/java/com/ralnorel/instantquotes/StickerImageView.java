/*
 * Image sticker that shows a bitmap, drawable or resource in an ImageView stretched to fill its
 * bounds (FIT_XY), and carries an owner id string. getMainView builds the ImageView on first call.
 * The image setters and getImageBitmap go straight to that view, so getMainView must have run
 * before they are used. The text members forward to an AutoResizeTextView only when textLabel is
 * non-null; otherwise they return null or 0, or do nothing.
 */
package com.ralnorel.instantquotes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.AutoResizeTextView;

public class StickerImageView extends StickerView_Image {
    private ImageView imageView;
    private String ownerId;
    private AutoResizeTextView textLabel;

    public StickerImageView(Context context) {
        super(context);
    }

    /**
     * Precondition: the current drawable must be a BitmapDrawable. Another drawable type makes the
     * cast throw ClassCastException, and having no image gives a NullPointerException.
     */
    public Bitmap getImageBitmap() {
        return ((BitmapDrawable) this.imageView.getDrawable()).getBitmap();
    }

    @Override
    public View getMainView() {
        // Built once and reused, so every call returns the same view.
        if (this.imageView == null) {
            this.imageView = new ImageView(getContext());
            this.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        return this.imageView;
    }

    /**
     * Stored exactly as given, null included; this class does not read it.
     */
    public String getOwnerId() {
        return this.ownerId;
    }

    public String getText() {
        if (this.textLabel != null) {
            return this.textLabel.getText().toString();
        }
        return null;
    }

    public float getTextSize() {
        if (this.textLabel != null) {
            return this.textLabel.getTextSize();
        }
        return 0.0f;
    }

    /**
     * Tints the image with color; does nothing until getMainView has created the ImageView.
     */
    public void setColor(int color, PorterDuff.Mode mode) {
        if (this.imageView != null) {
            this.imageView.setColorFilter(color);
        }
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.imageView.setImageBitmap(bitmap);
    }

    public void setImageDrawable(Drawable drawable) {
        this.imageView.setImageDrawable(drawable);
    }

    public void setImageResource(int imgResource) {
        this.imageView.setImageResource(imgResource);
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setText(String text) {
        if (this.textLabel != null) {
            this.textLabel.setText(text);
        }
    }

    public void setTextColor(int color) {
        if (this.textLabel != null) {
            this.textLabel.setTextColor(color);
        }
    }

    public void setTextSize(float size) {
        if (this.textLabel != null) {
            this.textLabel.setTextSize(size);
        }
    }

    public StickerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

	/**
	 * Always null here, so callers must check the result before using it as a text sticker.
	 */
	@Override
	public StickerTextView getCurrentTextView() {
		return null;
	}

	@Override
	public StickerTextView getCurrentClass() {
		return null;
	}
}
