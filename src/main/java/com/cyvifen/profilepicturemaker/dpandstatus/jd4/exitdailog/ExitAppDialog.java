package com.cyvifen.profilepicturemaker.dpandstatus.jd4.exitdailog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.adsconfig.AdsConfig;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.rest.model.HomeAdsData;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.utils.RequestUtils;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.utils.UpdateUtils;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;

/**
 * The home screen's exit confirmation. It shows one entry of UpdateUtils.fullAdData, the next one
 * each time (its icon and name; a tap opens its store page); Exit closes the app, Cancel only the
 * dialog. fullAdData must hold at least one entry.
 */
public class ExitAppDialog extends Dialog implements View.OnClickListener {
    private final Activity activity;
    private final HomeAdsData.FullAdsSubData adData;

    public ExitAppDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        setContentView(R.layout.dialog_exit_app);
        adData = UpdateUtils.fullAdData.get(AdsConfig.bannerExitCount++ % UpdateUtils.fullAdData.size());
        Glide.with(activity.getApplicationContext()).load("http://images.example/" + adData.getAppIcon()).into((ImageView) findViewById(R.id.imgExitAdIcon));
        ((TextView) findViewById(R.id.txtExitAdName)).setText(adData.getAppName());
        findViewById(R.id.llExitAd).setOnClickListener(this);
        findViewById(R.id.btnExit).setOnClickListener(this);
        findViewById(R.id.btnCancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.btnExit) {
            activity.finishAffinity();
        } else if (v.getId() == R.id.llExitAd) {
            RequestUtils.selectRateUs(activity, adData.getAppPackage());
        }
    }
}
