/*
 * Image button that draws its content clipped to a rounded rectangle covering its whole bounds.
 */
package com.ralnorel.instantquotes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

public class CustomImageView extends AppCompatImageButton {

    /**
     * Static, so it is shared by every instance and serves as both corner radii; a change shows on
     * each button's next draw.
     */
    public static float radius = 18.0f;

    public CustomImageView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clip the drawing area to a rounded rectangle
        Path path = new Path();
        RectF rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.clipPath(path);

        // Runs after the clip, so the image is drawn inside the rounded shape.
        super.onDraw(canvas);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
