/*
 * Runs the home screen: buttons for the profile-photo, quote-status, creations and rate-app flows,
 * a circular promo tile, a banner slot and an optional update prompt. Ad content comes from static
 * state in UpdateUtils, AdsConfig and VersionData. Each section falls back or hides when that data
 * is absent or the device is offline. onResume and onPause start and stop a HomeAdsRotator on the
 * activity's handler, and isAdScheduled keeps onResume from posting it twice. The
 * show*Interstitial methods choose an AdMob or StartApp interstitial for three target screens, and
 * back press either opens ExitAppDialog or ends the process.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AlertDialog.Builder;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.startapp.android.publish.adsCommon.StartAppAd.AdMode;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.adsconfig.AdsConfig;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.receiver.ConnectivityChangeReceiver;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.rest.model.HomeAdsData.AdsSubData;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.rest.model.VersionData;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.utils.RequestUtils;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.utils.UpdateUtils;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.views.CircleImageView;
import com.cyvifen.profilepicturemaker.dpandstatus.jd4.exitdailog.ExitAppDialog;

public class StartActivity extends AppCompatActivity implements OnClickListener {

    /**
     * Static, so the chosen type outlives this activity instance and other classes can read it
     * without a reference to the activity.
     */
    public static FragmentType fragmentType;
    ImageView creationButton;
    ImageView dpButton;
    ImageView quoteButton;
    ImageView promoAdImageView;
    /**
     * Index into the circle-ad list for the promo tile. It starts at 0, so onCreate shows the
     * first entry.
     */
    int promoIndex = 0;
    ImageView rateAppButton;
    public enum FragmentType {
        Profile_Photo,
        Quote_Status
    }

    private RelativeLayout adViewLayout;
    RelativeLayout adsLayout;
    CircleImageView promoImageView;
    RelativeLayout promoLayout;
    TextView promoTextView;
    private AlertDialog updateDialog;
    /**
     * Runs one system ping and waits for it to exit. Exit code 0 gives true and any other code
     * gives false. An exception from exec or waitFor is logged and also gives true, so a device
     * where ping can't be started counts as online. Because waitFor blocks, onCreate calls this on
     * a background thread.
     */
    public Boolean isOnline() {
        try {
            Process p1 = Runtime.getRuntime().exec("ping -c 1 www.google.com");
            int returnVal = p1.waitFor();
            boolean reachable = returnVal==0;
            if (reachable) {
                System.out.println("Internet access");
                return true;
            } else {
                System.out.println("No Internet access");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * Without a connection or loaded full-screen ads, the activity skips the exit dialog.
     * finishAffinity closes the task's activities on API 16 and up, and System.exit(0) then ends
     * the process on every version.
     */
    public void onBackPressed() {
        if (!ConnectivityChangeReceiver.isConnected() || UpdateUtils.fullAdData == null) {
            if (VERSION.SDK_INT >= VERSION_CODES.JELLY_BEAN) {
                finishAffinity();
            }
            System.exit(0);
            return;
        }
        new ExitAppDialog(this).show();
    }

    public void onClick(View v) {
        // Only the promo tile is handled; clicks from any other view have no effect.
        if (v.getId() == R.id.llPromo) {
            if (ConnectivityChangeReceiver.isConnected()) {
                // With no circle-ad list, the tile opens the more-apps page. Otherwise it opens
                // the link of the entry at promoIndex, the one the tile shows.
                if (UpdateUtils.homeAdsData == null || UpdateUtils.homeAdsData.getAdvDetailCircleAds() == null || UpdateUtils.homeAdsData.getAdvDetailCircleAds().size() == 0) {
                    RequestUtils.selectMoreApps(this);
                } else {
                    RequestUtils.selectRateUs(this, ((AdsSubData) UpdateUtils.homeAdsData.getAdvDetailCircleAds().get(this.promoIndex)).getAppLink());
                }
                return;
            }
            Toast.makeText(this, getString(R.string.no_internet_message), Toast.LENGTH_SHORT).show();
        }
    }

    private FirebaseAnalytics mFirebaseAnalytics;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The parameters are fixed, so every launch logs the same SELECT_CONTENT event.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "om");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "ved");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
        this.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        this.adViewLayout = (RelativeLayout) findViewById(R.id.adView);
        this.promoLayout = (RelativeLayout) findViewById(R.id.llPromo);
        this.promoLayout.setOnClickListener(this);
        this.promoTextView = (TextView) findViewById(R.id.promo_button_text);
        this.promoImageView = (CircleImageView) findViewById(R.id.promo_button_image);
        this.promoAdImageView = (ImageView) findViewById(R.id.imgPromoAd);
        this.adsLayout = (RelativeLayout) findViewById(R.id.rl_ads);

        // The result is discarded; the ping runs off the main thread, so onCreate doesn't wait for it.
        new Thread(this::isOnline).start();

        if (VERSION.SDK_INT >= VERSION_CODES.M) {
            // The whole permission list is requested only when write-storage is missing. Request
            // code 124 comes back in onRequestPermissionsResult.
            if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.SET_WALLPAPER","android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA","android.permission.WAKE_LOCK", "android.permission.INTERNET","android.permission.ACCESS_NETWORK_STATE"}, 124);

            }
        }
        this.creationButton = (ImageView) findViewById(R.id.creation);
        this.creationButton.setOnClickListener(new CreationsClickListener(this));
        this.rateAppButton = (ImageView) findViewById(R.id.rateapp);
        this.rateAppButton.setOnClickListener(new RateAppClickListener(this));
        this.dpButton = (ImageView) findViewById(R.id.dp);
        this.quoteButton = (ImageView) findViewById(R.id.quote);
        this.dpButton.setOnClickListener(new ProfilePhotoClickListener(this));
        this.quoteButton.setOnClickListener(new QuoteStatusClickListener(this));
        // INVISIBLE hides the promo area but keeps its space in the layout, unlike the GONE used
        // for the banner slot.
        if (UpdateUtils.homeAdsData == null || UpdateUtils.homeAdsData.getAdvDetailCircleAds() == null || UpdateUtils.homeAdsData.getAdvDetailCircleAds().size() == 0) {
            this.adsLayout.setVisibility(View.INVISIBLE);
        } else {
            // The icon URL is a fixed host prefix plus the icon name of the promoIndex entry.
            // Glide loads it asynchronously with the application context, so the load isn't tied
            // to this activity's lifecycle.
            String imgUrl = "http://promo.example/" + ((AdsSubData) UpdateUtils.homeAdsData.getAdvDetailCircleAds().get(this.promoIndex)).getAppIcon();
            Glide.with(
                    getApplicationContext()).load(imgUrl).into(this.promoImageView);
            this.promoTextView.setText(((AdsSubData) UpdateUtils.homeAdsData.getAdvDetailCircleAds().get(this.promoIndex)).getAppName());
        }
        if (ConnectivityChangeReceiver.isConnected()) {
            // Online, the first flag selects the Facebook native path. Offline, the banner slot is
            // removed from the layout instead of being left blank.
            showBannerAd(true, false, false);
        } else {
            this.adViewLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Set while adRunnable is pending so onResume doesn't post a second copy; onPause clears it.
     */
    boolean isAdScheduled = false;
    /**
     * Created with the activity on the main thread, so runnables posted to it run on the UI
     * thread.
     */
    final Handler handler = new Handler();
    private final Runnable adRunnable = new HomeAdsRotator(this);

    /**
     * Builds the update prompt. Update dismisses it and opens the store page for this app's own
     * package through selectRateUs; No Thanks only dismisses it. The static flag set after showing
     * keeps onResume from showing the prompt again while that flag stays true.
     */
    private void showUpdateDialog() {
        Builder builder = new Builder(this);
        builder.setTitle("New Version " + AdsConfig.versioncode + " Available");
        builder.setMessage(getResources().getString(R.string.getUpdateData));
        builder.setPositiveButton("Update", (dialog, which) -> {

            if (updateDialog != null) {
                updateDialog.dismiss();
            }
            RequestUtils.selectRateUs(this, getPackageName());
        });
        builder.setNegativeButton("No Thanks", (dialog, which) -> {
            if (updateDialog != null) {
                updateDialog.dismiss();
            }
        });
        // If create() throws, the exception is logged and no dialog appears.
        try {
            this.updateDialog = builder.create();
            runOnUiThread(() -> {
                if (this.updateDialog != null) {
                    this.updateDialog.show();
                    VersionData.isShownUpdateDialog = true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void onPause() {
        super.onPause();
        if (!(UpdateUtils.homeAdsData == null || UpdateUtils.homeAdsData.getAdvDetailCircleAds() == null || UpdateUtils.homeAdsData.getAdvDetailCircleAds().size() == 0)) {
            // removeCallbacksAndMessages(null) clears everything pending on this handler, not just
            // adRunnable. Resetting the flag lets the next onResume restart rotation. Nothing is
            // cleared when no circle ads exist, which matches onResume never posting in that case.
            this.handler.removeCallbacks(this.adRunnable);
            this.handler.removeCallbacksAndMessages(null);
            this.isAdScheduled = false;
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults array, as when the request is interrupted, reads as denied.
        int permissionResult = grantResults.length > 0 ? grantResults[0] : PackageManager.PERMISSION_DENIED;
    }

    protected void onResume() {
        super.onResume();
        try {
            // Rotation starts only when the circle-ad list is non-empty and no run is pending.
            // Pending work is cleared first, then adRunnable is posted for 4000 ms later. Any
            // exception here is swallowed, so the update check below still runs.
            if (!(UpdateUtils.homeAdsData == null || this.isAdScheduled || UpdateUtils.homeAdsData.getAdvDetailCircleAds() == null || UpdateUtils.homeAdsData.getAdvDetailCircleAds().size() == 0)) {
                this.handler.removeCallbacks(this.adRunnable);
                this.handler.removeCallbacksAndMessages(null);
                this.isAdScheduled = true;
                this.handler.postDelayed(this.adRunnable, 4000);
            }
        } catch (Exception ex) {
        }
        if (AdsConfig.isUpdateAvailable && !VersionData.isShownUpdateDialog) {
            showUpdateDialog();
        }
    }

    /**
     * The flags are tested in order, so the first true one wins; with all three false, the
     * StartApp banner is used. Only the Facebook native path keeps a bordered white background.
     * Any exception while building a banner hides the slot with GONE.
     */
    final void showBannerAd(boolean first, boolean second, boolean third) {
        try {
            if (first) {
                GradientDrawable shape = new GradientDrawable();
                shape.setColor(Color.WHITE);
                shape.setStroke(2, -12425294);
                this.adViewLayout.setBackground(shape);
                AdsConfig.setFbNative(this, this.adViewLayout, new StartNativeAdListener(this));
            } else if (second) {
                this.adViewLayout.setBackground(null);
                this.adViewLayout.addView(AdsConfig.setAdmobBanner_Medium_Rectangle(this, new StartAdMobFailListener(this)));
            } else if (third) {
                this.adViewLayout.setBackground(null);
                this.adViewLayout.addView(AdsConfig.setFbBanner(this, new StartFacebookAdListener(this)));
            } else {
                this.adViewLayout.setBackground(null);
                this.adViewLayout.setVisibility(View.VISIBLE);
                this.adViewLayout.addView(AdsConfig.setStartAppBanner(this));
            }
        } catch (Exception e) {
            this.adViewLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the network by isAdmob: AdMob with a listener for the album screen, or StartApp in
     * automatic mode. Exceptions are swallowed, so a failure shows no ad.
     */
    final void showAlbumInterstitial(boolean isAdmob) {
        try {
            if (isAdmob) {
                AdsConfig.setAdmobInterstitial(new AlbumAdMobListener(this));
            } else {
                AdsConfig.setStartAppInterstitialAds(this, AdMode.AUTOMATIC, new ViewAlbumAdListener(this));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same choice as showAlbumInterstitial, with listeners for the photo editor.
     */
    final void showPhotoEditorInterstitial(boolean isAdmob) {
        try {
            if (isAdmob) {
                AdsConfig.setAdmobInterstitial(new PhotoEditorAdMobListener(this));
            } else {
                AdsConfig.setStartAppInterstitialAds(this, AdMode.AUTOMATIC, new PhotoEditorStartAppListener(this));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same choice as showAlbumInterstitial, with listeners for the quote editor.
     */
    final void showQuoteEditorInterstitial(boolean isAdmob) {
        try {
            if (isAdmob) {
                AdsConfig.setAdmobInterstitial(new QuoteEditorAdMobListener(this));
            } else {
                AdsConfig.setStartAppInterstitialAds(this, AdMode.AUTOMATIC, new QuoteEditorStartAppListener(this));
            }
        } catch (Exception e) {
        }
    }
}
