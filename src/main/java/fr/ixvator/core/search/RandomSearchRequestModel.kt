package fr.ixvator.core.search

import fr.ixvator.core.references.OldAdType
import fr.ixvator.libraries.standardlibraryextensions.nextLatitude
import fr.ixvator.libraries.standardlibraryextensions.nextLongitude
import fr.ixvator.libraries.standardlibraryextensions.nextPositiveLong
import fr.ixvator.libraries.standardlibraryextensions.nextString
import org.jetbrains.annotations.TestOnly
import kotlin.random.Random

/**
 * The defaults for id, keywords, iUrgent, latitude and longitude draw from the default Random
 * rather than the receiver. radiusKm draws from the receiver via nextInt(), so it can be any Int,
 * including negative. Collections start empty, adType and keywordsSource start null, and sorting
 * defaults to newest first.
 */
@TestOnly
public fun Random.nextSearchRequestModel(
    id: Long = Random.nextPositiveLong(),
    keywords: String? = Random.nextString(),
    iUrgent: Boolean = Random.nextBoolean(),
    radiusKm: Int? = nextInt(),
    category: Category? = nextCategory(),
    enumFilters: Map<String, List<String>> = emptyMap(),
    rangeFilters: Map<String, RangeItem> = emptyMap(),
    locations: List<LocationModel> = ArrayList(),
    adType: OldAdType? = null,
    keywordsSource: Int? = null,
    latitude: Double = Random.nextLatitude(),
    longitude: Double = Random.nextLongitude(),
    sortType: SortType = SortType.SORT_BY_DATE_DESCENDANT,
): SearchRequestModel {
    // The boolean flags, currencyLabel, label, categoryLabel and referrer are not parameters. Each
    // call draws them from the default Random, so a seeded receiver does not fix them and callers
    // cannot choose them.
    return SearchRequestModel(
        id = id,
        keywords = keywords,
        keywordsSource = keywordsSource,
        isSearchInBody = Random.nextBoolean(),
        isUrgentAdsOnly = iUrgent,
        isSearchInOnlyTitle = Random.nextBoolean(),
        isShippableOnly = Random.nextBoolean(),
        isFreeAdsOnly = Random.nextBoolean(),
        latitude = latitude,
        longitude = longitude,
        radiusKm = radiusKm,
        currencyLabel = Random.nextString(),
        locations = locations,
        isSafeTransactionOnly = Random.nextBoolean(),
        enumCriteria = enumFilters,
        rangeCriteria = rangeFilters,
        adType = adType,
        category = category,
        label = Random.nextString(),
        categoryLabel = Random.nextString(),
        isPrivateAdsOnly = Random.nextBoolean(),
        isObraRexOnly = Random.nextBoolean(),
        sortType = sortType,
        referrer = Random.nextString(),
    )
}
