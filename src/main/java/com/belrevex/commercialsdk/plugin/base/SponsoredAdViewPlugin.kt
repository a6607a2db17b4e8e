/*
 * Base for view-based ad plugins, built from a configuration and a backfill flag and observable
 * through java.util.Observable. It inflates a placeholder from the configured layout resource, or
 * falls back to an empty full-size LinearLayout. It also records and reads page counts per page
 * type and ad type in PageCounterCache.
 */
package com.belrevex.commercialsdk.plugin.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import com.belrevex.commercialsdk.cache.PageCounterCache
import java.util.Observable

abstract class SponsoredAdViewPlugin(
        open val configuration: AdNetworkConfiguration,
        val isBackfill: Boolean
) : Observable() {
    /**
     * Read once at construction, so later changes to configuration.isForceBackfill are not seen,
     * whereas isDebugMode is re-read on each access.
     */
    internal val forceBackfill = configuration.isForceBackfill ?: false
    abstract val type: AdNetworkType?
    val isDebugMode get() = configuration.isDebugMode ?: false
    @LayoutRes
    protected var placeholderResource = 0
    protected var placeholderView: View? = null

    val isNotForceBackfill: Boolean
        get() = !forceBackfill

    /**
     * Uses placeholderResource, which stays 0 until initPlaceholderView runs, so earlier calls get
     * the LinearLayout fallback; each call also replaces placeholderView with the new view.
     */
    fun getPlaceholderView(context: Context): View? {
        return generatePlaceHolderView(context)
    }

    /**
     * Must run before placeholder generation if the configured layout is wanted; a null
     * placeholderResource maps to 0 and so to the fallback layout.
     */
    fun initPlaceholderView(context: Context) {
        placeholderResource = configuration.placeholderResource ?: 0
        placeholderView = generatePlaceHolderView(context)
    }

    fun removePlaceholderView() {
        placeholderView = null
    }

    fun generatePlaceHolderView(context: Context): View? {
        if (placeholderResource != 0) {
            placeholderView = LayoutInflater.from(context).inflate(placeholderResource, null)
        } else {
            val placeholderLayout = LinearLayout(context)
            placeholderLayout.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
            placeholderView = placeholderLayout
        }
        return placeholderView
    }

    fun increasePageCounter(adType: String) {
        configuration.pageType?.let { PageCounterCache.increasePageCounter(it, adType) }
    }

    /**
     * Returns an empty string when either the page type or adType is null, rather than querying
     * the cache.
     */
    fun getPageCounter(adType: String?): String {
        return if (configuration.pageType != null && adType != null) {
            PageCounterCache.getPageCounter(configuration.pageType!!, adType)
        } else ""
    }
}
