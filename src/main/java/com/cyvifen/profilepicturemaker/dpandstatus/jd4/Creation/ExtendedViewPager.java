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
    protected boolean canScroll(View view, boolean z, int i, int i2, int i3) {
        // A TouchImageView decides for itself, with dx negated as ViewPager does in its own check;
        // other views get the default child scan.
        TouchImageView touchImageView = view instanceof TouchImageView ? (TouchImageView) view : null;
        return touchImageView != null ? touchImageView.canScrollHorizontallyFroyo(-i) : super.canScroll(view, z, i, i2, i3);
    }

    public ExtendedViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
