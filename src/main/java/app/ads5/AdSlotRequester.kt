/*
 * Builds ad requests by resetting the shared DashboardSearchMapperState for each slot and
 * returning that same object. adConfig must be assigned before settings or buildRequest is used.
 */
package app.ads5

import app.ads.banner.BannerCallback
import ads.config.AdConfigProvider
import ads.config.DfpCrFacebookMediationConfigurationModel
import ads.config.LibertixAdSlot
import app.ads.slot.AdSlot
import cache.LruCache

internal class AdSlotRequester(
  val customEventBannerCallback: BannerCallback,
  val dashboardSearchMapperState: DashboardSearchMapperState,
  val pageCounterCache: LruCache
) : AdConfigProvider {
  var adConfig: DfpCrFacebookMediationConfigurationModel? = null

  /**
   * requireNotNull throws IllegalArgumentException while adConfig is null.
   */
  override val settings
    get() = requireNotNull(this.adConfig)

  override fun buildRequest(adSlot: LibertixAdSlot): AdSlot = dashboardSearchMapperState.apply {
    logResponses = settings.isDebugMode
    // A fresh map per request drops responses stored for the previous slot.
    responseMap = mutableMapOf()
    tag = adSlot.getSlotKey()
    position = adSlot.getLibertyConfigPosition()
  }
}
