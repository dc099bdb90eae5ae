/*
 * Renders a loaded Facebook native banner ad into the container passed to
 * AdsConfig.setFbNativeBanner, using the smaller native_banner_ad_unit layout. onAdLoaded fills
 * the title, social context, sponsored label and call-to-action from the ad. It registers only the
 * title and button as clickable, makes the container visible and destroys the ad when its view
 * leaves the window. Compared with NativeAdViewListener there is no media or body view, and
 * interaction is registered on the inflated view rather than on the container. Exceptions in
 * either callback are caught and dropped.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.adsconfig;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;

import java.util.ArrayList;
import java.util.List;

final class NativeBannerViewListener implements NativeAdListener {
    final NativeAdListener listener;
    final NativeBannerAd nativeBannerAd;
    final Context context;
    /**
     * Each call to setFbNativeBanner on the same container appends one more inflated banner view.
     */
    final ViewGroup container;

    NativeBannerViewListener(NativeAdListener listener, NativeBannerAd nativeBannerAd, Context context, ViewGroup container) {
        this.listener = listener;
        this.nativeBannerAd = nativeBannerAd;
        this.context = context;
        this.container = container;
    }

    public void onAdLoaded(Ad ad) {
        try {
            if (this.nativeBannerAd != ad) {
                this.listener.onAdLoaded(ad);
            }
            // Clears any earlier view registration of this ad before the new views are registered
            // below.
            this.nativeBannerAd.unregisterView();
            // Inflated without attaching and then added explicitly, so layout params come from
            // container.
            View adView = LayoutInflater.from(this.context).inflate(R.layout.native_banner_ad_unit, this.container, false);
            this.container.addView(adView);
            this.container.setVisibility(View.VISIBLE);
            ((RelativeLayout) adView.findViewById(R.id.ad_choices_container)).addView(new AdChoicesView(this.context, this.nativeBannerAd, true), 0);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
            nativeAdCallToAction.setText(this.nativeBannerAd.getAdCallToAction());
            // The button is hidden with INVISIBLE rather than GONE when the ad has no call to
            // action, keeping the row's layout stable.
            nativeAdCallToAction.setVisibility(this.nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdTitle.setText(this.nativeBannerAd.getAdvertiserName());
            nativeAdSocialContext.setText(this.nativeBannerAd.getAdSocialContext());
            sponsoredLabel.setText(this.nativeBannerAd.getSponsoredTranslation());
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            // Registers the inflated view and icon with the SDK; clicks are taken only on the
            // title and the call-to-action button.
            this.nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
            // The shown ad is released only once its view leaves the window, when the screen is
            // destroyed.
            adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                public void onViewAttachedToWindow(View v) {
                }

                public void onViewDetachedFromWindow(View v) {
                    nativeBannerAd.destroy();
                }
            });
            this.listener.onAdLoaded(ad);
        } catch (Exception ignored) {
        }
    }

    /**
     * On error no view is added, and the container keeps its current visibility.
     */
    public void onError(Ad ad, AdError adError) {
        try {
            this.listener.onError(ad, adError);
        } catch (Exception ignored) {
        }
    }

    /**
     * Media download, click and impression events are not passed on to the caller.
     */
    public void onMediaDownloaded(Ad ad) {
    }

    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
