/*
 * Shows a splash screen while it prepares ad data that later screens read from static fields in
 * UpdateUtils. When online, onStart requests fresh home-ads data from the server and
 * HomeAdsCallback takes the reply. When offline, it rebuilds the data from JSON cached in a local
 * file, and cacheFullAdsList copies the full-screen ad list into UpdateUtils.fullAdData.
 * Separately, onCreate posts SplashNextRunnable to run four seconds later, and GoNext hands an
 * interstitial listener to AdsConfig.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.adsconfig.AdsConfig;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.adsconfig.AppController;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.receiver.ConnectivityChangeReceiver;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.rest.ApiClient;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.rest.ApiInterface;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.rest.model.HomeAdsData;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.utils.FileUtil;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.utils.UpdateUtils;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class SplashActivity extends AppCompatActivity {

    public void GoNext() {
        AdsConfig.setAdmobInterstitial(new SplashAdListener(this));
    }


    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);

        AppController.loadAM();
        AppController.loadFB();

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Handler() binds to the current thread's looper, the main one here. The runnable
        // therefore runs on the UI thread 4000 ms after onCreate, whether or not the ad data has
        // arrived.
        new Handler().postDelayed(new SplashNextRunnable(this),4000);

    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again each time the activity returns to the foreground, so the fetch or
        // file load repeats then too.
        if (ConnectivityChangeReceiver.isConnected()) {
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            apiService.getHomeAdsData(getPackageName()).enqueue(new HomeAdsCallback(this));
        } else {
            loadHomeAdsFromFile();
        }
    }

    /**
     * Leaves fullAdData unchanged when the list is null or empty, so an earlier non-empty list
     * survives. Callers must ensure homeAdsData is non-null first.
     */
    final void cacheFullAdsList() {
        if (!(UpdateUtils.homeAdsData.getFullAdsSubList() == null || UpdateUtils.homeAdsData.getFullAdsSubList().size() == 0)) {
            UpdateUtils.fullAdData = UpdateUtils.homeAdsData.getFullAdsSubList();
        }
    }

    final void loadHomeAdsFromFile() {
        BufferedReader br = null;
        try {
            // FileNotFoundException can only come from this line. When it does, br is still null
            // and the method only logs it.
            br = new BufferedReader(new FileReader(FileUtil.getHomeAdFile(this)));
            StringBuilder sb = new StringBuilder();
            // a failed read is logged and keeps the previous line
            String line = null;
            try {
                line = br.readLine();
            } catch (IOException e) {
                e.printStackTrace();
            }
            while (line != null) {
                sb.append(line);
                // readLine strips line terminators, so a newline is appended after each line; Gson
                // treats it as whitespace.
                sb.append("\n");
                try {
                    line = br.readLine();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // This overwrites homeAdsData even when parsing yields null, as Gson does for empty
            // input. Malformed JSON throws an unchecked exception, which is handled by the
            // Throwable branch below.
            UpdateUtils.homeAdsData = new Gson().fromJson(sb.toString(), HomeAdsData.class);
            if (UpdateUtils.homeAdsData != null) {
                cacheFullAdsList();
            }
            if (br == null) {
                return;
            }
            try {
                br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (FileNotFoundException e2) {
            e2.printStackTrace();
            if (br == null) {
                return;
            }
            try {
                br.close();
            } catch (IOException e3) {
                e3.printStackTrace();
            }
        } catch (Throwable th) {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
            // The reader is closed and then the Throwable is rethrown, so a parse failure
            // propagates out of onStart.
            throw th;
        }
    }
}
