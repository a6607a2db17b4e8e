/*
 * Answers each ad listener callback with only a Timber log line; the class is open so subclasses
 * can override just the callbacks they need.
 */
package fr.ixvator.pub

import com.appnexus.opensdk.AdListener
import com.appnexus.opensdk.AdView
import com.appnexus.opensdk.NativeAdResponse
import com.appnexus.opensdk.ResultCode
import timber.log.Timber

open class DefaultAdListener : AdListener {
    override fun onAdLoaded(adView: AdView) {
        Timber.d("onAdLoaded(AdView)")
    }

    override fun onAdLoaded(nativeAdResponse: NativeAdResponse) {
        Timber.d("onAdLoaded(NativeAdResponse)")
    }

    /**
     * Failures log at warning level with the result code name; all other callbacks log at debug
     * level.
     */
    override fun onAdRequestFailed(adView: AdView, resultCode: ResultCode) {
        Timber.w("onAdRequestFailed: " + resultCode.name)
    }

    override fun onAdExpanded(adView: AdView) {
        Timber.d("onAdExpanded")
    }

    override fun onAdCollapsed(adView: AdView) {
        Timber.d("onAdCollapsed")
    }

    override fun onAdClicked(adView: AdView) {
        Timber.d("onAdClicked")
    }

    /**
     * The click URL is not logged, so both click overloads write the same message.
     */
    override fun onAdClicked(adView: AdView, clickUrl: String) {
        Timber.d("onAdClicked")
    }
}
