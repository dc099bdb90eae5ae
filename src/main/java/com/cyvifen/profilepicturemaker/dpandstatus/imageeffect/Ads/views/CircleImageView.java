/*
 * Clips the image to a circle on every draw. The circle is centred in the view, and its radius is
 * half the shorter side.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView drawn inside the largest circle that fits its box.
 */
public class CircleImageView extends AppCompatImageView {
    /**
     * This path is reused on every draw to avoid allocating during onDraw. It is reset before
     * being rebuilt.
     */
    private final Path circle = new Path();

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        circle.reset();
        // For example, a 200×100 view gives a centre of (100, 50) and a radius of 50, so the
        // circle touches the top and bottom edges.
        circle.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // The clip must be set before super.onDraw so that the image is drawn only inside the
        // circle. The background is drawn before onDraw and is not clipped.
        canvas.clipPath(circle);
        super.onDraw(canvas);
    }
}
