/*
 * Hosts an Ad Manager banner and a placeholder in one view, and swaps their visibility as loading
 * succeeds or fails. Each outcome is reported to the slot's event listener, and a failure also
 * goes to the backfill listener. The constructor sizes the view, adds both children, registers
 * itself for app events and may start loading at once. loadAd builds the AdListener kept in
 * adListener, which onAppEvent reuses to turn a backfill app event into a no-fill failure.
 * onDestroy releases the ad view and drops its listener references.
 */
package com.belrevex.commercialsdk.dfp

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.belrevex.commercialsdk.LibertyAdSlot
import com.belrevex.commercialsdk.R
import com.belrevex.commercialsdk.backfill.BackfillListener
import com.belrevex.commercialsdk.dfp.model.DfpAdData
import com.belrevex.commercialsdk.dfp.utils.parsers.DfpAppEventParser
import com.belrevex.commercialsdk.plugin.base.AdNetworkType
import com.belrevex.commercialsdk.plugin.base.AdSlotEventListener
import com.belrevex.commercialsdk.views.BaseSponsoredAdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AppEventListener

@SuppressLint("ViewConstructor")
internal open class DfpAdView(
    context: Context,
    plugin: DfpAdViewPlugin,
    val adSlot: LibertyAdSlot,
    backfillListener: BackfillListener?,
) : BaseSponsoredAdView(context, plugin, adSlot.absolutePosition), AppEventListener {

    var plugin: DfpAdViewPlugin = plugin
    var backfillListener: BackfillListener? = backfillListener
    private var adListener: AdListener? = null
    var eventListener: AdSlotEventListener = adSlot.eventListener
    var dfpView: AdManagerAdView? = null
    var placeHolderView: View? = null

    init {
        // Height comes from plugin.heightRes when it is nonzero and is MATCH_PARENT otherwise,
        // while width always matches the parent.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (this.plugin.heightRes != 0)
                context.resources.getDimension(this.plugin.heightRes).toInt()
            else
                ViewGroup.LayoutParams.MATCH_PARENT
        )

        dfpView = this.plugin.getDfpView(this.context)
        placeHolderView = this.plugin.getPlaceholderView(this.context)

        // The ad view stays hidden until onAdLoaded, and the placeholder shows only when
        // isMainFill() holds.
        dfpView?.visibility = GONE
        placeHolderView?.visibility = if (isMainFill()) VISIBLE else GONE

        removeParent(listOf(dfpView, placeHolderView))

        // Both children are added only when both exist; if either is null, neither is added,
        // though loadAd still requests into dfpView.
        if (dfpView != null && placeHolderView != null) {
            addView(this.plugin.isDebugMode, listOf(dfpView as AdManagerAdView, placeHolderView as View))
        }
        setDebugText(
            this.context.getString(R.string.request_made),
            this.plugin.isBackfill
        )

        setDebugParams(this.plugin.debugParams)

        // Routes the ad's app events to onAppEvent.
        dfpView?.appEventListener = this

        // Loads at once for slots that request on creation and for every backfill instance, while
        // other views wait for a later loadAd call.
        if (adSlot.requestAdOnCreation || this.plugin.isBackfill) {
            loadAd()
        }
    }

    override fun loadAd() {
        // A new listener is built on each call and kept so that onAppEvent can drive its failure
        // path.
        adListener = object : AdListener() {
            override fun onAdClicked() {
                super.onAdClicked()
                AdNetworkType.setSpecificDfpType(plugin.dfpSubType)
                eventListener.onAdClicked(AdNetworkType.DFP, adSlot.absolutePosition)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                dfpView?.visibility = GONE
                placeHolderView?.visibility = if (shouldShowPlaceholder()) VISIBLE else GONE
                setDebugTextOnFailure(
                    getDebugErrorMessage(context, loadAdError.code),
                    plugin.isBackfill
                )
                backfillListener?.onAdFailedToLoad(true)
                AdNetworkType.setSpecificDfpType(plugin.dfpSubType)

                // The failure reaches the slot listener only when configuration_2 is set, and its
                // hasBackfill flag is passed along.
                if (plugin.configuration_2 != null)
                    eventListener.onAdLoadingFailed(
                        AdNetworkType.DFP,
                        adSlot.absolutePosition,
                        plugin.configuration_2!!.hasBackfill
                    )
                setRequestFinished(true)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()

                plugin.increaseGlobalImpressionCounterForDfp()

                dfpView?.visibility = VISIBLE
                placeHolderView?.visibility = GONE

                AdNetworkType.setSpecificDfpType(plugin.dfpSubType)
                eventListener.onAdLoaded(AdNetworkType.DFP, adSlot.absolutePosition)

                // Backfill instances report both loaded and backfilled.
                if (plugin.isBackfill) {
                    eventListener.onAdBackfilled(AdNetworkType.DFP, adSlot.absolutePosition)
                }

                setDebugText(context.getString(R.string.ad_loaded), plugin.isBackfill)
                setRequestFinished(true)
            }
        }
        // adListener was assigned just above, so it is non-null here, and with no dfpView
        // plugin.loadAd is not called.
        dfpView?.let { plugin.loadAd(it, adListener!!) }
    }

    override fun getType(): String {
        return "dfp:"
    }

    override fun onAppEvent(
        name: String,
        info: String
    ) {
        when (DfpAppEventParser.isBackfillEvent(name, info)) {
            DfpAppEventParser.AppEvent.Backfill -> {

                // A backfill app event is handled as a no-fill failure through the current
                // listener; before loadAd or after onDestroy, adListener is null and the event is
                // dropped.
                adListener?.onAdFailedToLoad(
                    LoadAdError(
                        AdRequest.ERROR_CODE_NO_FILL,
                        "DFP ad failed to load",
                        "Unknown",
                        null,
                        null
                    )
                )

            }

            DfpAppEventParser.AppEvent.Other -> {
                // Any other event is reported as a click carrying its info string.
                var data = DfpAdData()
                data.info = info

                eventListener.onAdClicked(AdNetworkType.DFP, adSlot.absolutePosition, data)
            }

            else -> {}
        }
    }

    override fun onDestroy() {
        dfpView?.let {
            it.destroy()
            // An empty listener replaces this one so that callbacks arriving after destroy no
            // longer touch this view.
            it.adListener = object : AdListener() {}
            it.appEventListener = null

            // Detaches the ad view from whichever parent holds it.
            if (it.parent is ViewGroup) {
                (it.parent as ViewGroup).removeView(it)
            }
        }
        dfpView = null
        backfillListener = null
        adListener = null
    }
}
