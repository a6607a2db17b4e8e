/*
 * Shows one sponsored ad slot whose content comes from a plugin, either through a native ad model
 * bound into child views or through a ready-made banner view. On construction it builds an ad view
 * (kept hidden) plus a placeholder, then tries the plugin's cache for this position. As an
 * Observer it may later be notified with a list of ad data, a banner, or nothing (then it re-reads
 * the cache), after which it unregisters itself. Failure notifies listeners on the main thread and
 * hands off to the backfill listener; onDestroy detaches and destroys views and drops references.
 */
package com.belrevex.commercialsdk.dfp_custom_rendering_facebook_mediation

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.belrevex.commercialsdk.LibertyAdSlot
import com.belrevex.commercialsdk.R
import com.belrevex.commercialsdk.backfill.BackfillListener
import com.belrevex.commercialsdk.dfp_custom_rendering_facebook_mediation.model.DfpCrFacebookMediationModel
import com.belrevex.commercialsdk.model.AdData
import com.belrevex.commercialsdk.plugin.base.AdNetworkType
import com.belrevex.commercialsdk.plugin.base.AdSlotEventListener
import com.belrevex.commercialsdk.plugin.base.MobileNativeAdViewPlugin.RequestStatus
import com.belrevex.commercialsdk.utils.LOG
import com.belrevex.commercialsdk.utils.ViewUtils.setVisibilityOnNonNullView
import com.belrevex.commercialsdk.utils.kotlin_extensions.isNullOrIsFalse
import com.belrevex.commercialsdk.utils.kotlin_extensions.isNotNullOrEmpty
import com.belrevex.commercialsdk.views.BaseSponsoredAdView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import java.util.LinkedList
import java.util.Observable
import java.util.Observer

@SuppressLint("ViewConstructor")
internal class DfpCrFacebookMediationAdView(context: Context, private val plugin: DfpCrFacebookMediationPlugin, adSlot: LibertyAdSlot, private var backfillListener: BackfillListener?) : BaseSponsoredAdView(context, plugin, adSlot.absolutePosition), Observer {

    private val eventListener: AdSlotEventListener = adSlot.eventListener

    private var parentContentView: View? = null
    private var adView: View? = null
    private var placeholderView: View? = null

    init {
        initView(context)
        // Must follow initView: writeAdData only binds data when adView is already non-null,
        // otherwise it takes the failure path.
        writeAdData(getAdForPosition(position))
    }

    override fun onDestroy() {
        // The plugin is disposed first, then the content view is detached from its parent and, if
        // it is a NativeAdView, destroyed.
        plugin.dispose()
        parentContentView?.let { view ->
            if (view.parent is ViewGroup) {
                (view.parent as ViewGroup).removeView(view)
            }
            if (view is NativeAdView) {
                view.destroy()
            }
        }
        plugin.cache?.resetCache()
        // Nulling these lets the destroyed view stop holding the listener and child views.
        backfillListener = null
        parentContentView = null
        adView = null
        placeholderView = null
    }

    override fun loadAd() {
        // NOP
    }

    override fun update(observable: Observable, arg: Any?) {
        // Only the first element is used; an empty list gives null from peekFirst, which sends
        // writeAdData down the failure path.
        if (arg is LinkedList<*>) {
            writeAdData((arg as LinkedList<AdData>).peekFirst())
        } else if(arg is AdManagerAdView) {
            displayBanner(arg)
        } else {
            writeAdData(getAdForPosition(position))
        }
        // The view unregisters after the first notification, so later plugin updates never reach
        // it.
        plugin.deleteObserver(this)
    }

    override fun getType(): String = "dfp-cr-facebook:"

    private fun initView(context: Context) {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        adView = plugin.getDfpCrFacebookMediationView(context)
        placeholderView = plugin.getPlaceholderView(this.context)
        // Stays hidden until writeAdData succeeds, so an unfilled slot shows only the placeholder.
        adView?.visibility = View.GONE

        // If either view is missing, nothing is added and the slot stays empty.
        if (adView != null && placeholderView != null) {
            val viewList = listOf(adView as View, placeholderView as View)
            // An Android view can have only one parent, so both views are detached from any
            // earlier parent before being added here.
            removeParent(viewList)
            addView(plugin.isDebugMode, viewList)
        }
    }

    private fun notifyOnAdFailedToLoad() {
        // Posting to the main looper lets this be called from any thread while listener callbacks
        // and debug text run on the UI thread.
        val handler = Handler(Looper.getMainLooper())

        handler.post {
            val hasBackfill = plugin.configuration.hasBackfill
            eventListener.onAdLoadingFailed(AdNetworkType.DFP_CR_FACEBOOK_MEDIATION, position, hasBackfill)
            // NO_FILL shows the no-fill text; any other status reaching here shows the generic
            // failed-to-load text.
            val textId = if (plugin.requestStatus == RequestStatus.NO_FILL) R.string.no_fill else R.string.ads_failed_to_load
            val text = context.getString(textId)
            setDebugText(text, plugin.isBackfill)
        }
    }

    private fun writeAdData(adData: AdData?) {
        if (adData != null && adView != null) {
            // The cast assumes every AdData delivered here is a DfpCrFacebookMediationModel.
            fillAdData(adData as DfpCrFacebookMediationModel)
            val text = context.getString(R.string.ad_loaded)
            setDebugText(text, plugin.isBackfill)
            setVisibilityOnNonNullView(adView, View.VISIBLE)
            setVisibilityOnNonNullView(placeholderView, View.GONE)
        } else {
            // Only these two statuses count as a final failure; any other status just updates the
            // debug text.
            if (plugin.requestStatus == RequestStatus.NO_FILL || plugin.requestStatus == RequestStatus.ADS_FAILED_TO_LOAD) {
                notifyOnAdFailedToLoad()
                setVisibilityOnNonNullView(adView, View.GONE)
                setVisibilityOnNonNullView(placeholderView, if (shouldShowPlaceholder()) View.VISIBLE else View.GONE)
                backfillListener?.onAdFailedToLoad(true)
            }
            setDebugText(getDebugMessage(context, plugin.requestStatus), plugin.isBackfill)
        }
        // Marked finished in both branches, including a non-final status with no data.
        setRequestFinished(true)
    }

    private fun fillAdData(dfpAdData: DfpCrFacebookMediationModel) {
        // When this root is a NativeAdView, each setter below also registers its child as the
        // matching asset view.
        parentContentView = findViewById(R.id.ecg_ads_facebook_mediation_dfp_cr_content_ad_view_id)

        val mediaView = findViewById<MediaView?>(R.id.ecg_ads_facebook_mediation_dfp_cr_media_id)
        val imageIconView = findViewById<ImageView?>(R.id.ecg_ads_facebook_mediation_dfp_cr_icon_id)
        val title = findViewById<TextView?>(R.id.ecg_ads_facebook_mediation_dfp_cr_title_id)
        val description = findViewById<TextView?>(R.id.ecg_ads_facebook_mediation_dfp_cr_description_id)
        val actionTextView = findViewById<TextView?>(R.id.ecg_ads_facebook_mediation_dfp_cr_action_view_id)
        val advertiser = findViewById<TextView?>(R.id.ecg_ads_facebook_mediation_dfp_cr_advertiser_view_id)
        val configuration: DfpCrFacebookMediationConfiguration? = plugin.configuration as DfpCrFacebookMediationConfiguration?

        setMedia(parentContentView, mediaView)
        setImageIcon(parentContentView, dfpAdData, configuration, imageIconView)
        setTitleText(parentContentView, dfpAdData, configuration, title)
        setDescriptionText(parentContentView, dfpAdData, configuration, description)
        setActionText(parentContentView, dfpAdData, actionTextView)
        setAdvertiserText(parentContentView, dfpAdData, advertiser)

        // Template ads get click handlers on every found view, including a null-safe root.
        if (dfpAdData.isTemplateAd) {
            setCustomTemplateAdClickListeners(configuration, dfpAdData, parentContentView, mediaView, imageIconView, title, description, actionTextView, advertiser)
        }

        // setNativeAd runs after all asset views are registered; an IllegalStateException from it
        // is logged and binding continues.
        if (parentContentView is NativeAdView) {
            dfpAdData.nativeAd?.let { nativeAd ->
                try {
                    parentContentView?.apply {
                        (this as NativeAdView).setNativeAd(nativeAd)
                    }
                } catch (e: IllegalStateException) {
                    LOG.error(e)
                }
            }
        }
    }

    private fun setAdvertiserText(parentContentView: View?, dfpAdData: DfpCrFacebookMediationModel, advertiserTextView: TextView?) {
        advertiserTextView?.apply {
            // With a null or empty advertiser, the text view keeps its previous text and is not
            // registered.
            if (dfpAdData.nativeAd?.advertiser.isNotNullOrEmpty()) {
                text = dfpAdData.nativeAd?.advertiser
                if (parentContentView is NativeAdView) {
                    parentContentView.advertiserView = advertiserTextView
                }
            }
        }
    }

    private fun setCustomTemplateAdClickListeners(configuration: DfpCrFacebookMediationConfiguration?, dfpCrFacebookMediationModel: DfpCrFacebookMediationModel, vararg views: View?) {
        for (view in views) {
            view?.let {
                view.setOnClickListener {
                    when {
                        // For example, with the flag null or false and non-empty data, a click
                        // raises the plugin's sponsored click event; with the flag true, the click
                        // goes to nativeCustomFormatAd instead.
                        configuration?.useTemplateCustomFormatAdClickListener.isNullOrIsFalse()
                                && dfpCrFacebookMediationModel.data.isNotNullOrEmpty() -> plugin.onSponsoredAdClickedEvent()

                        dfpCrFacebookMediationModel.nativeCustomFormatAd != null ->
                            dfpCrFacebookMediationModel.nativeCustomFormatAd
                                    ?.performClick((it.tag as? String).orEmpty())
                    }
                }
            }
        }
    }

    private fun setMedia(parentContentView: View?, mediaView: MediaView?) {
        // The media view is only registered with the native ad view; no content is set here.
        mediaView?.let {
            if (parentContentView is NativeAdView) {
                parentContentView.mediaView = mediaView
            }
        }
    }

    private fun setImageIcon(parentContentView: View?, adData: DfpCrFacebookMediationModel, configuration: DfpCrFacebookMediationConfiguration?, imageIconView: ImageView?) {
        imageIconView?.apply {
            setImageDrawable(adData.imageDrawable)
            if (adData.isTemplateAd) {
                // Image, title and description carry the configured template keys as tags so
                // template clicks can report which asset was tapped.
                tag = configuration?.templateImageKey
            }
            if (parentContentView is NativeAdView) {
                parentContentView.imageView = this
            }
        }
    }

    private fun setTitleText(parentContentView: View?, adData: DfpCrFacebookMediationModel, configuration: DfpCrFacebookMediationConfiguration?, titleTextView: TextView?) {
        titleTextView?.apply {
            text = adData.title
            if (adData.isTemplateAd) {
                tag = configuration?.templateTitleKey
            }
            if (parentContentView is NativeAdView) {
                parentContentView.headlineView = this
            }
        }
    }

    private fun setDescriptionText(parentContentView: View?, adData: DfpCrFacebookMediationModel, configuration: DfpCrFacebookMediationConfiguration?, descriptionTextView: TextView?) {
        descriptionTextView?.apply {
            text = adData.description
            if (adData.isTemplateAd) {
                tag = configuration?.templateDescriptionKey
            }
            if (parentContentView is NativeAdView) {
                parentContentView.bodyView = this
            }
        }
    }

    private fun setActionText(parentContentView: View?, adData: DfpCrFacebookMediationModel, actionTextView: TextView?) {
        actionTextView?.apply {
            // Unlike title and description, the call-to-action view gets no template tag.
            text = adData.contentCallToActionText
            if (parentContentView is NativeAdView) {
                parentContentView.callToActionView = actionTextView
            }
        }
    }

    private fun displayBanner(bannerAd: AdManagerAdView) {
        // The banner replaces adView next to the placeholder; without a placeholder the banner is
        // never added, yet the loaded events below still fire.
        placeholderView?.let { placeholderView ->
            adView?.apply {
                removeParent(listOf<View>(this, placeholderView))
            }
            addView(plugin.isDebugMode, listOf(bannerAd, placeholderView))
        }
        placeholderView?.visibility = View.GONE
        // The plugin's position is reported here, not this view's own position.
        eventListener.onAdLoaded(AdNetworkType.DFP_CR_FACEBOOK_MEDIATION, plugin.position)
        // A banner served as backfill fires an extra backfilled event after the loaded event.
        if(plugin.isBackfill) {
            eventListener.onAdBackfilled(AdNetworkType.DFP_CR_FACEBOOK_MEDIATION, plugin.position)
        }

        val text = context.getString(R.string.ad_loaded)
        setDebugText(text, plugin.isBackfill)
        setRequestFinished(true)
    }

    /**
     * Returns null when the plugin has no cache, which writeAdData treats as no ad.
     */
    private fun getAdForPosition(position: Int): AdData? = plugin.cache?.getAdForPosition(position)

}
