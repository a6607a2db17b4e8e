/*
 * Test builder for a search request model. Each field defaults to a random value: a child and a
 * parent category from the private category helper, three generated locations, and enum and range
 * filter maps keyed by alphabetical strings. The adType default is picked from OldAdType with
 * Kotlin's default Random rather than the receiver.
 */
package fr.ixvator.libraries.pubcore.models

import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.nextLocationModel
import fr.ixvator.libraries.standardlibraryextensions.nextAlphabeticalString
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

// region PubSearchRequestModel
@TestOnly
public fun Random.nextPubSearchRequestModel(
    keywords: String? = nextAlphabeticalString(),
    category: PubCategory? = nextPubCategory(isParentCategory = false),
    parentCategory: PubCategory? = nextPubCategory(isParentCategory = true),
    adType: OldAdType? = OldAdType.values().random(),
    enumFilters: Map<String, List<String>> = List(3) {
        // The map is built from three random pairs. toMap keeps the last value for a repeated key,
        // so the map can hold fewer than three entries.
        nextAlphabeticalString() to listOf(nextAlphabeticalString())
    }.toMap(),
    locations: List<LocationModel>? = List(3) { nextLocationModel() },
    rangeFilters: Map<String, RangeItem> = List(3) {
        // min and max are independent nextInt draws, so min can be greater than max.
        nextAlphabeticalString() to RangeItem(min = nextInt(), max = nextInt())
    }.toMap(),
    isPrivateAd: Boolean = nextBoolean(),
    isCompanyAd: Boolean = nextBoolean(),
    isUrgent: Boolean = nextBoolean(),
    isTitleOnly: Boolean = nextBoolean(),
    isGeoSearch: Boolean = nextBoolean(),
    userLatitude: Double = nextDouble(),
    userLongitude: Double = nextDouble(),
    searchRadiusKm: Int? = nextInt()
): PubSearchRequestModel = PubSearchRequestModel(
    keywords = keywords,
    category = category,
    parentCategory = parentCategory,
    adType = adType,
    enumFilters = enumFilters,
    locations = locations,
    rangeFilters = rangeFilters,
    isPrivateAd = isPrivateAd,
    isCompanyAd = isCompanyAd,
    isUrgent = isUrgent,
    isTitleOnly = isTitleOnly,
    isGeoSearch = isGeoSearch,
    userLatitude = userLatitude,
    userLongitude = userLongitude,
    searchRadiusKm = searchRadiusKm
)
// endregion

// region PubCategory
private fun Random.nextPubCategory(
    id: String = nextAlphabeticalString(),
    name: String = nextAlphabeticalString(),
    isParentCategory: Boolean? = nextBoolean()
): PubCategory = PubCategory(
    id = id,
    name = name,
    isParentCategory = isParentCategory
)
// endregion
