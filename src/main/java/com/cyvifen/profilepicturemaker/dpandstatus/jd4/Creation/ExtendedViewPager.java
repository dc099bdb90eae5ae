/*
 * ViewPager that lets a zoomable TouchImageView child pan on its own before a drag turns pages.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.jd4.Creation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ExtendedViewPager extends ViewPager {
    public ExtendedViewPager(Context context) {
        super(context);
    }

    @Override
    protected boolean canScroll(View view, boolean checkV, int dx, int x, int y) {
        TouchImageView touchImageView = view instanceof TouchImageView ? (TouchImageView) view : null;
        // Negating dx turns the finger's movement into the direction the image would scroll. Views
        // that are not a TouchImageView fall back to the pager's default check.
        return touchImageView != null ? touchImageView.canScrollHorizontallyFroyo(-dx) : super.canScroll(view, checkV, dx, x, y);
    }

    public ExtendedViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
