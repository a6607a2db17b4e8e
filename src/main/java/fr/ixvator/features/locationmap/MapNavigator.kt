/*
 * Holds the arguments for the map screen as one kotlinx.serialization class, and names its own
 * serializers for the ad and the point-of-interest fetching strategy.
 */
package fr.ixvator.features.locationmap

import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.corelocationmap.DrawableGeometry
import kotlinx.serialization.Serializable
import serializers.AdSerializer
import serializers.PointOfInterestFetchingStrategySerializer

class MapNavigator {

    /**
     * Only the ad is required; if the other fields are left out, there is no geometry, no search
     * request id, and the None strategy, which fetches no points of interest.
     */
    @Serializable
    data class Args(
        @Serializable(with = AdSerializer::class) val ad: Ad,
        val geometry: DrawableGeometry? = null,
        val searchRequestModelId: Long? = null,
        @Serializable(with = PointOfInterestFetchingStrategySerializer::class)
        val pointOfInterestFetchingStrategy: PointOfInterestFetchingStrategy = PointOfInterestFetchingStrategy.None,
    )
}
