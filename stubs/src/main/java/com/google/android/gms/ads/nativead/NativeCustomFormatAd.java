// A stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), not the real library: Central
// lists it, but not its play-services-ads-api, so it does not resolve. Ads are not rebuilt: it holds only the members the app calls, and loads no ad.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;

/** A loaded ad of a format defined on the ad server: its assets are read by name. */
public interface NativeCustomFormatAd {

    CharSequence getText(String assetName);

    MediaContent getMediaContent();

    interface OnCustomFormatAdLoadedListener {
        void onCustomFormatAdLoaded(NativeCustomFormatAd ad);
    }

    interface OnCustomClickListener {
        void onCustomClick(NativeCustomFormatAd ad, String assetName);
    }
}
