/*
 * Converts saved search requests in both directions between the core SearchRequestModel and the
 * database SearchRequestDatabaseModel. toRequestModel reads a stored row into the core model, and
 * toDatabaseModel writes the core model back. Each relies on the small enum and location
 * converters below, which come in mirrored pairs such as toClassifiedType and toOldAdType. Most
 * pairs round-trip, but unknown or UNDEFINED values collapse to null, to -1, or to date-descending
 * sort. The object holds no state, so its functions can be called in any order.
 */
package fr.ixvator.usecases.searchrequest

import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.libraries.database.search.location.SearchRequestLocationDatabaseModel
import fr.ixvator.libraries.database.search.request.ClassifiedType
import fr.ixvator.libraries.database.search.request.DynamicFilters
import fr.ixvator.libraries.database.search.request.KeywordsSource
import fr.ixvator.libraries.database.search.request.ListInsertionMode
import fr.ixvator.libraries.database.search.request.SearchRequestDatabaseModel
import fr.ixvator.libraries.database.search.request.SortType
import fr.ixvator.libraries.database.search.request.Source

/**
 * Member extensions declared here, such as toSortType and toDatabaseLocation, resolve inside this
 * object; callers elsewhere need to import them or call them within its scope.
 */
object SearchRequestModelMapper {

    /**
     * Builds the core model in two phases: constructor arguments first, then an also block that
     * sets mutable properties. Inside that block, shippableFilter copies shippable after its false
     * default has been applied, and later assignments can overwrite constructor values.
     */
    fun toRequestModel(databaseModel: SearchRequestDatabaseModel): SearchRequestModel {
        // Nullable stored flags fall back to fixed defaults: shippable, isRecentSearch and
        // includeInactiveAds become false, pageIndex becomes 1, listInsertionMode becomes
        // REPLACE_ALL, and missing locations become an empty mutable list. Source goes from enum
        // to Int here, e.g. SAVED_SEARCH becomes 3. An UNDEFINED classifiedType gives a null
        // adType. The categoryId is turned into an Int and then into the string id of Category.
        return SearchRequestModel(
            id = databaseModel.id,
            radiusKm = databaseModel.radiusKm,
            locations = databaseModel.locations?.map(::toLocationModel)?.toMutableList() ?: mutableListOf(),
            keywords = databaseModel.keywords,
            searchWithinTitle = databaseModel.searchWithinTitle,
            shippable = databaseModel.shippable ?: false,
            adType = databaseModel.classifiedType.toOldAdType(),
            category = databaseModel.categoryId?.toInt()?.let { categoryId -> Category(id = categoryId.toString()) },
            source = toSearchRequestSource(databaseModel.source),
            isUrgent = databaseModel.isUrgent,
            isCompanyAd = databaseModel.isCompanyAd,
            isPrivateAd = databaseModel.isPrivateAd,
            includesShippableAds = databaseModel.includesShippableAds,
            userId = databaseModel.userId,
            searchName = databaseModel.name,
            keywordsSource = databaseModel.keywordsSource?.toKeywordSource(),
            sortType = databaseModel.sortType.toSortType(),
            pivot = databaseModel.pivot,
            referrerId = databaseModel.referrerId,
            pageIndex = databaseModel.pageIndex ?: 1,
            listInsertionMode = databaseModel.listInsertionMode?.toListInsertionMode()
                ?: fr.ixvator.core.search.ListInsertionMode.REPLACE_ALL,
            isRecentSearch = databaseModel.recentSearch ?: false,
            searchConfigVersion = databaseModel.searchConfigVersion,
            parrotId = databaseModel.parrotId,
            areaLabel = databaseModel.areaLabel,
            includeInactiveAds = databaseModel.includeInactiveAds ?: false,
        ).also { searchRequestModel ->
            searchRequestModel.shippableFilter = searchRequestModel.shippable
            // Stored values only override the model defaults when they are present
            databaseModel.pushNotificationEnabled?.let { searchRequestModel.isPushNotificationEnabled = it }
            databaseModel.emailNotificationEnabled?.let { searchRequestModel.isEmailNotificationEnabled = it }
            // The enum and range filters replace the model's own values only when the stored
            // DynamicFilters carries them; each range entry's first and second values build a
            // RangeItem.
            databaseModel.dynamicFilters?.enums?.let { enums ->
                searchRequestModel.enumFilters = enums.mapValues { value -> value.value }
            }
            databaseModel.dynamicFilters?.ranges?.let { ranges ->
                searchRequestModel.rangeFilters = ranges.mapValues { value -> RangeItem(value.value.first, value.value.second) }
            }
            databaseModel.userArea?.latitude?.let { searchRequestModel.latitude = it.toDouble() }
            databaseModel.userArea?.longitude?.let { searchRequestModel.longitude = it.toDouble() }
            // Runs after the constructor, so the user area radius wins over
            // databaseModel.radiusKm: a row with radiusKm 10 and userArea radius 25 yields
            // radiusKm 25.
            databaseModel.userArea?.radius?.let { searchRequestModel.radiusKm = it.toInt() }
        }
    }

    /**
     * Writes every field in one constructor call. Unlike the read side, dynamicFilters is always a
     * non-null DynamicFilters, even when both maps are empty. The category id must be a decimal
     * integer string, since String.toInt() throws NumberFormatException otherwise.
     */
    fun toDatabaseModel(model: SearchRequestModel): SearchRequestDatabaseModel {
        // searchWithinTitle is filled from isTitleOnly, keywordsSource is set only when the model
        // has one, and locations pass through toDatabaseLocation in list order.
        return SearchRequestDatabaseModel(
            id = model.id,
            categoryId = model.category?.id?.toInt(),
            userId = model.userId,
            classifiedType = toClassifiedType(model.adType),
            source = toSource(model.source),
            keywords = model.keywords,
            keywordsSource = model.keywordsSource?.let { toKeywordSource(it) },
            searchWithinTitle = model.isTitleOnly,
            includesShippableAds = model.includesShippableAds,
            shippable = model.shippable,
            isUrgent = model.isUrgent,
            isPrivateAd = model.isPrivateAd,
            isCompanyAd = model.isCompanyAd,
            dynamicFilters = DynamicFilters(
                enums = model.enumFilters.mapValues { entry -> entry.value.toList() },
                ranges = model.rangeFilters.mapValues { entry -> DynamicFilters.Range(entry.value.min, entry.value.max) }
            ),
            name = model.searchName,
            pushNotificationEnabled = model.isPushNotificationEnabled,
            emailNotificationEnabled = model.isEmailNotificationEnabled,
            locations = model.locations.map { location -> location.toDatabaseLocation() },
            userArea = model.aroundUserLocation.toDatabaseUserArea(),
            sortType = model.sortType.toSortType(),
            pivot = model.pivot,
            referrerId = model.referrerId,
            recentSearch = model.isRecentSearch,
            radiusKm = model.radiusKm,
            includeInactiveAds = model.includeInactiveAds,
            areaLabel = model.areaLabel,
            pageIndex = model.pageIndex,
            listInsertionMode = model.listInsertionMode.toListInsertionMode(),
            searchConfigVersion = model.searchConfigVersion,
            parrotId = model.parrotId,
        )
    }

    /**
     * A null adType and any unlisted value both map to UNDEFINED, which toOldAdType turns back
     * into null. APPLICATION pairs with DEMAND and LET with SELL.
     */
    fun toClassifiedType(adType: OldAdType?) = when (adType) {
        OldAdType.OFFER -> ClassifiedType.OFFER
        OldAdType.APPLICATION -> ClassifiedType.DEMAND
        OldAdType.LET -> ClassifiedType.SELL
        OldAdType.RENT -> ClassifiedType.RENT
        else -> ClassifiedType.UNDEFINED
    }

    /**
     * Exhaustive over ClassifiedType, so a new database value stops this from compiling until it
     * is mapped.
     */
    fun ClassifiedType.toOldAdType() = when (this) {
        ClassifiedType.OFFER -> OldAdType.OFFER
        ClassifiedType.DEMAND -> OldAdType.APPLICATION
        ClassifiedType.SELL -> OldAdType.LET
        ClassifiedType.RENT -> OldAdType.RENT
        ClassifiedType.UNDEFINED -> null
    }

    /**
     * Used on write, as the inverse of toSearchRequestSource for 0 through 5. Any other Int,
     * including -1, gives UNDEFINED, so a model source of 7 is stored as UNDEFINED and reads back
     * as -1.
     */
    fun toSource(source: Int) = when (source) {
        0 -> Source.HOME
        1 -> Source.SEARCH_KEYWORDS
        2 -> Source.SEARCH_FILTERS
        3 -> Source.SAVED_SEARCH
        4 -> Source.SAVED_SEARCH_NOTIFICATION
        5 -> Source.SAVED_ADS
        else -> Source.UNDEFINED
    }

    /**
     * The branches are listed in a different order from toSource, but each enum still gets the
     * same Int that toSource maps to it.
     */
    fun toSearchRequestSource(source: Source) = when (source) {
        Source.HOME -> 0
        Source.SAVED_SEARCH -> 3
        Source.SEARCH_FILTERS -> 2
        Source.SEARCH_KEYWORDS -> 1
        Source.SAVED_SEARCH_NOTIFICATION -> 4
        Source.SAVED_ADS -> 5
        Source.UNDEFINED -> -1
    }

    /**
     * Used on write; codes outside 0 to 4 are stored as UNDEFINED.
     */
    fun toKeywordSource(source: Int) = when (source) {
        0 -> KeywordsSource.PARROT_WITH_CAT
        1 -> KeywordsSource.PARROT
        2 -> KeywordsSource.RECENT_SEARCH
        3 -> KeywordsSource.KEYWORD
        4 -> KeywordsSource.SAVED_SEARCH
        else -> KeywordsSource.UNDEFINED
    }

    /**
     * Used on read; UNDEFINED and any unlisted value give null, so a keywordsSource of 9 is
     * written as UNDEFINED and comes back as null. SAVED_SEARCH and KEYWORD appear in swapped
     * order but still return 4 and 3, matching toKeywordSource(Int).
     */
    fun KeywordsSource.toKeywordSource() = when (this) {
        KeywordsSource.PARROT_WITH_CAT -> 0
        KeywordsSource.PARROT -> 1
        KeywordsSource.RECENT_SEARCH -> 2
        KeywordsSource.SAVED_SEARCH -> 4
        KeywordsSource.KEYWORD -> 3
        else -> null
    }

    /**
     * Core to database; no core value maps to the database UNDEFINED.
     */
    fun fr.ixvator.core.search.SortType.toSortType() = when (this) {
        fr.ixvator.core.search.SortType.SORT_BY_DATE_ASCENDANT -> SortType.SORT_BY_DATE_ASC
        fr.ixvator.core.search.SortType.SORT_BY_DATE_DESCENDANT -> SortType.SORT_BY_DATE_DESC
        fr.ixvator.core.search.SortType.SORT_BY_PRICE_ASCENDANT -> SortType.SORT_BY_PRICE_ASC
        fr.ixvator.core.search.SortType.SORT_BY_PRICE_DESCENDANT -> SortType.SORT_BY_PRICE_DESC
        fr.ixvator.core.search.SortType.SORT_BY_RELEVANCE -> SortType.SORT_BY_RELEVANCE
    }

    /**
     * Database to core; a stored UNDEFINED reads back as date descending, so writing it again
     * stores SORT_BY_DATE_DESC.
     */
    fun SortType.toSortType() = when (this) {
        SortType.SORT_BY_DATE_ASC -> fr.ixvator.core.search.SortType.SORT_BY_DATE_ASCENDANT
        SortType.SORT_BY_DATE_DESC -> fr.ixvator.core.search.SortType.SORT_BY_DATE_DESCENDANT
        SortType.SORT_BY_PRICE_ASC -> fr.ixvator.core.search.SortType.SORT_BY_PRICE_ASCENDANT
        SortType.SORT_BY_PRICE_DESC -> fr.ixvator.core.search.SortType.SORT_BY_PRICE_DESCENDANT
        SortType.SORT_BY_RELEVANCE -> fr.ixvator.core.search.SortType.SORT_BY_RELEVANCE
        SortType.UNDEFINED -> fr.ixvator.core.search.SortType.SORT_BY_DATE_DESCENDANT
    }

    /**
     * The type string carries both the location kind and the surrounding-area flag; for example, a
     * Department with includesSurroundingDepartments true is stored as "department_near".
     * Department and Region write no area, and a BoundingBox writes only its label and box, with
     * no id. toLocationModel passes this type string back to buildFromRawValues.
     */
    fun LocationModel.toDatabaseLocation() = when (this) {
        is LocationModel.City -> SearchRequestLocationDatabaseModel(
            type = "city",
            label = label,
            city = city,
            zipCode = zipCode,
            zipCodes = zipCodes,
            departmentId = departmentId,
            regionId = regionId,
            id = id,
            area = area.toDatabaseLocationArea()
        )

        is LocationModel.Department ->
            SearchRequestLocationDatabaseModel(
                type = if (includesSurroundingDepartments) "department_near" else "department",
                label = label,
                departmentId = departmentId,
                regionId = regionId,
                id = id,
            )

        is LocationModel.Region -> SearchRequestLocationDatabaseModel(
            type = if (includesSurroundingRegions) "region_near" else "region",
            label = label,
            regionId = regionId,
            id = id
        )

        is LocationModel.Place -> SearchRequestLocationDatabaseModel(
            type = "place",
            label = label,
            place = place,
            zipCode = zipCode,
            departmentId = departmentId,
            regionId = regionId,
            id = id,
            area = area.toDatabaseLocationArea()
        )

        is LocationModel.BoundingBox -> SearchRequestLocationDatabaseModel(
            type = "bounding_box",
            label = label,
            boundingBox = toDatabaseLocationBoundingBox(),
        )
    }

    /**
     * A null receiver gives null, so a City or Place without an area stores none; otherwise all
     * four fields are copied, additionalRadius included.
     */
    fun LocationModel.Area?.toDatabaseLocationArea() = if (this != null) SearchRequestLocationDatabaseModel.Area(
        latitude = latitude,
        longitude = longitude,
        radius = radius,
        additionalRadius = additionalRadius
    ) else null

    /**
     * Copies the four edges by name, so west, north, east and south keep their meaning across the
     * two models.
     */
    fun LocationModel.BoundingBox.toDatabaseLocationBoundingBox() = SearchRequestLocationDatabaseModel.BoundingBox(
        west = west,
        north = north,
        east = east,
        south = south,
    )

    /**
     * Flattens the stored row into positional arguments for buildFromRawValues; the area and
     * boundingBox fields become null when their parent is missing. The argument order must follow
     * that function's parameter order, or values would shift between parameters.
     */
    fun toLocationModel(databaseModel: SearchRequestLocationDatabaseModel): LocationModel =
        LocationModel.buildFromRawValues(
            databaseModel.type,
            databaseModel.label,
            databaseModel.regionId,
            databaseModel.departmentId,
            databaseModel.city,
            databaseModel.zipCode,
            databaseModel.zipCodes,
            databaseModel.place,
            databaseModel.area?.latitude,
            databaseModel.area?.longitude,
            databaseModel.area?.radius,
            databaseModel.area?.additionalRadius,
            databaseModel.boundingBox?.west,
            databaseModel.boundingBox?.north,
            databaseModel.boundingBox?.east,
            databaseModel.boundingBox?.south,
            databaseModel.locationId,
        )

    /**
     * Unlike toDatabaseLocationArea, this drops additionalRadius; on read, only latitude,
     * longitude and radius come back, and radius overrides radiusKm.
     */
    fun LocationModel.Area?.toDatabaseUserArea() = if (this != null) SearchRequestDatabaseModel.UserArea(
        latitude = latitude,
        longitude = longitude,
        radius = radius,
    ) else null

    /**
     * Both list insertion converters are exhaustive and map each mode to its namesake, so they
     * round-trip exactly.
     */
    fun fr.ixvator.core.search.ListInsertionMode.toListInsertionMode() =
        when (this) {
            fr.ixvator.core.search.ListInsertionMode.ADD_BOTTOM -> ListInsertionMode.ADD_BOTTOM
            fr.ixvator.core.search.ListInsertionMode.REPLACE_ALL -> ListInsertionMode.REPLACE_ALL
        }

    fun ListInsertionMode.toListInsertionMode() =
        when (this) {
            ListInsertionMode.ADD_BOTTOM -> fr.ixvator.core.search.ListInsertionMode.ADD_BOTTOM
            ListInsertionMode.REPLACE_ALL -> fr.ixvator.core.search.ListInsertionMode.REPLACE_ALL
        }
}
