/*
 * Reports whether the device has a usable network by querying ConnectivityManager on demand,
 * through the application context from AppController.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.adsconfig.AppController;

/**
 * Registered for connectivity changes; the app asks isConnected() whenever it needs to know.
 */
public class ConnectivityChangeReceiver extends BroadcastReceiver {

    /**
     * The result is false when there is no active network (getActiveNetworkInfo returns null) or
     * when the active one is not connected yet.
     */
    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) AppController.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * The broadcast is received but does nothing. The status is read only when isConnected() is
     * called.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
