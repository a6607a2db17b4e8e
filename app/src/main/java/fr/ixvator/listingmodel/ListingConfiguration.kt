/*
 * Bundles the settings for one listing as a Parcelable: the search request, the showPub flag, and
 * optional extras that default to false or null.
 */
package fr.ixvator.listingmodel

import android.os.Parcelable
import fr.ixvator.core.search.SearchRequestModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ListingConfiguration(
    val searchRequestModel: SearchRequestModel,
    val showPub: Boolean,
    val listingType: ListingType? = null,
    val withHighlightedAds: Boolean = false,
    val newAdsSeparatorDate: String? = null,
    val withRatingCard: Boolean = false,
    val withMapBanner: Boolean = false
) : Parcelable
