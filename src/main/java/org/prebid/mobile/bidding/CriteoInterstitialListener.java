/*
 * Forwards Criteo interstitial events to a demand-bidding listener: close, failure and open map to
 * its closed, failed and shown callbacks, while clicks and leaving the app are ignored. When an ad
 * arrives, it either tells the listener the ad is ready, if the listener-set flag is true, or
 * shows the ad at once.
 */
package org.prebid.mobile.bidding;

import com.criteo.publisher.CriteoErrorCode;
import com.criteo.publisher.CriteoInterstitial;
import com.criteo.publisher.CriteoInterstitialAdListener;
import com.criteo.publisher.model.AdUnit;

import org.prebid.mobile.LogUtil;

public class CriteoInterstitialListener implements CriteoInterstitialAdListener {

    //region [Private properties]
    private final DemandBiddingManagerListener listener;
    private final AdUnit adUnit;
    /**
     * Decides on receipt whether the listener is told the ad is ready (true) or the ad is shown
     * immediately (false); updated through setInterstitialListenerSet.
     */
    private boolean listenerSet;
    //endregion

    //region [Constructors]
    CriteoInterstitialListener(DemandBiddingManagerListener listener, AdUnit adUnit, boolean listenerSet) {
        this.listener = listener;
        this.adUnit = adUnit;
        this.listenerSet = listenerSet;
    }
    //endregion

    //region [CriteoInterstitialAdListener implementation]
    public void onAdClicked() {
        //no-op
    }

    public void onAdClosed() {
        if (listener != null) {
            listener.onDemandBiddingAdClosed();
        }
    }

    public void onAdFailedToReceive(CriteoErrorCode criteoErrorCode) {
        LogUtil.i("Criteo onAdFailedToReceive");
        if (listener != null) {
            listener.onDemandBiddingAdFailed();
        }
    }

    public void onAdLeftApplication() {
        //no-op
    }

    public void onAdOpened() {
        if (listener != null) {
            listener.onDemandBiddingAdShown();
        }
    }

    public void onAdReceived(CriteoInterstitial criteoInterstitial) {
        // The logged size is fixed text, not read from the ad.
        LogUtil.d("onAdReceived Criteo, renderedSize = " + "320x480");
        if (listener != null && listenerSet) {
            listener.onDemandBiddingAdReadyToShow();
        } else {
            // This branch is also taken when the listener is null; the ad is shown only if Criteo
            // reports it loaded.
            if (criteoInterstitial.isAdLoaded()) {
                criteoInterstitial.show();
            }
        }
    }

    public void setInterstitialListenerSet(boolean isSet) {
        listenerSet = isSet;
    }
    //endregion
}
