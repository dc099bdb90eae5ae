/*
 * Shows one full-screen ad with a circular icon, name, banner, rating and install count, taken
 * from UpdateUtils.fullAdData at the static AdsConfig.qctRandomCount index. onCreate advances that
 * shared counter so successive full-screen ad activities step through the list, then routes every
 * view's taps to onClick. onClick closes on the close button, or opens the advertised package via
 * RequestUtils.selectRateUs and closes. It returns the resultCode from the launching intent
 * whenever it finishes.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.adsconfig.AdsConfig;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.rest.model.HomeAdsData;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.utils.RequestUtils;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.utils.UpdateUtils;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.views.CircleImageView;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;

@SuppressLint("ClickableViewAccessibility")
public class FullScreenAdGradient extends AppCompatActivity implements View.OnClickListener {
    private Activity activity;
    private HomeAdsData.FullAdsSubData adData;
    /**
     * Starts at 0, which is RESULT_CANCELED's value, so a launch without any extras also returns
     * cancelled.
     */
    private int resultCode;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnClose:
                // Setting the result before finish lets the caller read resultCode when this
                // activity closes.
                setResult(resultCode);
                finish();
                break;
            case R.id.txtInstalls:
            case R.id.txtRating:
            case R.id.txtAppName:
            case R.id.imgAppIcon:
            case R.id.imgAppBanner:
            case R.id.rootView:
                // A null package makes the tap a no-op, and the ad remains on screen.
                if (adData != null && adData.getAppPackage() != null) {
                    RequestUtils.selectRateUs(activity, adData.getAppPackage());
                    setResult(resultCode);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_screen_ad_gradient);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity = this;

        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // An absent extra keeps RESULT_CANCELED.
                resultCode = extras.getInt("resultCode", RESULT_CANCELED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Rotate through the available ads, wrapping back to the first one
        adData = UpdateUtils.fullAdData.get(AdsConfig.qctRandomCount);
        AdsConfig.qctRandomCount++;
        // With two ads, counter 1 shows index 1, rises to 2, exceeds 1 and wraps to 0.
        if (AdsConfig.qctRandomCount > UpdateUtils.fullAdData.size() - 1) {
            AdsConfig.qctRandomCount = 0;
        }

        View rootLayout = findViewById(R.id.rootView);
        // Background taps on the root open the advertised package just like taps on the icon or
        // banner.
        rootLayout.setOnClickListener(this);

        CircleImageView imgAppIcon = findViewById(R.id.imgAppIcon);
        imgAppIcon.setOnClickListener(this);
        TextView txtAppName = findViewById(R.id.txtAppName);
        txtAppName.setOnClickListener(this);
        ImageView imgAppBanner = findViewById(R.id.imgAppBanner);
        imgAppBanner.setOnClickListener(this);
        TextView txtRating = findViewById(R.id.txtRating);
        txtRating.setOnClickListener(this);
        TextView txtInstalls = findViewById(R.id.txtInstalls);
        txtInstalls.setOnClickListener(this);

        // The close control is a TextView here; onClick matches it only by id, so its view type
        // does not matter.
        TextView btnClose = findViewById(R.id.btnClose);
        btnClose.setOnClickListener(this);

        if (adData != null) {
            String imagePath;
            // An empty icon or banner path skips the Glide request and leaves whatever the layout
            // shows by default.
            if (!adData.getAppIcon().isEmpty()) {
                imagePath = "http://images.example/" + adData.getAppIcon();

                // The load runs asynchronously against the application context rather than the
                // activity.
                Glide.with(getApplicationContext())
                        .load(imagePath)
                        .into(imgAppIcon);

            }
            if (!adData.getAppName().isEmpty()) {
                txtAppName.setText(adData.getAppName());
            }
            if (!adData.getAppBanner().isEmpty()) {
                imagePath = "http://images.example/" + adData.getAppBanner();

                Glide.with(getApplicationContext())
                        .load(imagePath)
                        .into(imgAppBanner);
            }
            // Rating and installs are assigned unconditionally, so an empty value clears the
            // field.
            txtRating.setText(adData.getAppRating());

            txtInstalls.setText(adData.getAppDownload());
        }
    }
}
