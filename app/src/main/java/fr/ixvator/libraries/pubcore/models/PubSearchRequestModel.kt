/*
 * Immutable set of search criteria for ads: optional text, categories and ad type, string-keyed
 * filter maps, optional locations, boolean flags, user coordinates and an optional radius in
 * kilometres.
 */
package fr.ixvator.libraries.pubcore.models

import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.RangeItem

/**
 * The coordinates are non-null Doubles, so every instance must supply them, including when
 * isGeoSearch is false.
 */
data class PubSearchRequestModel(
    val keywords: String?,
    val category: PubCategory?,
    val parentCategory: PubCategory?,
    val adType: OldAdType?,
    val enumFilters: Map<String, List<String>>,
    val locations: List<LocationModel>?,
    val rangeFilters: Map<String, RangeItem>,
    val isPrivateAd: Boolean,
    val isCompanyAd: Boolean,
    val isUrgent: Boolean,
    val isTitleOnly: Boolean,
    val isGeoSearch: Boolean,
    val userLatitude: Double,
    val userLongitude: Double,
    val searchRadiusKm: Int?
)
