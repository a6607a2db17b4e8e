/*
 * Builds PubRequest objects for two video ad placements: a section placement identified by a
 * placement name, and a teaser that depends only on the device type. Each request takes its ad
 * unit ID from gmaUnitIdsManager and its tracking keywords from pubDatalayerManager, built from
 * the advertising ID, the current user and the caller's geodata. The geolocation and
 * personalized-ads flag are passed through unchanged. For sections, the index parsed from the
 * placement name decides whether keywords are built.
 */
package fr.ixvator.repositories.pubsponsoredcontent.requestfactories

import androidx.annotation.VisibleForTesting

import fr.ixvator.common.android.injection.IsTablet
import fr.ixvator.libraries.aaidprovider.AaidProvider
import fr.ixvator.libraries.pubcommon.GmaUnitIdsManager
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubUserGeodata
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerManager
import fr.ixvator.repositories.user.UserRepository

import javax.inject.Inject

class PubSponsoredContentVideoRequestFactory @Inject constructor(
    private val aaidProvider: AaidProvider,
    private val gmaUnitIdsManager: GmaUnitIdsManager,
    @IsTablet private val isTablet: Boolean,
    private val pubDatalayerManager: PubDatalayerManager,
    private val userRepository: UserRepository
){

    /**
     * If the placement name has no numeric index after its last delimiter, trackingKeywords is
     * null and neither the advertising ID nor the user is fetched, but the ad unit ID is still
     * looked up from the full placement name.
     */
    internal suspend fun getValraRenVideoSectionRequest(
        placementName : String,
        isGooglePersonalizedAdsAllowed: Boolean,
        pubUserGeodata: PubUserGeodata
    ): PubRequest {
        return PubRequest(
            adUnitId = gmaUnitIdsManager.getValraRenVideoSectionUnitId(isTablet, placementName),
            trackingKeywords = getValraRenVideoSectionIndexFromPlacementName(placementName)
                ?.let { getValraRenVideoSectionIndex ->
                    pubDatalayerManager.createValraRenVideoSectionKeywords(
                        getValraRenVideoSectionIndex,
                        aaidProvider.getAaidAsync(),
                        userRepository.getUser(),
                        pubUserGeodata.geolocation,
                        pubUserGeodata.geofencingModel
                    )
                },
            geolocation = pubUserGeodata.geolocation,
            isGooglePersonalizedAdsAllowed = isGooglePersonalizedAdsAllowed
        )
    }

    /**
     * Unlike the section request, keywords are always built here, so the advertising ID and user
     * are fetched on every call.
     */
    internal suspend fun getSponsoredContentTeaserVideoRequest(
        isGooglePersonalizedAdsAllowed: Boolean,
        pubUserGeodata: PubUserGeodata
    ): PubRequest {
        return PubRequest(
            adUnitId = gmaUnitIdsManager.getSponsoredContentTeaserVideoUnitId(isTablet),
            trackingKeywords = pubDatalayerManager.createSponsoredContentTeaserVideoKeywords(
                aaidProvider.getAaidAsync(),
                userRepository.getUser(),
                pubUserGeodata.geolocation,
                pubUserGeodata.geofencingModel
            ),
            geolocation = pubUserGeodata.geolocation,
            isGooglePersonalizedAdsAllowed = isGooglePersonalizedAdsAllowed
        )
    }

    /**
     * Returns the index that follows the last delimiter of the placement name, or null if there is none.
     */
    @VisibleForTesting
    fun getValraRenVideoSectionIndexFromPlacementName(placementName : String): Int? {
        // For "video_section_3" the text after the last "_" is "3", giving 3; with no "_" the
        // default "" is blank and gives null; "video_x" gives null because "x" is not a number.
        return placementName
            .substringAfterLast(SPONSORED_ARTICLE_VIDEO_SECTION_PLACEMENT_DELIMITER_BEFORE_INDEX, "")
            .takeIf { it.isNotBlank() }
            ?.toIntOrNull()
    }

}
