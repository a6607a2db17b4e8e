/*
 * Builds a LibertyConfig from the app's version info, remote config values and the user's consent
 * flags, then initializes the Liberty SDK with the ad networks that remote config turns on. Each
 * network is created first, and takeIf turns it into null when its remote flag is off.
 * listOfNotNull then drops those nulls before the array is spread into Liberty.init. Inside the
 * unified auction, the Prebid, Criteo and Amazon SDKs each get their own init switch. Any
 * Exception raised while building or initializing is reported through the logger and not rethrown.
 */
package fr.ixvator.libraries.pubinitializers

import android.app.Application
import com.fenlelia.libraries.logger.logger
import com.belrevex.commercialsdk.Liberty
import com.belrevex.commercialsdk.LibertyConfig
import com.belrevex.commercialsdk.LibertyEnvironment
import com.belrevex.commercialsdk.LibertyGroup
import com.belrevex.commercialsdk.LibertyPlatform
import com.belrevex.commercialsdk.afsh_native.AdSenseForShoppingNativeNetwork
import com.belrevex.commercialsdk.dfp.DfpNetwork
import com.belrevex.commercialsdk.dfp_custom_rendering_facebook_mediation.DfpCrFacebookMediationNetwork
import com.belrevex.commercialsdk.partners.AdNetwork
import com.belrevex.commercialsdk.unified_auction.UnifiedAuctionNetwork
import com.belrevex.commercialsdk.unified_auction.criteo.CriteoConfigUnifiedAuction
import com.belrevex.commercialsdk.unified_auction.prebid.PrebidConfigUnifiedAuction
import fr.ixvator.common.android.extensions.versionCode
import fr.ixvator.common.android.extensions.versionName
import fr.ixvator.config.entity.PubFeatureFlags
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.libraries.pubinitializers.model.ConsentFlags
import org.jetbrains.annotations.VisibleForTesting

object LibertyWrapper {

    /**
     * Passed to PrebidConfigUnifiedAuction as its account identifier.
     */
    @VisibleForTesting
    const val PREBID_ACC_ID = "3296"

    @JvmStatic
    fun setup(
        application: Application,
        libertyGroup: LibertyGroup,
        libertyPlatform: LibertyPlatform,
        libertyEnvironment: LibertyEnvironment,
        consentFlags: ConsentFlags,
    ) {
        // Covers config building, every remote config read and Liberty.init; Throwables that are
        // not Exceptions still escape to the caller.
        try {
            // A null version name or code becomes an empty string through orEmpty, and a version
            // code of 42 becomes "42". The SDK init switch here follows only the Google
            // personalized ads consent.
            val config = LibertyConfig(
                appVersion = application.versionName()?.toString().orEmpty(),
                buildNumber = application.versionCode()?.toString().orEmpty(),
                platform = libertyPlatform,
                environment = libertyEnvironment,
                group = libertyGroup,
                enableReporting = RemoteConfig.repository.get(PubRemoteConfigs.PubEnableLibertyReporting),
                shouldInitSdk = consentFlags.isGooglePersonalizedAdsAllowed,
                flumenoScoreThreshold = 0f,
                allowTestSsitesOrApps = true,
            )
            // All constructors run even for disabled networks, because takeIf filters afterwards.
            // For example, with only the DFP and AFSH flags true, the array holds those two
            // networks in list order.
            Liberty.init(
                application,
                config,
                *listOfNotNull<AdNetwork>(
                    DfpNetwork().takeIf { RemoteConfig.repository.get(PubRemoteConfigs.PubEnableLibertyDfpAds) },
                    DfpCrFacebookMediationNetwork().takeIf {
                        RemoteConfig.repository.get(PubRemoteConfigs.PubEnableLibertyDfpCrFbMediationAds)
                    },
                    UnifiedAuctionNetwork(
                        prebidConf = PrebidConfigUnifiedAuction(PREBID_ACC_ID).also {
                            // also returns the same config object, so these setters take effect
                            // before it reaches UnifiedAuctionNetwork.
                            with(it) {
                                setAdServer(PrebidConfigUnifiedAuction.AdServer.DFP)
                                setHost(PrebidConfigUnifiedAuction.Host.APPNEXUS)
                                // Sharing geolocation follows the user's consent, while the Prebid
                                // SDK init switch reads only the remote config value.
                                setShareGeoLocation(consentFlags.isGeoLocAllowed)
                                setShouldInitSdk(RemoteConfig.repository.get(PubRemoteConfigs.PubAllowLibertyPrebidAds))
                            }
                        },
                        criteoConf = CriteoConfigUnifiedAuction().also {
                            with(it) {
                                // Test mode comes from a local feature flag and not from remote
                                // config.
                                setTestMode(PubFeatureFlags.PubEnableLibertyCriteoTestAds.isEnabled)
                                // Both the remote flag and the user's consent must be true. With
                                // the remote flag true and consent false, the Criteo SDK is not
                                // initialized; Amazon below uses the same rule.
                                setShouldInitSdk(
                                    RemoteConfig.repository.get(PubRemoteConfigs.PubAllowLibertyCriteoAds) &&
                                        consentFlags.isCriteoAdvertisingAllowed,
                                )
                            }
                        },
                        shouldInitAmazonSdk = RemoteConfig.repository.get(PubRemoteConfigs.PubAllowLibertyAmazonAds) &&
                            consentFlags.isAmazonAdvertisingAllowed,
                    ).takeIf { RemoteConfig.repository.get(PubRemoteConfigs.PubEnableLibertyUnifiedAuctionAds) },
                    AdSenseForShoppingNativeNetwork().takeIf {
                        RemoteConfig.repository.get(PubRemoteConfigs.PubEnableLibertyAfshNativeAds)
                    },
                ).toTypedArray(),
            )
        } catch (exception: Exception) {
            // Wrapping the exception ties the report to this class while keeping the original as
            // its cause.
            logger.report(LibertyWrapperException(exception))
        }
    }

    /**
     * Wrapping exception intended to be reported to the remote monitoring tool
     * Allows an exception to be linked to the class where it has been caused
     */
    class LibertyWrapperException(override val cause: Throwable?) : Exception()
}
