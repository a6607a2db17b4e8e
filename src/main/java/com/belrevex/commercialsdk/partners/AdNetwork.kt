/*
 * Contract each ad partner implements. It is initialised from JSON, holds its configurations by
 * string key, and turns a configuration plus an ad slot into a sponsored view, a coroutine plugin,
 * a prefetched ad or an interstitial. Only initWithJson, configurationsMap, getSponsoredAdView and
 * adNetworkType must be implemented; the rest default to no-ops or null.
 */
package com.belrevex.commercialsdk.partners

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.belrevex.commercialsdk.LibertyAdSlot
import com.belrevex.commercialsdk.backfill.BackfillListener
import com.belrevex.commercialsdk.plugin.base.AdNetworkConfiguration
import com.belrevex.commercialsdk.plugin.base.AdNetworkType
import com.belrevex.commercialsdk.plugin.base.CoroutinesPlugin
import com.belrevex.commercialsdk.views.BaseSponsoredAdView
import com.google.gson.JsonObject
import kotlin.reflect.KClass

interface AdNetwork {
    fun initWithJson(context: Context, jsonObject: JsonObject)
    val configurationsMap: MutableMap<String, AdNetworkConfiguration>
    fun getSponsoredAdView(activity: FragmentActivity, configuration: AdNetworkConfiguration, adSlot: LibertyAdSlot, backfillListener: BackfillListener, isBackfill: Boolean): BaseSponsoredAdView?
    fun getCoroutinesPlugin(configuration: AdNetworkConfiguration, adSlot: LibertyAdSlot, isBackfill: Boolean): CoroutinesPlugin? {
        return null
    }

    fun prefetchSponsoredAd(applicationContext: Context, configuration: AdNetworkConfiguration, adSlot: LibertyAdSlot, isBackfill: Boolean) {}
    fun showPrefetchedSponsoredAd(activity: Activity) {}
    val adNetworkType: AdNetworkType
    fun loadAndShowInterstitial(configuration: AdNetworkConfiguration, adSlot: LibertyAdSlot, isBackfill: Boolean, excludedActivities: Set<KClass<out Activity>>) {}
}
