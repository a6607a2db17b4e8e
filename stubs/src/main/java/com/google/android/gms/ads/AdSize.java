// A stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), not the real library: Central
// lists it, but not its play-services-ads-api, so it does not resolve. Ads are not rebuilt: it holds only the members the app calls, and loads no ad.
package com.google.android.gms.ads;

import android.content.Context;

/** A size of ad in density-independent pixels; the negative sizes are the SDK's markers for fluid and search ads. */
public final class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize FULL_BANNER = new AdSize(468, 60);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize LEADERBOARD = new AdSize(728, 90);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600);
    public static final AdSize FLUID = new AdSize(-3, -4);
    public static final AdSize SEARCH = new AdSize(-3, 0);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** An inline adaptive banner of the given width; its height is left to the ad (at most the screen's height). */
    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, context.getResources().getConfiguration().screenHeightDp);
    }

    /** An anchored adaptive banner of the given width: 15 % of the screen's height, between 50 and 90 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        int height = Math.round(context.getResources().getConfiguration().screenHeightDp * 0.15f);
        return new AdSize(width, Math.max(50, Math.min(90, height)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdSize && ((AdSize) other).width == width && ((AdSize) other).height == height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
