/*
 * Builds ad unit id strings by joining the configured account id with a placement from
 * GmaPlacementManager, in the form /accountId/placement. For general requests, a feature flag
 * chooses between that standard form and fixed ids from CustomSmartUnitIdForTest, picked by the
 * request's ad type. A second flag picks between two fixed ids for video listings. The three
 * sponsored-content methods always use the standard form and read no flag.
 */
package fr.ixvator.libraries.pubcommon

import androidx.annotation.VisibleForTesting
import fr.ixvator.config.FeatureFlagRepository
import fr.ixvator.config.entity.PubFeatureFlags
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubType
import javax.inject.Inject

class GmaUnitIdsManagerImpl @Inject constructor(
    private val gmaPlacementManager: GmaPlacementManager,
    private val configuration: Configuration,
    private val featureFlagRepository: FeatureFlagRepository,
) : GmaUnitIdsManager {

    /**
     * The flag is read from the repository on every call rather than cached in this object.
     */
    override fun getFullUnitId(pubRequest: PubRequest): String {
        return if (featureFlagRepository.get(PubFeatureFlags.PubDisplaySmartAds)) {
            getFullSmartUnitId(pubRequest)
        } else {
            getFullStandardUnitId(pubRequest)
        }
    }

    @VisibleForTesting
    internal fun getFullStandardUnitId(pubRequest: PubRequest): String {
        val placement = gmaPlacementManager.getPlacement(pubRequest)
        // For example, account id 123 and placement home_banner give /123/home_banner. Neither
        // part is checked here for being empty or for an existing slash.
        return "/${configuration.pubGmaAccountId}/$placement"
    }

    @VisibleForTesting
    internal fun getFullSmartUnitId(pubRequest: PubRequest): String =
        when (pubRequest.pubType) {
            PubType.INTERSTITIAL -> CustomSmartUnitIdForTest.INTERSTITIAL.unitId
            PubType.BANNER_AD_VIEW -> CustomSmartUnitIdForTest.BANNER_AD_VIEW.unitId
            PubType.VIDEO_LISTING -> {
                if (featureFlagRepository.get(PubFeatureFlags.PubDisplaySmartParalax)) {
                    CustomSmartUnitIdForTest.PARALAX.unitId
                } else {
                    CustomSmartUnitIdForTest.VIDEO_LISTING.unitId
                }
            }
            PubType.NATIVE -> CustomSmartUnitIdForTest.NATIVE.unitId
            else -> getFullStandardUnitId(pubRequest)
        }

    override fun getFullUnitIdForSponsoredContent(isTablet: Boolean): String {
        val placement = gmaPlacementManager.getPlacementForSponsoredContent(isTablet)
        return "/${configuration.pubGmaAccountId}/$placement"
    }

    /**
     * placementName is passed straight to the placement manager; this method only adds the account
     * prefix.
     */
    override fun getValraRenVideoSectionUnitId(isTablet: Boolean, placementName: String): String {
        val articleVideoPlacement = gmaPlacementManager.getPlacementForSponsoredVideoBloc(isTablet, placementName)
        return "/${configuration.pubGmaAccountId}/$articleVideoPlacement"
    }

    override fun getSponsoredContentTeaserVideoUnitId(isTablet: Boolean): String {
        val teaserVideoUnitId = gmaPlacementManager.getPlacementForSponsoredTeaserVideo(isTablet)
        return "/${configuration.pubGmaAccountId}/$teaserVideoUnitId"
    }
}
