/*
 * FrameLayout that sizes itself to a fixed ratio inside the space its parent offers. The ratios
 * come from the ScaleCardLayout XML attributes when inflated, defaulting to 120 and 130, or stay
 * at 60 and 70 when built in code; onMeasure then measures with exact specs for the chosen size.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.jd4.Creation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;

public class ScaleCardLayout extends FrameLayout {

    private int widthRatio = 60;
    private int heightRatio = 70;

    public ScaleCardLayout(Context context) {
        super(context);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScaleCardLayout);
        heightRatio = a.getInt(R.styleable.ScaleCardLayout_heightRatio, 130);
        widthRatio = a.getInt(R.styleable.ScaleCardLayout_widthRatio, 120);
        a.recycle();
    }

    public ScaleCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public ScaleCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Equal ratios first measure a square from the width spec, but the code below still runs
        // and measures again with its own size.
        if (widthRatio == heightRatio) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
        int originalWidth = MeasureSpec.getSize(widthMeasureSpec);
        int originalHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Height is width times widthRatio over heightRatio, shrunk to fit the available height;
        // e.g. width 600 with ratios 120 and 130 gives height 553, and with only 500 available the
        // size becomes 541x500.
        int calculatedHeight = (int) (originalWidth * widthRatio / (float) heightRatio);

        int finalWidth, finalHeight;

        finalHeight = calculatedHeight;
        finalWidth = originalWidth;

        if (finalHeight > originalHeight) {
            finalWidth = (int) (originalHeight * heightRatio / (float) widthRatio);
            finalHeight = originalHeight;
        }
        // Both specs are EXACTLY, so the parent's AT_MOST or UNSPECIFIED mode is dropped and only
        // its size value acts as a limit.
        super.onMeasure(MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY));
    }

}
