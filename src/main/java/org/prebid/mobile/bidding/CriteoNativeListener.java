/*
 * Places a received Criteo native ad into the given container, replacing the views it held; every
 * other native ad event is ignored.
 */
package org.prebid.mobile.bidding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.criteo.publisher.CriteoErrorCode;
import com.criteo.publisher.advancednative.CriteoNativeAd;
import com.criteo.publisher.advancednative.CriteoNativeAdListener;

import org.prebid.mobile.PrebidMobile;

public class CriteoNativeListener implements CriteoNativeAdListener {

    //region [Private properties]
    private ViewGroup container;
    //endregion

    //region [Constructors]
    CriteoNativeListener(ViewGroup container) {
        this.container = container;
    }
    //endregion

    //region [CriteoNativeAdListener implementation]
    public void onAdClicked() {
        // no-op
    }

    public void onAdClosed() {
        // no-op
    }

    public void onAdFailedToReceive(CriteoErrorCode error) {
        // no-op
    }

    public void onAdImpression() {
        // no-op
    }

    public void onAdLeftApplication() {
        // no-op
    }

    public void onAdReceived(@NonNull CriteoNativeAd ad) {
        // Without an application context the received ad is dropped and the container is left
        // unchanged.
        if (PrebidMobile.getApplicationContext() != null) {
            View view = ad.createNativeRenderedView(PrebidMobile.getApplicationContext(), container);

            // Existing views, such as the ad server's, are removed so the native view becomes the
            // container's only child.
            container.removeAllViews();
            container.addView(view);
        }
    }

    //endregion
}
