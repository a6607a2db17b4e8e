/*
 * Configures a banner ad unit with one or more sizes, kept as AdSizeEntry values and, when the
 * Google Mobile Ads SDK is present, also as AdSize values for GAM. If an admax config is set, the
 * constructor looks up Criteo and Smart bidder settings for this config id and registers a bidding
 * manager for each one found. createDFPOnlyBanner checks that GAM can be used, mutes app audio and
 * posts a DfpBannerPoster for this unit to the main thread.
 */
package org.prebid.mobile;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;

import java.util.HashSet;

import org.json.JSONObject;
import org.prebid.mobile.bidding.CriteoBiddingManager;
import org.prebid.mobile.bidding.SmartBiddingManager;

public class BannerAdUnit extends AdUnit {

    //region [Private properties]
    private HashSet sizes = new HashSet();
    /**
     * Stays null when GAM is not on the classpath; every use is guarded by the same
     * Util.hasGAMOnClasspath check.
     */
    private HashSet gamSizes;
    //endregion

    //region [Constructors]
    public BannerAdUnit(@NonNull String configId, ViewGroup adContainer, int width, int height) {
        super(configId, AdType.BANNER, adContainer);
        sizes.add(new AdSizeEntry(width, height));

        if (Util.hasGAMOnClasspath()) {
            gamSizes = new HashSet();
            gamSizes.add(new AdSize(width, height));
        }

        String prebidConfig = PrebidMobile.getAdmaxConfig();
        if (!StringUtil.isEmpty(prebidConfig)) {
            LogUtil.d("Initializing BannerAdUnit with admaxConfig: " + prebidConfig);

            JSONObject criteoConfig = AdmaxConfigUtil.getBidderConfig(prebidConfig, configId, CriteoBiddingManager.BIDDER);
            JSONObject smartConfig = AdmaxConfigUtil.getBidderConfig(prebidConfig, configId, SmartBiddingManager.BIDDER);

            if (criteoConfig != null) {
                // The Criteo manager gets this unit as its listener, while the Smart manager
                // receives its listener later through loadBid; both render into the ad unit's
                // adView container.
                biddingManagers.add(new CriteoBiddingManager(AdType.BANNER, this, configId, criteoConfig, adView));
            }
            if (smartConfig != null) {
                biddingManagers.add(new SmartBiddingManager(AdType.BANNER, configId, smartConfig, adView));
            }
        }
    }
    //endregion

    //region [Prebid public methods]
    final HashSet getSizes() {
        return sizes;
    }

    public void addAdditionalGamSize(AdSize size) {
        if (Util.hasGAMOnClasspath()) {
            gamSizes.add(size);
        }
    }

    public void addAdditionalSize(int width, int height) {
        sizes.add(new AdSizeEntry(width, height));
        if (Util.hasGAMOnClasspath()) {
            gamSizes.add(new AdSize(width, height));
        }
    }
    //endregion

    //region [Public methods]
    final AdSize[] getGamSizes() {
        if (Util.hasGAMOnClasspath()) {
            AdSize[] AdSizes = new AdSize[gamSizes.size()];
            return (AdSize[]) gamSizes.toArray(AdSizes);
        }
        // Returns null, not an empty array, when GAM is absent.
        return null;
    }

    public void createDFPOnlyBanner() {
        if (!Util.hasGAMOnClasspath() || getGamAdUnitId() == null || PrebidMobile.getApplicationContext() == null) {
            LogUtil.e("GAM SDK is not properly initialized");
            return;
        }
        // App audio is muted before the banner request is posted.
        MobileAds.setAppVolume(0.0F);
        MobileAds.setAppMuted(true);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new DfpBannerPoster(this));
    }
    //endregion
}
