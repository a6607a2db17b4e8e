/*
 * Runs a Smart header-bidding request for one placement and renders the result as a banner or an
 * interstitial. The constructor builds a SASBiddingManager from the bidder config (site, page,
 * format, target and currency) with this object as its listener, plus a banner view or an
 * interstitial listener. loadBid stores the caller's listener and starts the request.
 * onBiddingManagerAdLoaded keeps the response and reports it; loadAd then renders it, and show
 * displays an interstitial. Any type other than banner is treated as an interstitial, and cancel
 * detaches this object from the bidding manager.
 */
package org.prebid.mobile.bidding;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.smartadserver.android.coresdk.util.SCSConfiguration;
import com.smartadserver.android.library.headerbidding.SASBiddingAdResponse;
import com.smartadserver.android.library.headerbidding.SASBiddingFormatType;
import com.smartadserver.android.library.headerbidding.SASBiddingManager;
import com.smartadserver.android.library.model.SASAdPlacement;
import com.smartadserver.android.library.ui.SASBannerView;
import com.smartadserver.android.library.ui.SASInterstitialManager;
import com.smartadserver.android.library.util.SASConfiguration;

import org.json.JSONObject;
import org.prebid.mobile.AdType;
import org.prebid.mobile.LogUtil;
import org.prebid.mobile.PrebidMobile;
import org.prebid.mobile.addendum.AdViewUtils;

public class SmartBiddingManager implements SASBiddingManager.SASBiddingManagerListener, DemandBiddingManager {

    //region [Public properties]
    public static final String BIDDER = "smart";
    //endregion

    //region [Private properties]
    DemandBiddingManagerListener listener;
    SASBannerView bannerView;
    private DemandBiddingAdResponse response;
    private SASBiddingAdResponse biddingResponse;
    /**
     * Created only when an interstitial bid arrives, so loadAd and show do nothing for
     * interstitials before that.
     */
    private SASInterstitialManager interstitialManager;
    private String placementId;
    private SASBiddingManager biddingManager;
    private AdType adType;
    private ViewGroup container;
    /**
     * -1 means the config had no usable "top_margin", and the banner keeps its default parallax
     * top margin.
     */
    private int topMargin;
    private SASInterstitialManager.InterstitialListener interstitialListener;
    boolean interstitialListenerSet;
    //endregion

    //region [Constructors]
    public SmartBiddingManager(AdType adType, String placementId, JSONObject config) {
        this(adType, placementId, config, null);
    }

    public SmartBiddingManager(AdType adType, String placementId, JSONObject config, ViewGroup container) {
        this.container = container;
        this.adType = adType;
        this.placementId = placementId;
        // The format is BANNER for banners and INTERSTITIAL for every other type; a null placement
        // from buildPlacement is passed on unchanged.
        biddingManager = new SASBiddingManager(PrebidMobile.getApplicationContext(), buildPlacement(config), adType.equals(AdType.BANNER) ? SASBiddingFormatType.BANNER : SASBiddingFormatType.INTERSTITIAL, parseCurrency(config), this);

        if (adType.equals(AdType.BANNER)) {
            bannerView = new SASBannerView(PrebidMobile.getApplicationContext());
        } else {
            interstitialListener = new SmartInterstitialListener(this);
        }

        topMargin = parseTopMargin(config);
    }
    //endregion

    //region [Public methods]
    public void cancel() {
        // With the bidding manager's listener cleared, a bid finishing after cancel no longer
        // reaches onBiddingManagerAdLoaded or onBiddingManagerAdFailedToLoad.
        biddingManager.setBiddingManagerListener(null);
    }

    public String getBidder() {
        return BIDDER;
    }

    public void loadAd() {
        if (adType.equals(AdType.INTERSTITIAL)) {
            LogUtil.d("SMART loading interstitial ad");

            if (biddingResponse != null) {
                // The listener is attached right before each load so interstitial events reach
                // SmartInterstitialListener, which holds this manager.
                interstitialManager.setInterstitialListener(interstitialListener);
                interstitialManager.loadAd();
            }
        } else {
            LogUtil.d("SMART loading banner ad");

            if (biddingResponse != null && container != null) {
                if (topMargin != -1) {
                    bannerView.setParallaxMarginTop(topMargin);
                }

                bannerView.setBannerListener(new SmartBannerListener(this));
                // The banner view replaces the ad server's view before loading, so the Smart ad
                // renders where that view was.
                AdViewUtils.replaceAdServerView(container, bannerView);

                bannerView.loadAd(biddingResponse);
            }
        }
    }

    public void loadBid(DemandBiddingManagerListener listener) {
        // The listener is stored before load starts so that a result delivered later can reach it.
        this.listener = listener;
        biddingManager.load();
    }

    public void onBiddingManagerAdFailedToLoad(@NonNull Exception exception) {
        if (listener != null) {
            listener.onDemandBiddingManagerAdFailedToLoad(exception);
        }
    }

    public void onBiddingManagerAdLoaded(@NonNull SASBiddingAdResponse biddingAdResponse) {
        // With no listener the response is discarded entirely, so loadAd later finds no
        // biddingResponse and does nothing.
        if (listener != null) {
            if (adType.equals(AdType.INTERSTITIAL)) {
                interstitialManager = new SASInterstitialManager(PrebidMobile.getApplicationContext(), biddingAdResponse);
            }
            biddingResponse = biddingAdResponse;
            response = new SmartDemandResponse(this, biddingAdResponse);
            listener.onDemandBiddingManagerAdLoaded(response);
        }
    }

    public void setInterstitialListenerSet(boolean isSet) {
        interstitialListenerSet = isSet;
    }

    public void show() {
        if (adType.equals(AdType.INTERSTITIAL)) {
            if (interstitialManager != null) {
                interstitialManager.show();
            }
        }
    }
    //endregion

    //region [Private methods]
    private static SASAdPlacement buildPlacement(JSONObject config) {
        int siteId;
        String pageId;
        int formatId;
        String target;

        try {
            if (config == null) {
                LogUtil.d("SmartBiddingManager", "Smart bidder config JSON is null");
                return null;
            }

            // site_id and format_id are read as strings and then parsed; a missing key or a
            // non-numeric value is logged and yields a null placement.
            siteId = Integer.parseInt(config.getString("site_id"));
            pageId = config.getString("page_id");
            formatId = Integer.parseInt(config.getString("format_id"));
            target = config.getString("target");
        } catch (Exception e) {
            LogUtil.e("SmartBiddingManager", e.getMessage(), e);
            return null;
        }

        // The shared Smart SDK configuration is set up once, with the first site id seen;
        // placements built later with another site id reuse it.
        if (!SASConfiguration.getSharedInstance().isConfigured()) {
            try {
                SASConfiguration.getSharedInstance().configure(PrebidMobile.getApplicationContext(), siteId);
            } catch (SCSConfiguration.ConfigurationException e) {
                LogUtil.e("SmartBiddingManager", e.getMessage(), e);
                return null;
            }
        }

        return new SASAdPlacement(siteId, pageId, formatId, target);
    }

    private static String parseCurrency(JSONObject config) {
        // USD is the default whenever the config is null or has no readable "cur" value.
        String currency = "USD";

        try {
            if (config != null) {
                currency = config.getString("cur");
            } else {
                LogUtil.d("SmartBiddingManager", "Smart bidder config JSON is null");
            }
        } catch (Exception e) {
            LogUtil.e("SmartBiddingManager", e.getMessage(), e);
        }

        return currency;
    }

    private static int parseTopMargin(JSONObject config) {
        // getInt throws on a missing or non-numeric "top_margin"; the exception is logged and the
        // -1 default is kept.
        int margin = -1;

        try {
            if (config != null) {
                margin = config.getInt("top_margin");
            } else {
                LogUtil.d("SmartBiddingManager", "Smart bidder config JSON is null");
            }
        } catch (Exception e) {
            LogUtil.e("SmartBiddingManager", e.getMessage(), e);
        }

        return margin;
    }
    //endregion
}
