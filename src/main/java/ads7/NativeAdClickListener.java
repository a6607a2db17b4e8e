/*
 * Routes a view click to one of two static PrebidNativeAd handlers, chosen by the mode fixed at
 * construction, and passes along the ad and the clicked view.
 */
package ads7;

import android.view.View;

import org.prebid.mobile.PrebidNativeAd;

public final class NativeAdClickListener implements View.OnClickListener {
    public final int mode;
    public final PrebidNativeAd ad;

    public NativeAdClickListener(PrebidNativeAd ad, int mode) {
        this.mode = mode;
        this.ad = ad;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 calls a; every other mode value calls b.
        switch (this.mode) {
            case 0:
                PrebidNativeAd.a(this.ad, view);
                return;
            default:
                PrebidNativeAd.b(this.ad, view);
                return;
        }
    }
}
