/*
 * Builds an Ad Manager request builder from a unified auction configuration. The
 * publisher-provided id, a non-empty content URL and the custom targeting go straight onto the
 * builder. createNetworkExtrasBundle assembles the AdMob extras: a page counter under the type
 * tracker key, a fixed bidding-service marker, and on Polaris an attribution code and position
 * code, along with collapsible and slot refresh settings. The builder is returned unbuilt, so
 * callers can still add to it.
 */
package com.belrevex.commercialsdk.unified_auction.utils

import android.os.Bundle
import android.util.Log

import com.belrevex.commercialsdk.isPolarisPlatform
import com.belrevex.commercialsdk.cache.PageCounterCache
import com.belrevex.commercialsdk.plugin.base.AdNetworkType
import com.belrevex.commercialsdk.unified_auction.UnifiedAuctionConfiguration
import com.belrevex.commercialsdk.utils.AttributionCodeGenerator
import com.belrevex.commercialsdk.utils.kotlin_extensions.isNotNullOrEmpty
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.admanager.AdManagerAdRequest

import java.util.UUID

fun createAdManagerAdRequestBuilder(configuration: UnifiedAuctionConfiguration, isBackfill: Boolean): AdManagerAdRequest.Builder {
    val builder = AdManagerAdRequest.Builder()

    configuration.publisherProvidedId?.let {
        builder.setPublisherProvidedId(it)
    }
    // If the URL is too long, setContentUrl throws IllegalArgumentException. It is logged and the
    // request goes ahead without a content URL.
    configuration.contentUrl?.takeIf{ it.isNotNullOrEmpty() }?.let { contentUrl ->
        try {
            Log.i("UNIFIED AUCTION Content URL:%s", contentUrl)
            builder.setContentUrl(contentUrl)
        } catch (ex: IllegalArgumentException) {
            Log.e("UNIFIED AUCTION Content URL", "Content url can not be too long", ex)
        }
    }

    builder.addNetworkExtrasBundle(AdMobAdapter::class.java, createNetworkExtrasBundle(configuration, isBackfill))

    // On Polaris the "liberty" targeting value goes into the extras bundle instead
    val custom = if (isPolarisPlatform()) {
        configuration.customTargeting?.filter { it.key != "liberty" }
    } else {
        configuration.customTargeting
    }
    custom?.forEach { (key, value) ->
        builder.addCustomTargeting(key, value)
    }

    return builder
}

private fun createNetworkExtrasBundle(config: UnifiedAuctionConfiguration, isBackfill: Boolean): Bundle {

    // Copies the configured bundle so the extras added below do not change config.bundle.
    val bundle = config.bundle?.let { Bundle(it) } ?: Bundle()

    if (config.typeTrackerKey.isNotNullOrEmpty()) {
        val counterKey = getPageCounter(config)
        // The counter is written only when a page type is set and the cache returns a non-empty
        // value.
        if (counterKey?.isNotEmpty() == true) {
            bundle.putString(config.typeTrackerKey, counterKey)
        }
    }

    bundle.putString("biddingService", "ua")

    if (isPolarisPlatform()) {
        val pt = config.pageType
        val l1CategoryId = config.l1CategoryId

        // A missing liberty targeting value is passed to the attribution code generator as an
        // empty string.
        val customLibertyData = config.customTargeting?.get("liberty") ?: ""
        bundle.putString("liberty", AttributionCodeGenerator.generatePolarisAttributionCode(pt, l1CategoryId, isBackfill, customLibertyData))

        bundle.putString("pos", config.positionCode)
    }

    // A null collapsible counts as false. Each collapsible request gets a fresh random id.
    if (config.collapsible == true) {
        bundle.putString("collapsible", "bottom")
        bundle.putString("collapsible_request_id", UUID.randomUUID().toString())
    }

    // The refresh count is added only when refreshOnImages is zero or more and a count is set. For
    // example, refreshOnImages 0 with count 3 stores "3".
    config.refreshOnImages.takeIf { it != null && it >= 0}?.let {
        config.slotRefreshCount ?.let { count ->
            bundle.putString("slot_refresh_count", count.toString())
        }
    }

    return bundle
}

/**
 * Looks up the cache by page type and the unified auction network name, and returns null when
 * there is no page type.
 */
private fun getPageCounter(config: UnifiedAuctionConfiguration): String? =
    config.pageType?.let {
        PageCounterCache.getPageCounter( it, AdNetworkType.UNIFIED_AUCTION.toString())
    }
