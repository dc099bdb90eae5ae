/*
 * A sticker whose content is one image: it supplies StickerView_Image with an ImageView and
 * forwards image calls to it. It also holds an owner id and text accessors that act through
 * textView. It answers null to both of the base class's text-view lookups.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff.Mode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

public class StickerImageView extends StickerView_Image {
    private ImageView imageView;
    private String ownerId;
    private AutoResizeTextView textView;

    /**
     * The drawable must be a BitmapDrawable. Any other drawable fails the cast with
     * ClassCastException, and a missing drawable fails with NullPointerException.
     */
    public Bitmap getImageBitmap() {
        return ((BitmapDrawable) this.imageView.getDrawable()).getBitmap();
    }

    @Override
    public View getMainView() {
        // The ImageView is created on the first call and reused afterwards. FIT_XY stretches the
        // image to the view's bounds without keeping its aspect ratio.
        if (this.imageView == null) {
            this.imageView = new ImageView(getContext());
            this.imageView.setScaleType(ScaleType.FIT_XY);
        }
        return this.imageView;
    }

    public String getOwnerId() {
        return this.ownerId;
    }

    /**
     * The text accessors act only when textView is set. getText returns null and getTextSize
     * returns 0 when it isn't.
     */
    public String getText() {
        if (this.textView != null) {
            return this.textView.getText().toString();
        }
        return null;
    }

    public float getTextSize() {
        if (this.textView != null) {
            return this.textView.getTextSize();
        }
        return 0.0f;
    }

    /**
     * The one-argument setColorFilter tints with SRC_ATOP, whatever mode is passed. Before
     * getMainView has run, the call is ignored.
     */
    public void setColor(int color, Mode mode) {
        if (this.imageView != null) {
            this.imageView.setColorFilter(color);
        }
    }

    /**
     * Unlike setColor, the image setters don't check imageView, so getMainView must have run
     * before any of them.
     */
    public void setImageBitmap(Bitmap bitmap) {
        this.imageView.setImageBitmap(bitmap);
    }

    public void setImageDrawable(Drawable drawable) {
        this.imageView.setImageDrawable(drawable);
    }

    public void setImageResource(int drawable) {
        this.imageView.setImageResource(drawable);
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setText(String text) {
        if (this.textView != null) {
            this.textView.setText(text);
        }
    }

    public void setTextColor(int color) {
        if (this.textView != null) {
            this.textView.setTextColor(color);
        }
    }

    public void setTextSize(float size) {
        if (this.textView != null) {
            this.textView.setTextSize(size);
        }
    }

    public StickerImageView(Context context) {
        super(context);
    }

    public StickerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Both overrides return null, so callers through the base class must check the result before
     * using it.
     */
    @Override
    public StickerTextView getCurrentClass() {
        return null;
    }

    @Override
    public StickerTextView getCurrentTextView() {
        return null;
    }
}
