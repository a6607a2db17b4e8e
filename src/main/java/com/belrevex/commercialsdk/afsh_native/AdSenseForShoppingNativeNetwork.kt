/*
 * Connects the AdSense for Shopping native network to the SDK's AdNetwork interface. initWithJson
 * parses the network JSON into a map of configurations, and getConfigurationsMap later returns
 * that map. The two factory methods take one of those configurations and build either a view-based
 * plugin or a coroutines plugin from it.
 */
package com.belrevex.commercialsdk.afsh_native

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.belrevex.commercialsdk.LibertyAdSlot
import com.belrevex.commercialsdk.afsh_native.parser.utils.AdSenseForShoppingNativeConfigurationParser
import com.belrevex.commercialsdk.backfill.BackfillListener
import com.belrevex.commercialsdk.partners.AdNetwork
import com.belrevex.commercialsdk.plugin.base.AdNetworkConfiguration
import com.belrevex.commercialsdk.plugin.base.AdNetworkType
import com.belrevex.commercialsdk.plugin.base.CoroutinesPlugin
import com.google.gson.JsonObject

class AdSenseForShoppingNativeNetwork : AdNetwork {
    /**
     * Stays null until initWithJson runs; until then getConfigurationsMap returns an empty map
     * instead of null.
     */
    private var networkConfigurationMap: Map<String, AdNetworkConfiguration>? = null

    override fun initWithJson(context: Context, jsonObject: JsonObject) {
        networkConfigurationMap = AdSenseForShoppingNativeConfigurationParser.parseConfigurations(jsonObject)
    }

    /**
     * The configuration must be an AdSenseForShoppingNativeConfiguration; any other subtype makes
     * the cast throw ClassCastException.
     */
    override fun getSponsoredAdView(activity: FragmentActivity, configuration: AdNetworkConfiguration, adSlot: LibertyAdSlot, backfillListener: BackfillListener, isBackfill: Boolean): AdSenseForShoppingNativeAdView {
        return AdSenseForShoppingNativeAdView(activity, AdSenseForShoppingNativeSponsoredAdViewPlugin(activity, configuration as AdSenseForShoppingNativeConfiguration, isBackfill), adSlot, backfillListener)
    }

    /**
     * The same cast rule applies here, and the slot supplies its absolute position and event
     * listener.
     */
    override fun getCoroutinesPlugin(configuration: AdNetworkConfiguration, adSlot: LibertyAdSlot, isBackfill: Boolean): CoroutinesPlugin {
        return AdSenseForShoppingNativeCoroutinesPlugin(adSlot.absolutePosition,
                configuration as AdSenseForShoppingNativeConfiguration, adSlot.eventListener, isBackfill)
    }

    override fun getAdNetworkType(): AdNetworkType {
        return AdNetworkType.AdSenseForShoppingNative
    }

    override fun getConfigurationsMap(): Map<String, AdNetworkConfiguration> {
        return networkConfigurationMap ?: emptyMap()
    }
}
