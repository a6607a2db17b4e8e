package fr.ixvator.discovery.listing

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where a discovery listing comes from: a recommended category of the home, a deeplink to a
 * category, or the ads around a location (the whole of France, a named place, or a point and a
 * radius). Handed to the listing screen in its intent.
 */
sealed class DiscoveryListingSource : Parcelable {

    /** A recommended category of the home, with its title and its number of ads. */
    @Parcelize
    data class RecommendationCategory(
        val categoryId: String,
        val title: String,
        val nbAds: Int,
    ) : DiscoveryListingSource()

    /** A deeplink to the listing of a category (either part may be missing from the link). */
    @Parcelize
    data class Deeplink(
        val categoryId: String?,
        val tagInfo: String?,
    ) : DiscoveryListingSource()

    /** The ads around a point, within a radius in kilometres. */
    @Parcelize
    data class GeoLocalized(
        val latitude: Double,
        val longitude: Double,
        val radiusKm: Int,
    ) : DiscoveryListingSource()

    /** The ads around a named place. */
    @Parcelize
    data class Localized(val locationLabel: String) : DiscoveryListingSource()

    /** The ads of the whole of France. */
    @Parcelize
    data object WholeFrance : DiscoveryListingSource()
}
