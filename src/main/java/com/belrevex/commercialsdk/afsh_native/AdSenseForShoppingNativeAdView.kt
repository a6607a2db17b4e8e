/*
 * Shows one native shopping ad for a slot, with the plugin loading, caching and rendering it while
 * this view only switches between an ad container and an optional placeholder. The init block
 * builds both children, attaches them, creates the listener and may start a load at once. Each
 * listener callback is posted to the main thread. Load and failure callbacks mark the plugin's
 * cache request finished, update visibility and debug text, report to the slot's event listener,
 * and then let the plugin continue with its queued ads.
 */
package com.belrevex.commercialsdk.afsh_native

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.belrevex.commercialsdk.LibertyAdSlot
import com.belrevex.commercialsdk.R
import com.belrevex.commercialsdk.backfill.BackfillListener
import com.belrevex.commercialsdk.utils.ViewUtils
import com.belrevex.commercialsdk.views.BaseSponsoredAdView
import com.google.android.gms.ads.afsn.AdListener

@SuppressLint("ViewConstructor")
class AdSenseForShoppingNativeAdView(
    context: Context,
    private val plugin: AdSenseForShoppingNativeSponsoredAdViewPlugin,
    private val adSlot: LibertyAdSlot,
    private var backfillListener: BackfillListener?
) : BaseSponsoredAdView(
    context, plugin, adSlot.absolutePosition)
{
    /**
     * Callbacks may arrive on any thread, so every view change and event report is posted through
     * this main-looper handler.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var adListener: AdListener? = null
    private var adView: LinearLayout? = null
    private var placeHolderView: View? = null

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)

        plugin.setPosition(adSlot.absolutePosition)

        adView = LinearLayout(context).also {
            it.visibility = View.GONE
        }
        placeHolderView = plugin.getPlaceholderView(context)?.also {
            // The placeholder is visible from the start only for a main fill; a backfill keeps it
            // hidden.
            it.visibility = if (isMainFill) View.VISIBLE else View.GONE
        }

        // Both children are detached from any earlier parent before being added here; if the
        // plugin returns no placeholder, neither child is attached.
        removeParent(listOf(adView, placeHolderView))
        if (adView != null && placeHolderView != null) {
            addView(plugin.isDebugMode, listOf(adView!!, placeHolderView!!))
        }

        // Debug Text
        setDebugText(context.getString(R.string.request_made),
                !isMainFill)

        createAdListener()
        // A load starts here if the slot asks for it on creation or this view is a backfill;
        // otherwise it waits for an explicit loadAd call.
        if (adSlot.requestAdOnCreation || plugin.isBackfill) {
            loadAd()
        }
    }

    override fun getType() : String {
        return "AFSh Native:"
    }

    override fun loadAd() {
        // Clearing the finished flag lets the next onAdLoaded render and report the ad.
        setRequestFinished(false)
        plugin.loadAd(context, adListener)
    }

    override fun populateLocalViews() {
        plugin.populateAdView(adView)
    }

    override fun onDestroy() {
        plugin.clearCache()
        backfillListener = null
        placeHolderView = null
        adListener = null
        adView = null
    }

    fun createAdListener(){
        adListener = object : AdListener() {
            override fun onAdLoaded() {
                handler.post {
                    plugin.setCacheRequestFinished()
                    // Only the first success after loadAd renders and reports; later successes
                    // just reach loadMoreAdsIfNeeded below.
                    if (!isRequestFinished) {
                        plugin.createAdView(adView)
                        ViewUtils.setVisibilityOnNonNullView(adView, View.VISIBLE)
                        ViewUtils.setVisibilityOnNonNullView(placeHolderView, View.GONE)
                        adSlot.eventListener.onAdLoaded(plugin.typeOfAd,
                                adSlot.absolutePosition)
                        // A backfilled ad raises two events, loaded and then backfilled.
                        if (plugin.isBackfill) {
                            adSlot.eventListener.onAdBackfilled(plugin.typeOfAd,
                                    adSlot.absolutePosition)
                        }
                        setDebugText(context.getString(R.string.ad_loaded), !isMainFill)
                        setRequestFinished(true)
                    }
                    plugin.loadMoreAdsIfNeeded()
                }
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                handler.post {
                    plugin.setCacheRequestFinished()
                    // A failure changes the views only if no ad is already populated at this
                    // position, so a late failure never hides an ad that is shown.
                    if (!plugin.hasAdInPositionPopulated(adSlot.absolutePosition)) {
                        setDebugText(getDebugErrorMessage(context, errorCode), !isMainFill)
                        ViewUtils.setVisibilityOnNonNullView(adView, View.GONE)
                        ViewUtils.setVisibilityOnNonNullView(placeHolderView, if (shouldShowPlaceholder()) View.VISIBLE else View.GONE)
                        adSlot.eventListener.onAdLoadingFailed(plugin.typeOfAd,
                                adSlot.absolutePosition, plugin.configuration.hasBackfill)
                        setRequestFinished(true)
                        // Passes true to the backfill listener after the slot has been told about
                        // the failure.
                        backfillListener?.onAdFailedToLoad(true)
                    }
                    plugin.failedAdToPopulateForAdsInQueue()
                }
            }

            // Leaving the application is reported to the slot as a click on this ad.
            override fun onAdLeftApplication() {
                handler.post {
                    adSlot.eventListener.onAdClicked(plugin.typeOfAd,
                            adSlot.absolutePosition)
                }
            }
        }
    }
}
