/*
 * Image button that clips everything it draws to a rounded rectangle whose corner radius comes
 * from the shared static radius field.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

public class CustomImageView extends AppCompatImageButton
{
    /**
     * Static, so a change affects every instance at its next draw. addRoundRect takes canvas
     * units, so the 18 is in pixels.
     */
    public static float radius = 18.0f;

    public CustomImageView(Context context)
    {
        super(context);
    }

    public CustomImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);


    }

    // Clips the drawing to a rounded rectangle
    @Override
    protected void onDraw(Canvas canvas)
    {
        // The path is rebuilt on each draw from the current width and height, so the clip follows
        // any resize.
        Path clipPath = new Path();
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.clipPath(clipPath);
        // super.onDraw runs after clipPath, so the button's content is drawn only inside the
        // rounded area.
        super.onDraw(canvas);
    }

}
