package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

/**
 * Posted by SplashActivity.onCreate: when the splash time is up, it moves on through GoNext.
 */
class SplashNextRunnable implements Runnable {
    final SplashActivity activity;

    SplashNextRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.GoNext();
    }
}
