/*
 * Runs a Criteo bid for one placement and renders the winning ad as a banner, a native view or an
 * interstitial. The constructor resolves the Criteo ad unit from the bidder config and builds the
 * matching Criteo view or loader with its listener. loadBid asks the Criteo SDK for a bid, and
 * onResponse stores it and reports it to the listener. loadAd or show later render that stored
 * bid. Any type other than banner or native is handled as an interstitial.
 */
package org.prebid.mobile.bidding;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.criteo.publisher.Bid;
import com.criteo.publisher.BidResponseListener;
import com.criteo.publisher.Criteo;
import com.criteo.publisher.CriteoBannerView;
import com.criteo.publisher.CriteoInterstitial;
import com.criteo.publisher.advancednative.CriteoNativeLoader;
import com.criteo.publisher.advancednative.CriteoNativeRenderer;
import com.criteo.publisher.model.AdUnit;
import com.criteo.publisher.model.BannerAdUnit;
import com.criteo.publisher.model.InterstitialAdUnit;

import org.json.JSONObject;
import org.prebid.mobile.AdType;
import org.prebid.mobile.LogUtil;
import org.prebid.mobile.PrebidMobile;
import org.prebid.mobile.addendum.AdViewUtils;

public class CriteoBiddingManager implements BidResponseListener, DemandBiddingManager {

    //region [Public properties]
    public static final String BIDDER = "criteo";
    //endregion

    //region [Private properties]
    Bid bid;
    private DemandBiddingManagerListener listener;
    /**
     * adType decides which one of bannerView, nativeLoader and interstitial is created; the other
     * two stay null.
     */
    AdType adType;
    private boolean interstitialListenerSet;
    private DemandBiddingAdResponse response;
    private CriteoInterstitial interstitial;
    private CriteoBannerView bannerView;
    private String placementId;
    private AdUnit adUnit;
    private ViewGroup container;
    private CriteoNativeLoader nativeLoader;
    private CriteoBannerListener bannerListener;
    private CriteoInterstitialListener interstitialListener;
    //endregion

    //region [Constructors]
    public CriteoBiddingManager(AdType adType, DemandBiddingManagerListener listener, String placementId, JSONObject config) {
        this(adType, listener, placementId, config, null, null);
    }

    public CriteoBiddingManager(AdType adType, DemandBiddingManagerListener listener, String placementId, JSONObject config, ViewGroup container) {
        this(adType, listener, placementId, config, container, null);
    }

    public CriteoBiddingManager(AdType adType, DemandBiddingManagerListener listener, String placementId, JSONObject config, ViewGroup container, CriteoNativeRenderer nativeRenderer) {
        this.container = container;
        this.adType = adType;
        this.placementId = placementId;
        // buildAdUnit returns null when the config is null or lacks "adunit_id", and that null is
        // passed on to the Criteo view or interstitial.
        this.adUnit = buildAdUnit(config);
        this.listener = listener;
        if (adType.equals(AdType.BANNER)) {
            // The cast requires PrebidMobile.getCriteoAdUnit to return a Criteo BannerAdUnit for
            // banner placements.
            bannerView = new CriteoBannerView(PrebidMobile.getApplicationContext(), (BannerAdUnit) this.adUnit);
            bannerListener = new CriteoBannerListener(this.listener, this.adUnit);
            bannerView.setCriteoBannerAdListener(bannerListener);
        } else if (adType.equals(AdType.NATIVE)) {
            // Native ads are added to this container, replacing the views it holds when an ad
            // arrives.
            CriteoNativeListener listener = new CriteoNativeListener(this.container);
            nativeLoader = new CriteoNativeLoader(listener, nativeRenderer);
        } else {
            interstitial = new CriteoInterstitial((InterstitialAdUnit) this.adUnit);
            // interstitialListenerSet is still its default false here; setInterstitialListenerSet
            // forwards later changes to this listener.
            interstitialListener = new CriteoInterstitialListener(this.listener, this.adUnit, interstitialListenerSet);
            interstitial.setCriteoInterstitialAdListener(interstitialListener);
        }
    }
    //endregion

    //region [Public methods]
    public void cancel() {
        // no-op
    }

    public String getBidder() {
        return BIDDER;
    }

    /**
     * Does nothing until onResponse has stored a bid; banners also need a container, and native
     * ads need the loader.
     */
    public void loadAd() {
        if (adType.equals(AdType.INTERSTITIAL)) {
            if (bid != null) {
                interstitial.loadAd(bid);
            }
        } else if (adType.equals(AdType.NATIVE)) {
            if (bid != null && nativeLoader != null) {
                nativeLoader.loadAd(bid);
            }
        } else {
            if (bid != null && container != null) {
                bannerView.loadAd(bid);
                // The banner view takes the place of the ad server's view in the container once
                // loading starts.
                AdViewUtils.replaceAdServerView(container, bannerView);
            }
        }
    }

    /**
     * The managerListener argument is not used; results reach the listener given to the
     * constructor through onResponse.
     */
    public void loadBid(DemandBiddingManagerListener managerListener) {
        Criteo.getInstance().loadBid(adUnit, this);
    }

    public void onResponse(@Nullable Bid bid) {
        if (listener != null) {
            if (bid != null) {
                this.bid = bid;
                // A bid priced at zero or less is stored but reported neither as loaded nor as
                // failed, so the listener gets no callback.
                if (bid.getPrice() > 0.0) {
                    LogUtil.i("Criteo Bid SUCCESS!");
                    response = new CriteoDemandResponse(this);
                    listener.onDemandBiddingManagerAdLoaded(response);
                }
            } else {
                // Only a null bid is reported as a failure; with a null listener nothing is stored
                // or reported.
                listener.onDemandBiddingManagerAdFailedToLoad(new Exception("No bids for Criteo"));
            }
        }
    }

    public void setInterstitialListenerSet(boolean isSet) {
        interstitialListenerSet = isSet;
        if (interstitialListener != null)
            interstitialListener.setInterstitialListenerSet(interstitialListenerSet);
    }

    /**
     * Only interstitials are shown here; banner and native ads render during loadAd.
     */
    public void show() {
        if (adType.equals(AdType.INTERSTITIAL)) {
            if (interstitial != null) {
                interstitial.show();
            }
        }
    }
    //endregion

    //region [Private methods]
    private static AdUnit buildAdUnit(JSONObject config) {
        String adUnitId;

        try {
            if (config == null) {
                LogUtil.d("CriteoBiddingManager", "Criteo bidder config JSON is null");
                return null;
            }

            // getString throws when "adunit_id" is missing, and the catch turns that into a null
            // ad unit.
            adUnitId = config.getString("adunit_id");
        } catch (Exception e) {
            LogUtil.e("CriteoBiddingManager", e.getMessage(), e);
            return null;
        }

        return PrebidMobile.getCriteoAdUnit(adUnitId);
    }
    //endregion
}
