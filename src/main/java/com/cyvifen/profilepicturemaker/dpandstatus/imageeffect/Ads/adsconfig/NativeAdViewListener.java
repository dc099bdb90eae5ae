/*
 * Turns a loaded Facebook native ad into on-screen views. When the ad arrives, onAdLoaded inflates
 * native_ad_unit into the container passed to AdsConfig.setFbNative. It fills the text views and
 * call-to-action button from the ad, registers the icon, media and button as clickable, and makes
 * the container visible. The ad is destroyed once its view is detached from the window. Errors are
 * passed to the caller, and any exception thrown while building the view or calling the listener
 * is caught and dropped.
 */
package com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.Ads.adsconfig;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.cyvifen.profilepicturemaker.dpandstatus.imageeffect.R;

import java.util.ArrayList;
import java.util.List;

final class NativeAdViewListener implements NativeAdListener {
    final NativeAdListener listener;
    final NativeAd nativeAd;
    final Context context;
    /**
     * Receives the inflated ad view by appending, so each setFbNative call on the same container
     * adds one more ad view.
     */
    final ViewGroup container;

    NativeAdViewListener(NativeAdListener listener, NativeAd nativeAd, Context context, ViewGroup container) {
        this.listener = listener;
        this.nativeAd = nativeAd;
        this.context = context;
        this.container = container;
    }

    public void onAdLoaded(Ad ad) {
        try {
            if (this.nativeAd != ad) {
                this.listener.onAdLoaded(ad);
            }
            // Clears any earlier view registration of this ad before its views are registered
            // again below.
            this.nativeAd.unregisterView();
            // Inflated with attachToRoot false and then added explicitly, so layout params come
            // from container without the inflater attaching the view.
            View adView = LayoutInflater.from(this.context).inflate(R.layout.native_ad_unit, this.container, false);
            this.container.addView(adView);
            this.container.setVisibility(View.VISIBLE);
            ((LinearLayout) adView.findViewById(R.id.ad_choices_container)).addView(new AdChoicesView(this.context, this.nativeAd, true), 0);
            AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
            MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            TextView adSocialContext = adView.findViewById(R.id.native_ad_social_context);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
            adSocialContext.setText(this.nativeAd.getAdSocialContext());
            nativeAdCallToAction.setText(this.nativeAd.getAdCallToAction());
            // The button keeps its space but is made INVISIBLE when the ad has no call to action,
            // so the surrounding layout does not shift.
            nativeAdCallToAction.setVisibility(this.nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            // The title view shows the advertiser name from the ad.
            nativeAdTitle.setText(this.nativeAd.getAdvertiserName());
            nativeAdBody.setText(this.nativeAd.getAdBodyText());
            nativeAdSponsoredLabel.setText(this.nativeAd.getSponsoredTranslation());
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdIcon);
            clickableViews.add(nativeAdMedia);
            clickableViews.add(nativeAdCallToAction);
            // Hands container, media and icon to the SDK, which fills the media and icon views;
            // only the icon, media and button in clickableViews respond to clicks.
            this.nativeAd.registerViewForInteraction(this.container, nativeAdMedia, nativeAdIcon, clickableViews);
            // The shown ad is released only once its view leaves the window, when the screen is
            // destroyed.
            adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                public void onViewAttachedToWindow(View v) {
                }

                public void onViewDetachedFromWindow(View v) {
                    nativeAd.destroy();
                }
            });
            this.listener.onAdLoaded(ad);
        } catch (Exception ignored) {
        }
    }

    /**
     * On error no view is inflated or added, and the container's visibility is left as it was.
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

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
