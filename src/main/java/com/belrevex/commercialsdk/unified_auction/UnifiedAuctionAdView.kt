/*
 * Shows the result of a unified ad auction for one slot position. Construction chooses which ad
 * views to keep, hides them, binds the template view to a new ad request, then tries a cached
 * native ad for its position. As an Observer it takes one notification: a queue of ads, an ad
 * manager banner view, or anything else, which falls back to the cache. It then unregisters
 * itself. bindAdData either handles a missing ad or fills the native layout, and both paths mark
 * the request finished. destroy drops the model's references and empties the shared cache
 * fragment.
 */
package com.belrevex.commercialsdk.unified_auction

import slot.AdSlot

import core.AdConfig
import core.AdState.AdStatus
import core.AdType
import core.EventReporter

import auction.AdManagerAppEventListener
import auction.IgniteAdViewProvider
import auction.NativeClickListener
import auction.NoFillRunnable
import auction.TemplateAdConfig
import auction.UnifiedAuctionAdModel

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.belrevex.commercialsdk.R
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.AdChoicesView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

import nativeads.NativeAdData

import listener.AdListener

import java.util.ArrayList
import java.util.LinkedList
import java.util.Observable
import java.util.Observer

import logging.Logger

import base.BaseAdView

import model.AdData

import androidx.fragment.app.FragmentActivity

import factory.AdFactory

@SuppressLint("ViewConstructor")
class UnifiedAuctionAdView(
    activity: FragmentActivity,
    private val adData: UnifiedAuctionAdModel,
    private val adSlot: AdSlot,
    private var adListener: AdListener?,
    adFactory: AdFactory,
    config: AdConfig
) : BaseAdView(
    activity,
    adData.config,
    adData.debugEnabled,
    adSlot.slotPosition
),
    Observer {
    private val eventReporter: EventReporter = adSlot.eventReporter
    /**
     * Views this ad controls. bindAdData treats null as having no ad, and destroy sets it to null.
     */
    private var adViews: MutableList<View>?
    private var nativeView: View? = null

    // template view holder for template view
    private var templateView: View? = null

    // when set, the ignite ad view is shown instead of the ad manager view
    var showIgniteAdView: Boolean = false

    /**
     * Built only on first access, which happens only in update when showIgniteAdView is set and a
     * banner view arrives.
     */
    private val igniteAdView: BaseAdView? by lazy {
        IgniteAdViewProvider(
            config = config,
            observer = this,
            adFactory = adFactory,
            activity = activity
        ).invoke()
    }

    init {
        adData.slotPosition = (adSlot.slotPosition)
        val context = context
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The model's views are reused when any of them is visible or the template view is
        // visible; otherwise the list starts empty and the model's views are cleared.
        if (adData.adViews?.any { it.visibility == View.VISIBLE } == true) {
            adViews = adData.adViews
        } else {
            val templateViewAtPosition = adData.findTemplateView(context)
            if (templateViewAtPosition != null && templateViewAtPosition.visibility == View.VISIBLE) {
                adViews = adData.adViews
            } else {
                adViews = ArrayList()
                adData.clearViews()
                adData.clearViews()
            }
        }
        templateView = adData.findTemplateView(context)
        // Every ad view starts hidden; only bindAdData or update makes the chosen one visible
        // again.
        adViews?.forEach {
            it.visibility = View.GONE
        }
        // Without a template view no clickable views are registered and no request is bound here.
        if (templateView != null) {
            updateViewList()
            val views = arrayListOf<View>(templateView!!)
            adViews?.let { views.addAll(it) }
            bindAdViews(adData.createAdRequest(), views)
        }
        val position = position
        // The first bind uses whatever the cache holds for this position; a null result goes
        // through the no-ad path in bindAdData.
        val adDataObject = adData.adCache?.getAd(position)
        bindAdData(adDataObject)
    }

    override fun destroy() {
        // Pending work is cancelled before references are cleared, so no late callback lands in a
        // half-cleared model.
        adData.disposable?.cancel(null)
        if (adData.interstitialAd != null) {
            adData.interstitialAd!!.fullScreenContentCallback = null
            adData.interstitialAd = null
        }
        adData.loadedAd = null
        adData.adManagerView = null
        adData.listener = null
        adData.adUnitHolder = null
        adData.slot = null
        val adCache = adData.adCache
        if (adCache != null) {
            // The cache fragment is retained, so its queue and map are emptied before the
            // reference is dropped; otherwise they would keep the ads across activity recreation.
            if (adCache.retainedFragment != null) {
                adCache.retainedFragment!!.pendingAds = LinkedList()
                adCache.retainedFragment!!.adsByPosition = null
            }
            adCache.retainedFragment = null
            adData.adCache = null
        }
        adData.adViews = null
        adData.adLoader = null
        // With observers removed, the model no longer notifies this view after teardown.
        adData.deleteObservers()
        updateViewList()
        // The native view is detached from its parent and, as a NativeAdView, destroyed before the
        // reference is cleared.
        if (nativeView != null) {
            val parent = nativeView!!.parent
            if (parent is ViewGroup) {
                parent.removeView(nativeView)
            }
            if (nativeView is NativeAdView) {
                (nativeView as NativeAdView).destroy()
            }
        }
        adListener = null
        nativeView = null
        adViews = null
        templateView = null
    }

    override fun getType(): String {
        return "unified-auction:"
    }

    fun updateViewList() {
        // templateView is added even when null, so the registered list can hold a null entry.
        val clickableViews: MutableList<View?> = ArrayList()
        clickableViews.addAll(adViews ?: emptyList())
        clickableViews.add(templateView)
        registerClickableViews(clickableViews)
    }

    fun bindAdData(adDataObject: AdData?) {
        // Only NO_FILL and ADS_FAILED_TO_LOAD hide the views and call onNoFill; any other status,
        // such as a load still running, only updates the debug text.
        if (adDataObject == null || adViews == null) {
            if (adData.status == AdStatus.NO_FILL || adData.status == AdStatus.ADS_FAILED_TO_LOAD) {
                Handler(Looper.getMainLooper()).post(NoFillRunnable(this))
                adViews?.forEach { it.visibility = View.GONE }
                templateView?.visibility =
                    if (isTemplateVisible) View.VISIBLE else View.GONE
                adListener?.onNoFill()
            }
            setDebugText(describeStatus(context, adData.status), adData.debugEnabled)
        } else {
            // The cached object must be a NativeAdData; the cast throws for any other AdData.
            adDataObject as NativeAdData
            val isTemplate = adDataObject.isTemplate
            // The tags are crossed: for a template ad, views tagged NATIVE_LAYOUT are removed from
            // the model list, from this view's children and from the local list, and the
            // TEMPLATE_LAYOUT view is the one shown at the end.
            val templateTag =
                if (isTemplate) "NATIVE_LAYOUT"
                else "TEMPLATE_LAYOUT"
            val nonTemplateTag =
                if (isTemplate) "TEMPLATE_LAYOUT"
                else "NATIVE_LAYOUT"
            adData.adViews?.removeAll {
                (templateTag == it.tag)
            }
            findViewWithTag<View>(templateTag)
                ?.let { removeView(it) }
            adViews?.removeAll { templateTag == it.tag }
            val nonTemplateView =
                adViews?.firstOrNull { nonTemplateTag == it.tag }

            // All lookups search this view's hierarchy, and any view the layout lacks comes back
            // null and is skipped below.
            nativeView = findViewById(R.id.native_view)
            val mediaView = findViewById<MediaView>(R.id.native_ad_media)
            val adChoicesView = findViewById<AdChoicesView>(R.id.native_ad_info)
            val imageView = findViewById<ImageView>(R.id.native_ad_image)
            val headLine = findViewById<TextView>(R.id.native_ad_headline)
            val bodyText = findViewById<TextView>(R.id.native_ad_body)
            val callToAction = findViewById<TextView>(R.id.native_ad_call_to_action)
            val advertiserTextView = findViewById<TextView>(R.id.native_ad_advertiser)
            val config =
                adData.config as TemplateAdConfig?

            val finalNativeView: View? = nativeView
            // Asset views are registered with the native ad view only when the root found is a
            // NativeAdView.
            if (mediaView != null && finalNativeView is NativeAdView) {
                finalNativeView.setMediaView(mediaView)
            }
            if (adChoicesView != null && finalNativeView is NativeAdView) {
                finalNativeView.setAdChoicesView(adChoicesView)
            }
            if (imageView != null) {
                imageView.setImageDrawable(adDataObject.image)
                // Template ads tag their views with the config's tags, so the tags can mark each
                // asset.
                if (isTemplate) {
                    imageView.tag = config?.imageTag
                }
                if (finalNativeView is NativeAdView) {
                    finalNativeView.setImageView(imageView)
                }
            }
            if (headLine != null) {
                headLine.text = adDataObject.headline
                if (isTemplate) {
                    headLine.tag = config?.headlineTag
                }
                if (finalNativeView is NativeAdView) {
                    finalNativeView.setHeadlineView(headLine)
                }
            }
            if (bodyText != null) {
                bodyText.text = adDataObject.body
                if (isTemplate) bodyText.tag = config?.bodyTag
                if (finalNativeView is NativeAdView) finalNativeView.setBodyView(bodyText)
            }
            if (callToAction != null) {
                callToAction.setText(adDataObject.callToAction)
                if (finalNativeView is NativeAdView) finalNativeView.setCallToActionView(callToAction)
            }
            if (advertiserTextView != null) {
                advertiserTextView.setText(adDataObject.advertiser)
                if (finalNativeView is NativeAdView) finalNativeView.setAdvertiserView(
                    advertiserTextView
                )
            }
            // Only template ads get a click listener on the root and on every asset view found.
            if (isTemplate) {
                listOf(
                    nativeView,
                    mediaView,
                    imageView,
                    headLine,
                    bodyText,
                    callToAction,
                    advertiserTextView
                )
                    .forEach { it?.setOnClickListener(NativeClickListener(config, adDataObject, this)) }
            }
            // setNativeAd runs after all asset views are registered; an IllegalStateException is
            // logged and binding goes on.
            if (finalNativeView is NativeAdView) {
                adDataObject.nativeAd?.let {
                    try {
                        finalNativeView.setNativeAd(adDataObject.nativeAd!!)
                    } catch (ex: IllegalStateException) {
                        Logger.logException(ex)
                    }
                }
            }
            setDebugText(
                context.getString(R.string.s_debug_unified_fill),
                adData.debugEnabled
            )
            // The kept layout is shown and the template placeholder hidden, so only one of them is
            // visible.
            nonTemplateView?.let {
                it.visibility = View.VISIBLE
            }
            templateView?.visibility = View.GONE
        }
        // Reached on both the no-ad and the filled paths.
        setRequestFinished(true)
    }

    override fun update(observable: Observable, arg: Any?) {
        // An empty queue gives null from peekFirst, which leads into the no-ad path.
        if (arg is LinkedList<*>) {
            val adDataObject = arg.peekFirst() as AdData?
            bindAdData(adDataObject)
        } else if (arg is AdManagerAdView) {
            val amAdView = arg as AdManagerAdView
            amAdView.setAppEventListener(AdManagerAppEventListener(this))
            // This branch reports no request and does not call setRequestFinished; the ignite view
            // takes over display.
            if (showIgniteAdView) {
                adViews?.forEach { it.visibility = View.GONE }
                templateView?.visibility =
                    if (isTemplateVisible) View.VISIBLE else View.GONE
                igniteAdView?.let { bindIgniteAdView(it, this) }
            } else {
                if (templateView != null) {
                    updateViewList()
                    bindAdViews(adData.createAdRequest(), listOf<View>(amAdView, templateView!!))
                }
                templateView?.visibility = View.GONE
                // The request is always reported for the banner, but the fill only when debug is
                // enabled.
                eventReporter.reportRequest(
                    AdType.UNIFIED_AUCTION,
                    adData.slotPosition,
                    null
                )
                if (adData.debugEnabled) {
                    eventReporter.reportFill(
                        AdType.UNIFIED_AUCTION,
                        adData.slotPosition
                    )
                }
                setDebugText(context.getString(R.string.s_debug_unified_fill), adData.debugEnabled)
                setRequestFinished(true)
            }
        } else {
            val position = position
            val adDataObject =
                adData.adCache?.getAd(position)
            bindAdData(adDataObject)
        }
        // Unregistering after each notification means this view handles at most one update from
        // the model.
        adData.deleteObserver(this)
    }

}
