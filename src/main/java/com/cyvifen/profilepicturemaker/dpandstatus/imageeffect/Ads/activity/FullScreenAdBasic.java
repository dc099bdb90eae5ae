/*
 * Shows one full-screen ad taken from the shared UpdateUtils.fullAdData list, filling an icon,
 * name, banner, rating, install count and up to two description lines. onCreate picks the ad at
 * the static AdsConfig.qctRandomCount index and advances that counter, so the next full-screen ad
 * activity that follows the same steps shows the next entry. Every view sends its taps to onClick,
 * which either closes the ad or opens the advertised package through RequestUtils.selectRateUs.
 * Both paths return the resultCode read from the launching intent.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.adsconfig.AdsConfig;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.rest.model.HomeAdsData;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.utils.RequestUtils;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.utils.UpdateUtils;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;

@SuppressLint("ClickableViewAccessibility")
public class FullScreenAdBasic extends AppCompatActivity implements View.OnClickListener {
    private Activity activity;
    /**
     * The ad chosen in onCreate; onClick reads its package, so it must be set before any tap
     * arrives.
     */
    private HomeAdsData.FullAdsSubData adData;
    /**
     * The int default 0 equals RESULT_CANCELED, so a launch with no extras bundle at all also
     * reports cancelled.
     */
    private int resultCode;


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnClose:
                // setResult runs before finish so the launching activity receives resultCode when
                // this one closes.
                setResult(resultCode);
                finish();
                break;
            case R.id.txtDescription2:
            case R.id.txtDescription1:
            case R.id.txtInstalls:
            case R.id.txtRating:
            case R.id.imgAppBanner:
            case R.id.imgAppIcon:
            case R.id.rootView:
            case R.id.txtAppName:
                // Without a package the tap does nothing and the ad stays on screen.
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
        setContentView(R.layout.full_screen_ad_basic);
        // Hides the status bar so the ad covers the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity = this;

        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // A missing extra leaves resultCode at RESULT_CANCELED.
                resultCode = extras.getInt("resultCode", RESULT_CANCELED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Rotate through the available ads, wrapping back to the first one
        adData = UpdateUtils.fullAdData.get(AdsConfig.qctRandomCount);
        AdsConfig.qctRandomCount++;
        // Example with three ads: counter 2 shows index 2 and becomes 3, which exceeds size minus
        // one (2), so it resets to 0 for the next launch.
        if (AdsConfig.qctRandomCount > UpdateUtils.fullAdData.size() - 1) {
            AdsConfig.qctRandomCount = 0;
        }

        View rootLayout = findViewById(R.id.rootView);
        // Registering the root view makes taps on the background open the advertised package too.
        rootLayout.setOnClickListener(this);

        ImageView imgAppIcon = findViewById(R.id.imgAppIcon);
        imgAppIcon.setOnClickListener(this);
        TextView txtAppName = findViewById(R.id.txtAppName);
        txtAppName.setOnClickListener(this);
        ImageView imgAppBanner = findViewById(R.id.imgAppBanner);
        imgAppBanner.setOnClickListener(this);
        TextView txtRating = findViewById(R.id.txtRating);
        txtRating.setOnClickListener(this);
        TextView txtInstalls = findViewById(R.id.txtInstalls);
        txtInstalls.setOnClickListener(this);
        TextView txtDescription1 = findViewById(R.id.txtDescription1);
        txtDescription1.setOnClickListener(this);
        TextView txtDescription2 = findViewById(R.id.txtDescription2);
        txtDescription2.setOnClickListener(this);
        LinearLayout btnClose = findViewById(R.id.btnClose);
        btnClose.setOnClickListener(this);

        if (adData != null) {
            String imagePath;
            // An empty icon path skips the load and leaves the layout's default image; name and
            // banner below follow the same rule.
            if (!adData.getAppIcon().isEmpty()) {
                imagePath = "http://images.example/" + adData.getAppIcon();

                // Glide loads asynchronously with the application context, so the request is not
                // bound to this activity's lifecycle.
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
            // Rating and install count are set without an emptiness check, so an empty value
            // blanks the field.
            txtRating.setText(adData.getAppRating());
            txtInstalls.setText(adData.getAppDownload());
            if (!adData.getAppDescription().isEmpty()) {
                // split takes a regex, hence the escaped dot, and it drops trailing empty pieces,
                // so "Easy to use." yields one piece and takes the single-line branch.
                String[] appDesc = adData.getAppDescription().split("\\.");
                // A single piece (no inner dot) hides the first line and shows on the second.
                if (appDesc.length == 1) {
                    txtDescription1.setVisibility(View.GONE);
                    txtDescription2.setText(appDesc[0]);
                } else {
                    // Only pieces 0 and 1 are shown: "Fast. Free. Fun" puts "Fast" on the first
                    // line, " Free" (leading space kept) on the second, and drops " Fun".
                    for (int i = 0; i < appDesc.length; i++) {
                        switch (i) {
                            case 0:
                                // A leading dot, as in ".Free", gives an empty first piece, which
                                // hides the first line instead of showing blank text.
                                if (!appDesc[0].isEmpty()) {
                                    txtDescription1.setText(appDesc[0]);
                                } else {
                                    txtDescription1.setVisibility(View.GONE);
                                }
                                break;
                            case 1:
                                if (!appDesc[1].isEmpty()) {
                                    txtDescription2.setText(appDesc[1]);
                                } else {
                                    txtDescription2.setVisibility(View.GONE);
                                }
                                break;
                        }
                    }
                }
            }
        }
    }
}
