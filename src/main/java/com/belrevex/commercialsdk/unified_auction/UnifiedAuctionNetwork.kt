/*
 * Connects the unified auction to the AdNetwork interface and tracks which partner SDKs (Prebid,
 * Amazon, Criteo) have started. initWithJson parses the configurations and starts those SDKs, and
 * each completion callback replaces sdkInitFlags with a copy that changes one flag. Every ad
 * request path, whether coroutines plugin, banner view, prefetch or interstitial, first calls
 * initSdksIfNeeded to retry any SDK still marked not started. It then hands the flags value held
 * at that moment to the plugin or manager it builds. Because callbacks reassign the field rather
 * than change that value, an object built before a callback fires keeps the older flags.
 */
package com.belrevex.commercialsdk.unified_auction

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.belrevex.commercialsdk.LibertyAdSlot
import com.belrevex.commercialsdk.backfill.BackfillListener
import com.belrevex.commercialsdk.di.LibertyServiceLocator
import com.belrevex.commercialsdk.partners.AdNetwork
import com.belrevex.commercialsdk.plugin.base.AdNetworkConfiguration
import com.belrevex.commercialsdk.plugin.base.AdNetworkType
import com.belrevex.commercialsdk.unified_auction.amazon.AmazonBidManager
import com.belrevex.commercialsdk.unified_auction.criteo.CriteoBidManager
import com.belrevex.commercialsdk.unified_auction.criteo.CriteoConfigUnifiedAuction
import com.belrevex.commercialsdk.unified_auction.interstitial.InterstitialManager
import com.belrevex.commercialsdk.unified_auction.model.SdkInitFlags
import com.belrevex.commercialsdk.unified_auction.parsers.UnifiedAuctionConfigurationParser
import com.belrevex.commercialsdk.unified_auction.prebid.PrebidConfigUnifiedAuction
import com.belrevex.commercialsdk.unified_auction.prebid.PrebidSdkWrapper
import com.belrevex.commercialsdk.utils.kotlin_extensions.isNotNullOrEmpty
import com.belrevex.commercialsdk.views.BaseSponsoredAdView
import com.google.ads.mediation.facebook.FacebookMediationAdapter
import com.google.gson.JsonObject
import kotlin.reflect.KClass

/**
 * A null shouldInitAmazonSdk counts as false, because initWithJson starts Amazon only on an
 * explicit true.
 */
class UnifiedAuctionNetwork(
  private val prebidConfig: PrebidConfigUnifiedAuction,
  private val criteoConfig: CriteoConfigUnifiedAuction,
  private val shouldInitAmazonSdk: Boolean? = null,
) : AdNetwork {
  /**
   * Set by loadAndShowInterstitial and cleared by the manager's completion callback, so it holds
   * at most the latest interstitial run.
   */
  private var interstitialManager: InterstitialManager? = null
  private var unifiedAuctionInterstitialPlugin: UnifiedAuctionPlugin? = null
  /**
   * Stays null until initWithJson runs, and getConfigurationsMap turns that null into an empty
   * map.
   */
  private var networkConfigurationMap: Map<String, AdNetworkConfiguration>? = null
  /**
   * Holds every parsed unified auction configuration, which the Amazon and Criteo initialisers
   * scan. It is empty before initWithJson.
   */
  private var configurations: List<UnifiedAuctionConfiguration> = emptyList()
  private var sdkInitFlags = SdkInitFlags()

  override fun getAdNetworkType(): AdNetworkType = AdNetworkType.UNIFIED_AUCTION

  override fun getConfigurationsMap(): Map<String, AdNetworkConfiguration> {
    return networkConfigurationMap ?: emptyMap()
  }

  override fun initWithJson(context: Context, jsonObject: JsonObject) {
    networkConfigurationMap = UnifiedAuctionConfigurationParser.parseConfigurations(jsonObject, context)
    // filterIsInstance drops parsed entries of any other configuration type.
    configurations = networkConfigurationMap?.values
      ?.filterIsInstance<UnifiedAuctionConfiguration>()
      ?: emptyList()

    // With no unified auction configurations, no partner SDK is started here.
    if (configurations.isNotEmpty()) {
      if (prebidConfig.shouldInitSdk()) {
        // Prebid starts from a main-looper post, so its flag turns true only later, and requests
        // made right after initWithJson may still see false.
        Handler(Looper.getMainLooper()).post {
          PrebidSdkWrapper.instance?.initPrebid(
            context,
            prebidConfig
          ) { sdkInitFlags = sdkInitFlags.copy(isPrebidSdkInitialized = it) }
        }
      }

      if (shouldInitAmazonSdk == true) {
        initAmazonSdk(context, configurations)
      }

      initFacebookMediationAdapter()

      if (criteoConfig.shouldInitSdk()) {
        CriteoBidManager.initializeCriteoSdk(context, configurations, criteoConfig) {
          sdkInitFlags = sdkInitFlags.copy(isCriteoSdkInitialized = it)
        }
      }
    }
  }

  override fun getCoroutinesPlugin(
    configuration: AdNetworkConfiguration,
    adSlot: LibertyAdSlot,
    isBackfill: Boolean
  ): UnifiedAuctionCoroutinesPlugin? {
    // The cast throws ClassCastException if another network's configuration is passed in.
    val unifiedAuctionConfiguration = configuration as UnifiedAuctionConfiguration
    // Interstitial configurations get no coroutines plugin.
    if (unifiedAuctionConfiguration.isInterstitial == true) return null

    // Coroutine requests bring no context of their own, so the application context is taken from
    // the service locator.
    initSdksIfNeeded(LibertyServiceLocator.appContextListener.appContext, unifiedAuctionConfiguration)

    return UnifiedAuctionCoroutinesPlugin(
      position = adSlot.absolutePosition,
      configuration = unifiedAuctionConfiguration,
      criteoConfig = criteoConfig,
      eventListener = adSlot.eventListener,
      sdkInitFlags = sdkInitFlags,
      isBackfill = isBackfill,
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
    val unifiedAuctionConfiguration = configuration as UnifiedAuctionConfiguration

    initSdksIfNeeded(appContext, unifiedAuctionConfiguration)

    val unifiedAuctionPlugin = UnifiedAuctionPlugin(
      activity = activity,
      configuration = unifiedAuctionConfiguration,
      criteoConfig = criteoConfig,
      eventListener = adSlot.eventListener,
      isBackfill = isBackfill,
      sdkInitFlags = sdkInitFlags
    )

    // The view is registered as an observer before load() so that any update load() sends already
    // reaches it.
    val adView = UnifiedAuctionAdView(activity, unifiedAuctionPlugin, adSlot, backfillListener)
    unifiedAuctionPlugin.addObserver(adView)
    unifiedAuctionPlugin.load()
    return adView
  }

  override fun prefetchSponsoredAd(
    applicationContext: Context,
    configuration: AdNetworkConfiguration,
    adSlot: LibertyAdSlot,
    isBackfill: Boolean
  ) {
    val unifiedAuctionConfiguration = configuration as UnifiedAuctionConfiguration
    initSdksIfNeeded(applicationContext, unifiedAuctionConfiguration)

    // Replaces any earlier prefetched plugin. It has no activity, so the application context is
    // set on it instead, and the activity is supplied later by showPrefetchedSponsoredAd.
    unifiedAuctionInterstitialPlugin = UnifiedAuctionPlugin(
      activity = null,
      configuration = unifiedAuctionConfiguration,
      criteoConfig = criteoConfig,
      eventListener = adSlot.eventListener,
      isBackfill = isBackfill,
      sdkInitFlags = sdkInitFlags,
    ).apply {
      setApplicationContext(applicationContext)
    }

    unifiedAuctionInterstitialPlugin?.load()
  }

  override fun showPrefetchedSponsoredAd(activity: Activity) {
    // Does nothing if no prefetch has run yet.
    unifiedAuctionInterstitialPlugin?.showInterstitial(activity)
  }

  override fun loadAndShowInterstitial(
    configuration: AdNetworkConfiguration,
    adSlot: LibertyAdSlot,
    isBackfill: Boolean,
    excludedActivities: Set<KClass<out Activity>>
  ) {
    val appContext = LibertyServiceLocator.appContextListener.appContext
    val unifiedAuctionConfiguration = configuration as UnifiedAuctionConfiguration

    initSdksIfNeeded(appContext, unifiedAuctionConfiguration)

    // A new call overwrites any earlier manager reference, and the completion callback nulls the
    // field once the interstitial run ends.
    interstitialManager = InterstitialManager(
      position = adSlot.absolutePosition,
      configuration = unifiedAuctionConfiguration,
      criteoConfig = criteoConfig,
      eventListener = adSlot.eventListener,
      sdkInitFlags = sdkInitFlags,
      isBackfill = isBackfill,
    ).also {
      it.loadAndShowInterstitial(excludedActivities) { interstitialManager = null }
    }
  }

  private fun initAmazonSdk(
    applicationContext: Context,
    configurations: List<UnifiedAuctionConfiguration>
  ) {
    // Uses the first configuration whose publisher id passes isNotNullOrEmpty; for ids [null, "",
    // "p1", "p2"] that is "p1". The Amazon flag is set true right after the init call rather than
    // from a callback. If no id qualifies, the flag is set false and Amazon is not started.
    sdkInitFlags = configurations
      .firstOrNull { configuration: UnifiedAuctionConfiguration ->
        configuration.amazonPublisherId.isNotNullOrEmpty()
      }
      ?.amazonPublisherId
      ?.let { amazonPublisherId ->
        AmazonBidManager.initializeAmazonSdk(
          applicationContext,
          amazonPublisherId
        )
        sdkInitFlags.copy(isAmazonSdkInitialized = true)
      }
      ?: sdkInitFlags.copy(isAmazonSdkInitialized = false)
  }

  /**
   * Only logs the Facebook adapter and SDK versions; it starts nothing.
   */
  private fun initFacebookMediationAdapter() {
    val fbAdapter = FacebookMediationAdapter()

    val adapterVersion = fbAdapter.versionInfo
    val adapterVersionString = String.format(
      "Adapter version: %d.%d.%d.%d",
      adapterVersion.majorVersion,
      adapterVersion.minorVersion,
      adapterVersion.microVersion / 100,
      adapterVersion.microVersion % 100
    )
    Log.d("Facebook adapter", adapterVersionString)

    val sdkVersion = fbAdapter.sdkVersionInfo
    val sdkVersionString = String.format(
      "SDK version: %d.%d.%d",
      sdkVersion.majorVersion,
      sdkVersion.minorVersion,
      sdkVersion.microVersion
    )
    Log.d("Facebook SDK", sdkVersionString)
  }

  private fun initSdksIfNeeded(
    applicationContext: Context,
    unifiedAuctionConfiguration: UnifiedAuctionConfiguration
  ) {
    // Each SDK is retried only when its flag is still false and this configuration asks for it.
    // Criteo is still given every parsed configuration, not just this one.
    if (!sdkInitFlags.isCriteoSdkInitialized && unifiedAuctionConfiguration.shouldInitCriteoSdk == true) {
      CriteoBidManager.initializeCriteoSdk(
        applicationContext,
        configurations,
        criteoConfig
      ) { isCriteoSdkInitialized: Boolean ->
        sdkInitFlags = sdkInitFlags.copy(isCriteoSdkInitialized = isCriteoSdkInitialized)
      }
    }

    // The flag is read now but set only after the posted init finishes, so two requests in quick
    // succession can both post a Prebid init.
    if (!sdkInitFlags.isPrebidSdkInitialized && unifiedAuctionConfiguration.shouldInitPrebidSdk == true) {
      Handler(Looper.getMainLooper()).post {
        PrebidSdkWrapper.instance?.initPrebid(
          applicationContext,
          prebidConfig
        ) { isPrebidSdkInitialized: Boolean ->
          sdkInitFlags = sdkInitFlags.copy(isPrebidSdkInitialized = isPrebidSdkInitialized)
        }
      }
    }

    // This reads the configuration's own shouldInitAmazonSdk, not the constructor argument of the
    // same name.
    if (!sdkInitFlags.isAmazonSdkInitialized && unifiedAuctionConfiguration.shouldInitAmazonSdk == true) {
      initAmazonSdk(applicationContext, configurations)
    }
  }
}
