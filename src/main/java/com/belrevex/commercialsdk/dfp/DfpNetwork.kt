/*
 * Serves as the network entry for display (DFP) ads. initWithJson parses the configuration JSON
 * into a map keyed by configuration id, and configurationsMap exposes that map. The two factory
 * methods take one of those configurations and a LibertyAdSlot and build either a coroutine-driven
 * plugin or a sponsored ad view from them. Both cast the configuration to DfpConfiguration, so
 * they expect entries from this network's map. Until initWithJson has run, configurationsMap is
 * empty.
 */
package com.belrevex.commercialsdk.dfp

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.belrevex.commercialsdk.LibertyAdSlot
import com.belrevex.commercialsdk.backfill.BackfillListener
import com.belrevex.commercialsdk.dfp.utils.parsers.DfpConfigurationParser
import com.belrevex.commercialsdk.partners.AdNetwork
import com.belrevex.commercialsdk.plugin.base.AdNetworkConfiguration
import com.belrevex.commercialsdk.plugin.base.AdNetworkType
import com.belrevex.commercialsdk.plugin.base.CoroutinesPlugin
import com.belrevex.commercialsdk.views.BaseSponsoredAdView
import com.google.gson.JsonObject

class DfpNetwork: AdNetwork {

    /**
     * Stays null before initWithJson, and also after it when the JSON has no "sponsoredAdSettings"
     * array, because the parser returns null in that case.
     */
    var networkConfigurationMap: Map<String, AdNetworkConfiguration>? = null

    override val configurationsMap: Map<String, AdNetworkConfiguration>
        get() = networkConfigurationMap ?: mapOf()

    override fun initWithJson(context: Context, jsonObject: JsonObject) {
        networkConfigurationMap = DfpConfigurationParser.parseConfigurations(context, jsonObject)
    }

    override fun getCoroutinesPlugin(
        configuration: AdNetworkConfiguration,
        adSlot: LibertyAdSlot,
        isBackfill: Boolean
    ): CoroutinesPlugin? {
        // The cast throws ClassCastException for a non-DFP configuration; isSrp is nullable, so
        // "== true" turns null into false.
        return DfpCoroutinesPlugin(
            adSlot.absolutePosition,
            configuration as DfpConfiguration,
            adSlot.eventListener,
            isBackfill,
            adSlot.isSrp == true
        )
    }

    override fun getSponsoredAdView(
        activity: FragmentActivity,
        configuration: AdNetworkConfiguration,
        adSlot: LibertyAdSlot,
        backfillListener: BackfillListener,
        isBackfill: Boolean
    ): BaseSponsoredAdView {
        val appContext = activity.applicationContext
        // The plugin receives the application context while DfpAdView receives the activity
        // itself.
        val adViewPlugin = DfpAdViewPlugin(
            appContext,
            configuration as DfpConfiguration,
            isBackfill,
            adSlot.isSrp == true
        )
        return DfpAdView(activity, adViewPlugin, adSlot, backfillListener)
    }

    override fun getAdNetworkType() = AdNetworkType.DFP
}
