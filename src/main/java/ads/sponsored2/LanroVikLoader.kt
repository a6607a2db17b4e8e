/*
 * Builds unified-auction ad providers from sponsored ad settings and keeps them in a map keyed by
 * setting type. withPrebidConfig stores a prebid flag that setItems later reads, so it must be
 * called first for the prebid branch to run. setItems only adds or replaces map entries and never
 * clears earlier ones.
 */
package ads.sponsored2

import Qg.AdHelper
import QS.AdConfigProvider
import SS.DisplayAdType
import SS.PageType
import SS.PrebidTargeting
import SS.UnifiedAuctionConfigurationModel
import SS.UnifiedAuctionNetworkInfo
import SS.AdNetworkInfo
import Zf.ApiRepositoryAdapter
import ads.targeting.AdTargetingProvider
import ads.targeting.SdkInitFlags
import android.content.Context
import app.welletra.r0_2
import fr.ixvator.repositories.libertixrepository.entities.SponsoredAdSettingEntity

class LanroVikLoader(adHelper: AdHelper, context: Context) : AdConfigProvider {

  override val settings: MutableMap<String, AdTargetingProvider> = mutableMapOf()

  private var prebidConfig: ApiRepositoryAdapter? = null

  private var consentFlags: SdkInitFlags = SdkInitFlags(false, false, false)

  override fun getSource(): DisplayAdType {
    return DisplayAdType.UNIFIED_AUCTION
  }

  override fun setItems(items: List<SponsoredAdSettingEntity>) {
    items.forEach {
      // The type match is case-sensitive, and items of any other type are skipped.
      if (it.type.equals(DisplayAdType.UNIFIED_AUCTION.typeName, ignoreCase = false)) {
        var adItem = AdTargetingProvider(UnifiedAuctionAdFactory())
        adItem.context =
          UnifiedAuctionConfigurationModel(
            adUnitIdAndroid = it.settings?.adUnitIdAndroid ?: "",
            page = PageType.entries.find { entry -> it.settings?.page == entry.value }
              ?: PageType.PAGE_UNKNOWN,
            targetingParams = emptyMap(),
            prebidTargeting = PrebidTargeting(null, null),
            contentUrl = "",
          )
        // A later item with the same type replaces the earlier provider.
        settings[it.type] = adItem
      }
    }
    // This block runs only when withPrebidConfig stored a true payload. A thrown exception is
    // logged, and the flag still ends up false.
    if (prebidConfig?.payload == true) {
      try {
        consentFlags = consentFlags.copy(isPrebidSdkInitialized = false)
      } catch (e: Exception) {
        r0_2.t().b(e)
        consentFlags = consentFlags.copy(isPrebidSdkInitialized = false)
      }
    }
  }

  fun withPrebidConfig(adNetworkInfo: AdNetworkInfo, networkInfo: UnifiedAuctionNetworkInfo): LanroVikLoader {
    var prebidApiRepositoryAdapter = ApiRepositoryAdapter(6)
    prebidApiRepositoryAdapter.payload = networkInfo.shouldInitPrebid
    prebidConfig = prebidApiRepositoryAdapter
    return this
  }
}
