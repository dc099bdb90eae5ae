/*
 * Shows saved images in two tabs, each a FragmentViewAlbum built from a title string and the
 * fromFrames extra, and runs two ad areas around them. onCreate builds the pager and starts a
 * looping zoom animation on the cross-promotion banner, and onResume loads the next promoted app
 * icon from UpdateUtils.homeAdsData when online. onStart fills the ad container through
 * loadBanner, whose failure listeners call it back with the next flag set, and onStop empties it.
 * localActivity and isMultiSelect are public statics; while isMultiSelect is true, back is
 * ignored.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.jd4.Creation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.adsconfig.AdsConfig;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.receiver.ConnectivityChangeReceiver;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.utils.RequestUtils;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.utils.UpdateUtils;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("StaticFieldLeak")
public class ViewAlbumActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Points at the most recently created instance, assigned in onCreate; the class-level lint
     * suppression covers this static reference to an activity.
     */
    public static ViewAlbumActivity localActivity;
    /**
     * While true, onBackPressed does nothing, so neither the back key nor the toolbar home button
     * closes the screen.
     */
    public static boolean isMultiSelect = false;
    /**
     * Maps tab position to its fragment; filled by AlbumPagerAdapter.addFragment with positions 0
     * and 1.
     */
    private final SparseArray<FragmentViewAlbum> fragments = new SparseArray<>();
    private RelativeLayout adContainer;
    private TabLayout tabLayout;
    /**
     * Read from the fromFrames intent extra, defaulting to false, and passed to each tab fragment.
     */
    private boolean fromFrames;
    private ViewPager viewPager;
    /**
     * Package-private so the zoom listeners can restart animations on it.
     */
    RelativeLayout bannerLayout;
    private ImageView adImage;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (!isMultiSelect) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {

        // Opens the promoted app at the current blinkAdsCountnew index, then advances the index
        // and wraps it to 0 on reaching the list size; with 3 ads, index 2 becomes 3 and then 0.
        // Any exception, such as homeAdsData being null, is only logged.
        if (v.getId() == R.id.imgAd) {

            try {
                RequestUtils.selectRateUs(ViewAlbumActivity.this, UpdateUtils.homeAdsData.getAdvDetailCircleAds().get(AdsConfig.blinkAdsCountnew).getAppLink());
                AdsConfig.blinkAdsCountnew++;
                if (AdsConfig.blinkAdsCountnew == UpdateUtils.homeAdsData.getAdvDetailCircleAds().size()) {
                    AdsConfig.blinkAdsCountnew = 0;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_viewfile);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // fromFrames stays false when there are no extras or the key is absent.
                fromFrames = extras.getBoolean("fromFrames", false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        localActivity = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Albums");
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeButtonEnabled(true);
        }
        tabLayout = findViewById(R.id.tab_modules);
        viewPager = findViewById(R.id.view_pager_modules);
        // setupViewPager passes fromFrames to the fragments, so the extras must be read before
        // this call.
        setupViewPager();
        Animation anim_zoom_out = AnimationUtils.loadAnimation(ViewAlbumActivity.this, R.anim.zoom_out_img_animation);
        Animation anim_zoom_in = AnimationUtils.loadAnimation(ViewAlbumActivity.this, R.anim.zoom_in_img_animation);
        bannerLayout = findViewById(R.id.llAdView);
        adImage = findViewById(R.id.imgAd);
        adImage.setOnClickListener(ViewAlbumActivity.this);
        // Zoom-in runs first, and each listener's end callback starts the other animation, so the
        // banner pulses for as long as the view animates.
        bannerLayout.startAnimation(anim_zoom_in);
        anim_zoom_in.setAnimationListener(new ZoomInEndListener(ViewAlbumActivity.this, anim_zoom_out));
        anim_zoom_out.setAnimationListener(new ZoomOutEndListener(ViewAlbumActivity.this, anim_zoom_in));


    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button goes through onBackPressed so it obeys the multi-select guard; every
        // other item is also reported as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Shows the cross-promotion banner only when online and at least one circle ad is
            // loaded, and hides it otherwise; each resume advances to a new ad, and exceptions are
            // swallowed, leaving the banner as it was.
            if (ConnectivityChangeReceiver.isConnected() && UpdateUtils.homeAdsData != null && UpdateUtils.homeAdsData.getAdvDetailCircleAds().size() > 0) {
                loadNextAd();
            } else {
                bannerLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // The container is looked up on each start because onStop empties it, and the ad is
            // rebuilt from the first step of the chain.
            adContainer = findViewById(R.id.adView);
            if (ConnectivityChangeReceiver.isConnected()) {
                // Starts the fallback chain with the Facebook native banner.
                loadBanner(true, false, false);
            } else {
                adContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Clears the ad views so the next onStart does not add a second ad beside the old one.
            adContainer.removeAllViews();
        } catch (Exception e) {
        }
    }


    /**
     * Advances blinkAdsCountnew before reading it, so the icon shown belongs to the next ad,
     * wrapping to 0; with 2 ads and index 1, the index becomes 2, then 0, and the first ad's icon
     * loads. The caller must ensure homeAdsData holds at least one ad.
     */
    private void loadNextAd() {

        AdsConfig.blinkAdsCountnew++;
        if (AdsConfig.blinkAdsCountnew == UpdateUtils.homeAdsData.getAdvDetailCircleAds().size()) {
            AdsConfig.blinkAdsCountnew = 0;
        }
        bannerLayout.setVisibility(View.VISIBLE);

        // The ad's icon name is appended to a fixed base URL, and Glide loads the result into
        // adImage.
        String imageUrl = "http://images.example/" + UpdateUtils.homeAdsData.getAdvDetailCircleAds().get(AdsConfig.blinkAdsCountnew).getAppIcon();

        Glide.with(ViewAlbumActivity.this).load(imageUrl).into(adImage);
    }

    // Falls back from Facebook native banner to Facebook banner, AdMob banner and finally StartApp banner.
    final void loadBanner(boolean fbNativeBanner, boolean fbBanner, boolean admobBanner) {
        // The order of these checks decides which flag wins when several are true. With all false
        // the StartApp banner is shown, and the chain ends there because that branch attaches no
        // failure listener; any exception hides the container.
        try {
            if (fbNativeBanner) {
                // AdsConfig adds the native ad to adContainer itself, while the other branches add
                // the returned view here.
                AdsConfig.setFbNativeBanner(this, adContainer, new NativeAdErrorListener(ViewAlbumActivity.this));
            } else if (fbBanner) {
                adContainer.addView(AdsConfig.setFbBanner(this, new FacebookBannerErrorListener(ViewAlbumActivity.this)));
            } else if (admobBanner) {
                adContainer.addView(AdsConfig.setAdmobBanner(this,new AdmobErrorListener(this)));

            } else {
                // Only this branch makes the container visible again.
                adContainer.setVisibility(View.VISIBLE);
                adContainer.addView(AdsConfig.setStartAppBanner(ViewAlbumActivity.this));
            }
        } catch (Exception e) {
            adContainer.setVisibility(View.GONE);
        }
    }

    private void setupViewPager() {
        // Adds two tabs in order, Profile Photo at position 0 and Quote Status at 1, and gives
        // each fragment its tab's title string.
        ViewAlbumActivity.AlbumPagerAdapter albumPagerAdapter = new ViewAlbumActivity.AlbumPagerAdapter(getSupportFragmentManager());
        albumPagerAdapter.addFragment(new FragmentViewAlbum(getResources().getString(R.string.Profile_Photo), fromFrames), getResources().getString(R.string.Profile_Photo));
        albumPagerAdapter.addFragment(new FragmentViewAlbum(getResources().getString(R.string.Quote_Status), fromFrames), getResources().getString(R.string.Quote_Status));
        viewPager.setAdapter(albumPagerAdapter);
        // A limit of 17 exceeds the two tabs, so both fragments stay alive while switching.
        viewPager.setOffscreenPageLimit(17);
        viewPager.setCurrentItem(0);
        // Must follow setAdapter, because the tabs are built from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Keeps fragments and titles in two parallel lists indexed by page position.
     */
    class AlbumPagerAdapter extends FragmentPagerAdapter {
        private final List<FragmentViewAlbum> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        AlbumPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        void addFragment(FragmentViewAlbum fragment, String title) {
            this.fragments.add(fragment);
            this.titles.add(title);
            // Here fragments is the adapter's own list, so size() - 1 is the position just added,
            // which is then recorded in the activity's SparseArray.
            ViewAlbumActivity.this.fragments.put(fragments.size() - 1, fragment);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }
    }


}
