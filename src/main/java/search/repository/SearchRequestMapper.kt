/*
 * Converts search requests between the in-app SearchRequestModel and the stored
 * SearchRequestDatabaseModel through two functions used as a pair: toDatabaseModel writes and
 * toSearchRequestModel reads back. Int codes for screen and keyword origin, ad type, sort order
 * and caller go through when tables that have to stay in step in both directions. Locations are
 * flattened into rows tagged by a type string on write, and on read that string goes back to
 * LocationModelFactory. The round trip loses some data: unknown codes collapse to UNDEFINED, email
 * is always written as null, and the category name is not stored.
 */
package search.repository

import app.adoption.bridge.Area2
import app.adoption.bridge.BoundingBox2
import app.adoption.bridge.SearchRequestLocationDatabaseModel
import app.search3.ListingType2
import app.search3.SearchEntryPoint
import app.search3.SearchOrigin
import app.search3.SearchRequestDatabaseModel
import app.search3.SearchScreen
import app.search3.SortOrder2
import app.search3.UserArea
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.LocationModelFactory
import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.core.search.SortType
import fr.ixvator.libraries.database.search.request.DynamicFilters

/**
 * Arguments are named, so their order here does not matter. A category id that is not a decimal
 * number makes toInt throw NumberFormatException before the constructor runs.
 */
@Suppress("SuspiciousOrInExpression")
fun toDatabaseModel(model: SearchRequestModel): SearchRequestDatabaseModel {
    // Each location becomes one row. City and Place rows carry a zip code, department, region and
    // an Area2 copied from area when present. Department and Region rows add the _near suffix to
    // type when isNearby is set and carry only their ids. BoundingBox rows carry only the four
    // edges. On read, the type string written here is passed to LocationModelFactory.create.
    return SearchRequestDatabaseModel(
        searchId = model.id,
        categoryId = model.category?.id?.toInt(),
        userId = model.userId,
        email = null,
        classifiedType = when (model.adType) {
            // Any other OldAdType, and a null adType, become UNDEFINED, which the reverse mapping
            // turns into a null adType.
            OldAdType.OFFER -> ListingType2.OFFER
            OldAdType.APPLICATION -> ListingType2.DEMAND
            OldAdType.LET -> ListingType2.SELL
            OldAdType.RENT -> ListingType2.RENT
            else -> ListingType2.UNDEFINED
        },

        // The model keeps the originating screen as an int code
        source = when (model.source) {
            // Codes 0 to 9 mirror the reverse table. Code 6 has no screen, so it falls to
            // UNDEFINED like -1 or any unknown code, and it reads back as -1.
            0 -> SearchScreen.HOME
            1 -> SearchScreen.SEARCH_KEYWORDS
            2 -> SearchScreen.SEARCH_FILTERS
            3 -> SearchScreen.SAVED_SEARCH
            4 -> SearchScreen.SAVED_SEARCH_NOTIFICATION
            5 -> SearchScreen.SAVED_ADS
            7 -> SearchScreen.SEARCH_BY_IMAGE
            8 -> SearchScreen.RECENT_SEARCH
            9 -> SearchScreen.VISUAL_SIMILAR_ADS
            else -> SearchScreen.UNDEFINED
        },
        keywords = model.keywords,
        // The model keeps the keywords origin as an int code
        keywordsSource = model.keywordsSource?.let {
            when (it) {
                // A null keywordsSource stays null because of the let. Codes outside 0 to 4 become
                // UNDEFINED, which reads back as null. Here 3 is KEYWORD and 4 is SAVED_SEARCH,
                // and the reverse table keeps the same pairing.
                0 -> SearchOrigin.PARROT_WITH_CAT
                1 -> SearchOrigin.PARROT
                2 -> SearchOrigin.RECENT_SEARCH
                3 -> SearchOrigin.KEYWORD
                4 -> SearchOrigin.SAVED_SEARCH
                else -> SearchOrigin.UNDEFINED
            }
        },
        searchWithinTitle = model.isTitleOnly,
        includesAdsNearbyLocation = model.isLocationEnabled,
        isUrgent = model.isUrgent,
        isPrivateAd = model.isPrivateAd,
        isCompanyAd = model.isCompanyAd,
        dynamicFilters = DynamicFilters(
            enums = model.enumFilters
                .mapValues { (_, values) ->
                    values.toList()
                },
            ranges = model.rangeFilters.mapValues {
                // The Range is built positionally as min, then max.
                DynamicFilters.Range(it.value.min, it.value.max)
            },
        ),
        searchName = model.searchName,
        isEmailNotificationEnabled = model.isEmailNotificationEnabled,
        isPushNotificationEnabled = model.isPushNotificationEnabled,
        userArea = model.area?.let {
            // Only latitude, longitude and radius are kept. On read, area is not rebuilt; these
            // values go into the model's latitude, longitude and radiusKm.
            UserArea(
                latitude = it.latitude,
                longitude = it.longitude,
                radius = it.radius,
            )
        },
        sortType = when (model.sortType) {
            // Each SortType maps to its SortOrder2 counterpart and null stays null, so
            // SortOrder2.UNDEFINED is never written. Listing null keeps the when exhaustive
            // without an else, so any added SortType has to be mapped before this compiles.
            SortType.SORT_BY_DATE_ASCENDANT -> SortOrder2.SORT_BY_DATE_ASC
            SortType.SORT_BY_DATE_DESCENDANT -> SortOrder2.SORT_BY_DATE_DESC
            SortType.SORT_BY_PRICE_ASCENDANT -> SortOrder2.SORT_BY_PRICE_ASC
            SortType.SORT_BY_PRICE_DESCENDANT -> SortOrder2.SORT_BY_PRICE_DESC
            SortType.SORT_BY_RELEVANCE -> SortOrder2.SORT_BY_RELEVANCE
            SortType.SORT_BY_DISTANCE -> SortOrder2.SORT_BY_DISTANCE
            null -> null
        },
        searchLabel = model.searchLabel,
        isRecentSearch = model.isRecentSearch,
        radiusKm = model.radiusKm,
        isFeatured = model.isFeatured,
        isShippingAvailable = model.shippable,
        locationName = model.locationName,
        searchSessionId = model.searchSessionId,
        pageToken = model.pageToken,
        caller = when (model.caller) {
            // The when has no else branch, so it must list every Caller subtype. Only
            // VisualZensaTix carries an ad id, which is stored separately below.
            SearchRequestModel.Caller.AdFinder -> SearchEntryPoint.AD_FINDER
            SearchRequestModel.Caller.CaltaRel -> SearchEntryPoint.OWNER_LISTING
            SearchRequestModel.Caller.VeldeNix -> SearchEntryPoint.VISUAL_SEARCH
            is SearchRequestModel.Caller.VisualZensaTix -> SearchEntryPoint.VISUAL_SIMILAR_ADS
        },
        visualNorroTraId = (model.caller as? SearchRequestModel.Caller.VisualZensaTix)?.adId,
        searchConfigVersion = model.searchConfigVersion,
        locations = model.locations.map { location ->
            when (location) {
                is LocationModel.City -> SearchRequestLocationDatabaseModel(
                    type = "city",
                    label = location.label,
                    city = location.name,
                    zipCode = location.zipCode,
                    zipCodes = location.zipCodes,
                    departmentId = location.departmentId,
                    regionId = location.regionId,
                    locationId = location.id,
                    area = location.area?.let { area ->
                        Area2(
                            latitude = area.latitude,
                            longitude = area.longitude,
                            radius = area.radius,
                            additionalRadius = area.additionalRadius
                        )
                    },
                )
                is LocationModel.Department -> SearchRequestLocationDatabaseModel(
                    type = if (location.isNearby) "department_near" else "department",
                    label = location.label,
                    departmentId = location.departmentId,
                    regionId = location.regionId,
                    locationId = location.id,
                )
                is LocationModel.Region -> SearchRequestLocationDatabaseModel(
                    type = if (location.isNearby) "region_near" else "region",
                    label = location.label,
                    regionId = location.regionId,
                    locationId = location.id,
                )
                is LocationModel.BoundingBox -> SearchRequestLocationDatabaseModel(
                    type = "bounding_box",
                    label = location.label,
                    boundingBox = BoundingBox2(
                        north = location.north,
                        east = location.east,
                        south = location.south,
                        west = location.west
                    ),
                )
                is LocationModel.Place -> SearchRequestLocationDatabaseModel(
                    type = "place",
                    label = location.label,
                    zipCode = location.zipCode,
                    departmentId = location.departmentId,
                    regionId = location.regionId,
                    place = location.name,
                    locationId = location.id,
                    area = location.area?.let { area ->
                        Area2(
                            latitude = area.latitude,
                            longitude = area.longitude,
                            radius = area.radius,
                            additionalRadius = area.additionalRadius
                        )
                    },
                )
            }
        }
    )
}

/**
 * Constructor arguments give the base values, then the apply block overwrites some of them.
 * Anything set in apply wins over the same field passed to the constructor.
 */
@Suppress("SuspiciousOrInExpression")
fun toSearchRequestModel(databaseModel: SearchRequestDatabaseModel): SearchRequestModel {
    return SearchRequestModel(
        id = databaseModel.searchId,
        source = when (databaseModel.source) {
            // UNDEFINED becomes -1, a code toDatabaseModel maps back to UNDEFINED, so it stays
            // stable across further round trips.
            SearchScreen.UNDEFINED -> -1
            SearchScreen.HOME -> 0
            SearchScreen.SEARCH_KEYWORDS -> 1
            SearchScreen.SEARCH_FILTERS -> 2
            SearchScreen.SAVED_SEARCH -> 3
            SearchScreen.SAVED_SEARCH_NOTIFICATION -> 4
            SearchScreen.SAVED_ADS -> 5
            SearchScreen.SEARCH_BY_IMAGE -> 7
            SearchScreen.RECENT_SEARCH -> 8
            SearchScreen.VISUAL_SIMILAR_ADS -> 9
        },
        keywords = databaseModel.keywords,
        keywordsSource = when (databaseModel.keywordsSource) {
            // UNDEFINED and a missing value both give null, so an origin stored as UNDEFINED reads
            // back as absent.
            SearchOrigin.PARROT_WITH_CAT -> 0
            SearchOrigin.PARROT -> 1
            SearchOrigin.RECENT_SEARCH -> 2
            SearchOrigin.SAVED_SEARCH -> 4
            SearchOrigin.KEYWORD -> 3
            SearchOrigin.UNDEFINED -> null
            null -> null
        },
        isTitleOnly = databaseModel.searchWithinTitle,
        isUrgent = databaseModel.isUrgent,
        isPrivateAd = databaseModel.isPrivateAd,
        isCompanyAd = databaseModel.isCompanyAd,
        isLocationEnabled = databaseModel.includesAdsNearbyLocation,
        adType = when (databaseModel.classifiedType) {
            // This is the inverse of the forward table. For example, OldAdType.LET is stored as
            // SELL and comes back as LET.
            ListingType2.OFFER -> OldAdType.OFFER
            ListingType2.DEMAND -> OldAdType.APPLICATION
            ListingType2.SELL -> OldAdType.LET
            ListingType2.RENT -> OldAdType.RENT
            ListingType2.UNDEFINED -> null
        },
        category = databaseModel.categoryId?.toString()?.run {
            // The stored Int id is turned back into a string id. The name is left null because
            // only the id is stored.
            Category(
                id = this,
                name = null,
            )
        },
        searchName = databaseModel.searchName,
        locations = databaseModel.locations?.map { locationParams ->
            LocationModelFactory.create(
                type = locationParams.type,
                label = locationParams.label,
                regionId = locationParams.regionId,
                departmentId = locationParams.departmentId,
                city = locationParams.city,
                zipCode = locationParams.zipCode,
                zipCodes = locationParams.zipCodes,
                place = locationParams.place,
                latitude = locationParams.area?.latitude,
                longitude = locationParams.area?.longitude,
                radius = locationParams.area?.radius,
                additionalRadius = locationParams.area?.additionalRadius,
                northBoundingBox = locationParams.boundingBox?.north,
                eastBoundingBox = locationParams.boundingBox?.east,
                southBoundingBox = locationParams.boundingBox?.south,
                westBoundingBox = locationParams.boundingBox?.west,
                locationId = locationParams.locationId,
            )
        }?.toMutableList() ?: arrayListOf(),
        shippable = databaseModel.isShippingAvailable ?: false,
        userId = databaseModel.userId,
        sortType = when (databaseModel.sortType) {
            SortOrder2.SORT_BY_DATE_ASC -> SortType.SORT_BY_DATE_ASCENDANT
            SortOrder2.SORT_BY_DATE_DESC -> SortType.SORT_BY_DATE_DESCENDANT
            SortOrder2.SORT_BY_PRICE_ASC -> SortType.SORT_BY_PRICE_ASCENDANT
            SortOrder2.SORT_BY_PRICE_DESC -> SortType.SORT_BY_PRICE_DESCENDANT
            SortOrder2.SORT_BY_RELEVANCE -> SortType.SORT_BY_RELEVANCE
            SortOrder2.SORT_BY_DISTANCE -> SortType.SORT_BY_DISTANCE
            // UNDEFINED falls back to SORT_BY_DATE_DESCENDANT rather than null; only a missing
            // sortType stays null.
            SortOrder2.UNDEFINED -> SortType.SORT_BY_DATE_DESCENDANT
            null -> null
        },
        searchLabel = databaseModel.searchLabel,
        isRecentSearch = databaseModel.isRecentSearch ?: false,
        radiusKm = databaseModel.radiusKm,
        isFeatured = databaseModel.isFeatured ?: false,
        locationName = databaseModel.locationName,
        searchConfigVersion = databaseModel.searchConfigVersion,
        searchSessionId = databaseModel.searchSessionId,
        caller = when (databaseModel.caller) {
            SearchEntryPoint.AD_FINDER -> SearchRequestModel.Caller.AdFinder
            SearchEntryPoint.OWNER_LISTING -> SearchRequestModel.Caller.CaltaRel
            SearchEntryPoint.VISUAL_SEARCH -> SearchRequestModel.Caller.VeldeNix
            SearchEntryPoint.VISUAL_SIMILAR_ADS -> {
                // require throws IllegalArgumentException, with the subtype name in the message,
                // when a VISUAL_SIMILAR_ADS row has no visualNorroTraId, so such a row cannot be
                // loaded.
                require(databaseModel.visualNorroTraId != null) { "no AdId for ${SearchRequestModel.Caller.VisualZensaTix::class.simpleName}" }
                SearchRequestModel.Caller.VisualZensaTix(adId = databaseModel.visualNorroTraId)
            }
        },
        pageToken = databaseModel.pageToken
    ).apply {
        // Inside apply, shippable is the model's own property, already set from
        // isShippingAvailable or false, so isShippable ends up equal to it.
        isShippable = shippable
        // The notification flags are assigned only when stored. A null keeps the model's default.
        databaseModel.isEmailNotificationEnabled?.let { isEmailNotificationEnabled = it }
        databaseModel.isPushNotificationEnabled?.let { isPushNotificationEnabled = it }
        // mapValues builds a new map holding the same value lists. A null dynamicFilters or a null
        // enums leaves enumFilters at its default.
        databaseModel.dynamicFilters?.enums?.let { enums ->
            enumFilters = enums.mapValues { 
                it.value
            }
        }
        databaseModel.dynamicFilters?.ranges?.let { ranges ->
            rangeFilters = ranges.mapValues {
                // first becomes min and second becomes max, the positional order used when the
                // Range was built on write.
                RangeItem(min = it.value.first, max = it.value.second)
            }
        }
        // The userArea coordinates go into the model's own latitude and longitude fields, not back
        // into area.
        databaseModel.userArea?.latitude?.let { latitude = it.toDouble() }
        databaseModel.userArea?.longitude?.let { longitude = it.toDouble() }
        // Because apply runs after the constructor, a stored userArea radius replaces the radiusKm
        // passed above. toInt drops any fraction, so 12.9 becomes 12. With no userArea, radiusKm
        // keeps the stored value.
        databaseModel.userArea?.radius?.let { radiusKm = it.toInt() }
    }
}
