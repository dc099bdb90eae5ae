/*
 * When the zoom-in animation ends, starts the zoom-out animation given at construction on the
 * activity's bannerLayout; that animation's listener starts zoom-in again, forming an endless
 * loop, and repeat and start events are ignored.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.jd4.Creation;

import android.view.animation.Animation;

class ZoomInEndListener implements Animation.AnimationListener {
    final ViewAlbumActivity activity;
    final Animation animation;

    ZoomInEndListener(ViewAlbumActivity activity, Animation animation) {
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // this.animation is the stored zoom-out animation, not the parameter, which is the zoom-in
        // that just ended.
        activity.bannerLayout.startAnimation(this.animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
