/*
 * Callback contract for four ad events, each naming the provider and an int position; load and
 * render also pass AdInfo, error passes a message string.
 */
package ad.provider;

import ad.info.AdInfo;

/**
 * Listener interface for ad provider events.
 */
public interface AdProviderListener {
    void onAdLoaded(AdProvider provider, int position, AdInfo adInfo);
    void onAdClosed(AdProvider provider, int position);
    void onAdError(AdProvider provider, int position, String message);
    void onAdRendered(AdProvider provider, int position, AdInfo adInfo);
}
