/*
 * Gathers the settings for one unified-auction display ad request into a single immutable value:
 * page and slot identity, template keys, timeout, bidder-specific ids, sizes and formats,
 * targeting and device traits. Six properties have no default and must be supplied by the caller.
 * The rest fall back to empty strings, zeros, UNKNOWN enums or, for the test and debug switches,
 * feature flag lookups. As a data class extending AutoAdConfiguration, it gets value equality and
 * copy().
 */
package ads.config

import adbase.AutoAdConfiguration
import android.os.Bundle
import appcore.isFlagEnabled
import com.google.android.gms.ads.AdSize
import app.featureflags.DisabledBoolFlagOne
import app.featureflags.DisabledBoolFlagThree
import app.featureflags.DisabledBoolFlagTwo
import featureflags.FeatureFlags
import app.featureflags.PubIsHbvDebugEnabledFlag
import media.AdMediaType
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Default arguments are evaluated on each construction that omits them, so the four flag-backed
 * switches capture flag state at that moment and never change afterwards. prebidFormats can
 * default to adSizes only because adSizes is declared earlier. copy() passes the current values,
 * so copy(adSizes = x) keeps the old prebidFormats. amazonSize and criteoSize default to a 0x0
 * AdSize, and timeout defaults to 1000 ms. Equality compares bundle with Bundle's own equals,
 * which is reference identity.
 */
internal data class UnifiedAuctionConfigurationModel(
    val pageType: PageType,
    override val type: DisplayAdType = DisplayAdType.UNIFIED_AUCTION,
    val isDebugMode: Boolean = false,
    val configurationId: String = "",
    val templateContentKey: String = "",
    val adUnitId: String,
    val templateImageKey: String = "",
    val templateTitleKey: String = "",
    val templateDescriptionKey: String = "",
    val adUnitType: AdSlotType = AdSlotType.UNKNOWN,
    val timeout: Duration = 1000.milliseconds,
    val isHbvDebugEnabled: Boolean = isFlagEnabled(PubIsHbvDebugEnabledFlag),
    val isCacheOn: Boolean = false,
    val isAmazonTestMode: Boolean = FeatureFlags.overrideChecker.isFeatureEnabled(DisabledBoolFlagOne),
    val isPrebidTestMode: Boolean = FeatureFlags.overrideChecker.isFeatureEnabled(DisabledBoolFlagThree),
    val useInterstitialTestAdUnitId: Boolean = FeatureFlags.overrideChecker.isFeatureEnabled(DisabledBoolFlagTwo),
    val usePrebidOmidPartnerTargeting: Boolean = false,
    val isAmazonLoggingMode: Boolean = false,
    val l1CategoryId: String = "",
    val contentUrl: String = "",
    val customTargeting: Map<String, Any>,
    val prebidTargeting: PrebidTargeting,
    val publisherProvidedId: String,
    val criteoPublisherId: String = "",
    val bundle: Bundle = Bundle(),
    val typeTrackerKey: String = "",
    val positionCode: String = "",
    val collapsible: Boolean = false,
    val refreshOnImages: Int = 0,
    val slotRefreshCount: Int = 0,
    val orientation: Orientation = Orientation.UNKNOWN,
    val allowUrlsForImageAssets: Boolean = false,
    val amazonPublisherId: String = "",
    val amazonUuid: String = "",
    val amazonSize: AdSize = AdSize(0, 0),
    val amazonFormats: List<AdMediaType> = listOf(AdMediaType.BANNER),
    val isInterstitial: Boolean,
    val prebidConfigID: String = "",
    val criteoSize: AdSize = AdSize(0, 0),
    val adSizes: List<AdSize> = emptyList(),
    val interstitialMinWidthPerc: Int = 0,
    val interstitialMinHeightPerc: Int = 0,
    val prebidFormats: List<AdSize> = adSizes,
    val isHbvEnabled: Boolean = false,
    val deviceWidth: Int = 0,
    val deviceHeight: Int = 0,
    val isTablet: Boolean = false
) : AutoAdConfiguration()
