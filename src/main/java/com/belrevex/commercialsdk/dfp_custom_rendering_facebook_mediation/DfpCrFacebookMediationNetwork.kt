/*
 * Connects a custom-rendered ad network, backed by the Facebook mediation adapter for Google ads,
 * to the SDK's ad network contract. initWithJson parses the per-slot configurations into a map,
 * which getConfigurationsMap later exposes, and logs the adapter and SDK versions. An ad is
 * created in one of two ways. getSponsoredAdView builds a plugin and a view, subscribes the view
 * and starts loading at once. getCoroutinesPlugin only builds the plugin. Both cast the generic
 * configuration to this network's own configuration type.
 */
package com.belrevex.commercialsdk.dfp_custom_rendering_facebook_mediation

import android.content.Context
import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.belrevex.commercialsdk.LibertyAdSlot
import com.belrevex.commercialsdk.backfill.BackfillListener
import com.belrevex.commercialsdk.dfp_custom_rendering_facebook_mediation.parsers.DfpCrFacebookMediationConfigurationParser
import com.belrevex.commercialsdk.partners.AdNetwork
import com.belrevex.commercialsdk.plugin.base.AdNetworkConfiguration
import com.belrevex.commercialsdk.plugin.base.AdNetworkType
import com.belrevex.commercialsdk.views.BaseSponsoredAdView
import com.google.ads.mediation.facebook.FacebookMediationAdapter
import com.google.gson.JsonObject

class DfpCrFacebookMediationNetwork : AdNetwork {

    /**
     * Stays null until initWithJson runs, and getConfigurationsMap reports an empty map in that
     * case.
     */
    private var networkConfigurationMap: Map<String, AdNetworkConfiguration>? = null

    override val adNetworkType: AdNetworkType
        get() = AdNetworkType.DFP_CR_FACEBOOK_MEDIATION

    override fun initWithJson(context: Context, jsonObject: JsonObject) {
        // Each call replaces the whole map, so initialising again discards the earlier
        // configurations.
        networkConfigurationMap = DfpCrFacebookMediationConfigurationParser.parseConfigurations(
            context,
            jsonObject
        )

        // A new adapter instance is made here only to read its version info, and it is not kept.
        val adapter = FacebookMediationAdapter()
        val adapterVersionInfo = adapter.getVersionInfo()
        val sdkVersionInfo = adapter.getSDKVersionInfo()
        // The adapter packs its patch and build numbers into the micro version
        val adapterVersion = String.format(
            "Adapter version: %d.%d.%d.%d",
            adapterVersionInfo.getMajorVersion(),
            adapterVersionInfo.getMinorVersion(),
            adapterVersionInfo.getMicroVersion() / 100,
            adapterVersionInfo.getMicroVersion() % 100
        )
        Log.d("Facebook adapter", adapterVersion)
        val sdkVersion = String.format(
            "SDK version: %d.%d.%d",
            sdkVersionInfo.getMajorVersion(),
            sdkVersionInfo.getMinorVersion(),
            sdkVersionInfo.getMicroVersion()
        )
        Log.d("Facebook SDK", sdkVersion)
    }

    override fun getSponsoredAdView(
        activity: FragmentActivity,
        configuration: AdNetworkConfiguration,
        adSlot: LibertyAdSlot,
        backfillListener: BackfillListener,
        isBackfill: Boolean
    ): BaseSponsoredAdView {
        // The cast throws a ClassCastException if it is given a configuration that belongs to
        // another network.
        val plugin = DfpCrFacebookMediationPlugin(
            position = adSlot.absolutePosition,
            activity = activity,
            configuration = configuration as DfpCrFacebookMediationConfiguration,
            eventListener = adSlot.eventListener,
            isBackfill = isBackfill
        )

        return DfpCrFacebookMediationAdView(
            context = activity,
            plugin = plugin,
            adSlot = adSlot,
            backfillListener = backfillListener
        ).also {
            // The view is subscribed before load is called, so it is already observing by the time
            // loading can report results.
            plugin.addObserver(it)
            plugin.load()
        }
    }

    override fun getCoroutinesPlugin(
        configuration: AdNetworkConfiguration,
        adSlot: LibertyAdSlot,
        isBackfill: Boolean
    ): DfpCrFacebookMediationCoroutinesPlugin {
        // Unlike getSponsoredAdView, this builds no view and does not start loading the plugin.
        return DfpCrFacebookMediationCoroutinesPlugin(
            position = adSlot.absolutePosition,
            configuration = configuration as DfpCrFacebookMediationConfiguration,
            eventListener = adSlot.eventListener,
            isBackfill = isBackfill
        )
    }

    override fun getConfigurationsMap(): Map<String, AdNetworkConfiguration> =
        networkConfigurationMap ?: emptyMap()
}
