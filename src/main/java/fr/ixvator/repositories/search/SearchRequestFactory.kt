/*
 * Writes search criteria into a caller-owned SearchRequest, one method per criterion, mostly into
 * its filters object. Each method mutates the request in place and returns nothing. Many skip
 * null, empty or zero input and leave whatever was already there, so a request can be built by
 * calling only the setters that apply. The ad_type enum key links addAdType, which writes it, to
 * getAdType, which reads it back.
 */
package fr.ixvator.repositories.search

import fr.ixvator.common.utils.MapUtils
import fr.ixvator.common.utils.convertKilometersToMeters
import fr.ixvator.core.references.City
import fr.ixvator.core.references.Department
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.references.Region
import fr.ixvator.core.search.LocationViewModel
import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SearchLocation
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.core.search.SortType
import fr.ixvator.repositories.categories.Category

/**
 * Helper used to fill the fields of a {@link SearchRequest}
 *
 * The request fields are set by calling different utility methods as {@link #addCategory(SearchRequest, Category)},
 * {@link #addKeyword(SearchRequest, String)}, etc...
 */
object SearchRequestFactory {

    const val URGENT_KEY = "urgent"
    const val URGENT_TRUE_API_VALUE = "1"

    const val FORM_AD_TYPE = "ad_type"
    /**
     * Key of the enum filter that addAdType writes and getAdType reads; AD_TYPE_OFFER and
     * AD_TYPE_DEMAND are the values it compares.
     */
    const val AD_TYPE_KEY = "ad_type"
    const val AD_TYPE_OFFER = "offer"
    const val AD_TYPE_DEMAND = "demand"


    /**
     * Fixed page size of 20 results, overwriting any earlier limit.
     */
    fun addLimit(searchRequest: SearchRequest) {
        searchRequest.limit = 20
    }

    /**
     * Fixed at one featured result per request.
     */
    fun addFeaturedLimit(searchRequest: SearchRequest) {
        searchRequest.featuredLimit = 1
    }

    /**
     * Both flags true gives "all", private only gives "private", and every other case gives "pro",
     * including both flags false.
     */
    fun addOwnerType(searchRequest: SearchRequest, isPrivateAd: Boolean, isCompanyAd: Boolean) {
        // "all", "private" or "pro"
        searchRequest.ownerType = if (isPrivateAd && isCompanyAd)
            "all"
        else if (isPrivateAd)
            "private"
        else
            "pro"
    }

    fun addPivot(searchRequest: SearchRequest, pivot: String?) {
        searchRequest.pivot = pivot
    }

    /**
     * A null sort type falls back to newest first, the same as SORT_BY_DATE; price sorts
     * ascending; any other SortType leaves sortBy and sortOrder as they were.
     */
    fun addSortByAndSortOrder(searchRequest: SearchRequest, sortType: SortType?) {
        if (sortType != null) {
            when (sortType) {
                SortType.SORT_BY_DATE -> {
                    searchRequest.sortBy = "time"
                    searchRequest.sortOrder = "desc"
                }
                SortType.SORT_BY_PRICE -> {
                    searchRequest.sortBy = "price"
                    searchRequest.sortOrder = "asc"
                }
                else -> {
                }
            }
        } else {
            searchRequest.sortBy = "time"
            searchRequest.sortOrder = "desc"
        }
    }

    /**
     * Null or empty keywords leave the existing text untouched rather than clearing it.
     */
    fun addKeyword(searchRequest: SearchRequest, keywords: String?) {
        if (keywords != null && keywords.length != 0) {
            searchRequest.filters.keywordFilter.text = keywords
        }
    }

    /**
     * Always writes the type: true gives "subject" and false gives "all".
     */
    fun addTitleOnly(searchRequest: SearchRequest, isTitleOnly: Boolean) {
        searchRequest.filters.keywordFilter.type = if (isTitleOnly)
            "subject"
        else
            "all"
    }

    /**
     * Null adds nothing. APPLICATION adds ad_type "demand"; LET adds ad_type "offer" with
     * lease_type "sell"; RENT adds "offer" with lease_type "rent"; OFFER adds "offer"; other
     * values add nothing.
     */
    fun addAdType(searchRequest: SearchRequest, adType: OldAdType?) {
        if (adType == null) {
            return
        }
        val filterParams = searchRequest.filters
        when (adType) {

            OldAdType.APPLICATION -> filterParams.addEnumItem(AD_TYPE_KEY, AD_TYPE_DEMAND)

            OldAdType.LET -> {
                filterParams.addEnumItem(AD_TYPE_KEY, AD_TYPE_OFFER)
                filterParams.addEnumItem("lease_type", "sell")
            }
            OldAdType.RENT -> {
                filterParams.addEnumItem(AD_TYPE_KEY, AD_TYPE_OFFER)
                filterParams.addEnumItem("lease_type", "rent")
            }
            OldAdType.OFFER -> filterParams.addEnumItem(AD_TYPE_KEY, AD_TYPE_OFFER)
            else -> {
            }
        }
    }

    /**
     * Compares only the first value stored under ad_type, ignoring case. "demand" gives
     * APPLICATION, and a missing key or any other value gives OFFER. lease_type is never read, so
     * a request built with LET or RENT reads back as OFFER.
     */
    fun getAdType(searchRequest: SearchRequest): OldAdType {
        val enumItems = searchRequest.filters.enumItems as Map<String, Array<String>>
        if (MapUtils.contains(enumItems, AD_TYPE_KEY)) {
            val values = enumItems[AD_TYPE_KEY]!!
            val adType = values[0]
            if (AD_TYPE_OFFER.equals(adType, ignoreCase = true)) {
                return OldAdType.OFFER
            }
            if (AD_TYPE_DEMAND.equals(adType, ignoreCase = true)) {
                return OldAdType.APPLICATION
            }

        }
        return OldAdType.OFFER
    }

    /**
     * Builds one SearchLocation per view model, in the same order, and hands the whole list to
     * setLocations; an empty input passes an empty list.
     */
    fun addLocations(searchRequest: SearchRequest, locationsViewModel: List<LocationViewModel>) {
        val locations: MutableList<SearchLocation> = ArrayList(locationsViewModel.size)
        for (model in locationsViewModel) {
            locations.add(SearchLocation(
                    model.type,
                    model.label,
                    model.city,
                    model.zipCode,
                    model.departmentId,
                    model.regionId))
        }
        searchRequest.filters.locationFilter.setLocations(locations)
    }

    @Deprecated("This fields is not used anymore by the backend")
    fun addRegions(searchRequest: SearchRequest, regions: List<Region>) {
        // Collects region ids in input order and assigns the new list, so earlier regionIds are no
        // longer referenced.
        val locationFilterParams = searchRequest.filters.locationFilter
        val regionIds: MutableList<String> = ArrayList(regions.size)
        for (region in regions) {
            regionIds.add(region.id)
        }
        locationFilterParams.regionIds = regionIds
    }

    @Deprecated("This fields is not used anymore by the backend")
    fun addDepartments(searchRequest: SearchRequest, departments: List<Department>) {
        // Collects department ids in input order and assigns the new list in place of the previous
        // one.
        val locationFilterParams = searchRequest.filters.locationFilter
        val departmentIds: MutableList<String> = ArrayList(departments.size)
        for (department in departments) {
            departmentIds.add(department.id)
        }
        locationFilterParams.departmentIds = departmentIds
    }

    /**
     * Writes nothing when the radius is null or either coordinate is exactly 0.0; for example,
     * latitude 48.8 with longitude 0.0 is skipped. Otherwise the radius in kilometres is converted
     * to meters before it is stored.
     */
    fun addGeolocation(searchRequest: SearchRequest, radiusKm: Int?, latitude: Double, longitude: Double) {
        if (latitude != 0.0 && longitude != 0.0 && radiusKm != null) {
            val areaParams = searchRequest.filters.locationFilter.area
            areaParams.radius = convertKilometersToMeters(radiusKm)
            areaParams.lat = latitude
            areaParams.lng = longitude
        }
    }

    @Deprecated("This fields is not used anymore by the backend")
    fun setWholeFranceSearch(searchRequest: SearchRequest, isWholeFranceSearch: Boolean) {
        searchRequest.filters.locationFilter.isWholeFranceSearch = isWholeFranceSearch
    }

    /**
     * A null category, or one with a null or empty id, leaves the filter unchanged.
     */
    fun addCategory(searchRequest: SearchRequest, category: Category?) {
        if (category != null && !category.categoryId.isNullOrEmpty()) {
            searchRequest.filters.setCategoryId(category.categoryId)
        }
    }

    /**
     * A null or empty id is skipped, keeping any store id already set.
     */
    fun addStoreId(searchRequest: SearchRequest, storeId: String?) {
        if (storeId != null && storeId.length != 0) {
            searchRequest.filters.setStoreId(storeId)
        }
    }

    /**
     * A null or empty id is skipped, keeping any user id already set.
     */
    fun addUserId(searchRequest: SearchRequest, userId: String?) {
        if (userId != null && userId.length != 0) {
            searchRequest.filters.setUserId(userId)
        }
    }

    /**
     * False adds nothing and does not remove an urgent item added earlier.
     */
    fun addUrgent(searchRequest: SearchRequest, isUrgent: Boolean) {
        if (isUrgent) {
            searchRequest.filters.addEnumItem(URGENT_KEY, URGENT_TRUE_API_VALUE)
        }
    }

    @Deprecated("This fields is not used anymore by the backend")
    fun addCitiesZipCodes(searchRequest: SearchRequest, cities: List<City>?) {
        // A null or empty list is skipped.
        if (cities != null && !cities.isEmpty()) {
            searchRequest.filters.addCitiesZipCodes(cities)
        }
    }

    /**
     * Copies every enum item and range item into the filters of the request
     *
     * @param searchRequest current request
     * @param enumItems     enum items to add
     * @param rangeItems    range items to add
     */
    fun addRangeItemsAndEnumItems(searchRequest: SearchRequest, enumItems: Map<String, Array<String>>, rangeItems: Map<String, RangeItem>) {
        val filterParams = searchRequest.filters
        // Each value array is spread as varargs, so a key holding two values is added once with
        // both; all enum items are added before any range items.
        for (item in enumItems.entries) {
            filterParams.addEnumItem(item.key, *item.value)
        }
        for (item in rangeItems.entries) {
            filterParams.addRangeItem(item.key, item.value)
        }
    }
}
