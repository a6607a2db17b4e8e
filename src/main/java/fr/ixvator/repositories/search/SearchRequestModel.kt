/*
 * Holds the state of one classified-ad search in a mutable, parcelable model: keywords, owner
 * type, ad type, category, geolocation, location list, enum and range filters, and paging. The
 * secondary constructor fills it from a SearchRequest, using the private extract helpers and the
 * repository to resolve the category. The urgent flag is stored twice, as _urgent and as an
 * "urgent" entry in enumFilters. setUrgent and the init block keep these two in step. The location
 * getters and setters convert between LocationViewModel entries and the Region, Department and
 * City models, while getFiltersCount and duplicate read and copy the shared collections.
 */
package fr.ixvator.repositories.search

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import fr.ixvator.common.utils.MapUtils
import fr.ixvator.common.utils.convertMetersToKilometers
import fr.ixvator.core.common.ListInsertionMode
import fr.ixvator.core.references.City
import fr.ixvator.core.references.Department
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.references.Region
import fr.ixvator.core.search.Filters
import fr.ixvator.core.search.LocationViewModel
import fr.ixvator.core.search.RangeItem
import fr.ixvator.core.search.SearchLocation
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.core.search.SortType
import fr.ixvator.repositories.categories.Category
import fr.ixvator.repositories.references.ReferenceRepository
import kotlinx.android.parcel.Parcelize

/**
 * Model representing a classified search request. It is parcellable, so can be saved and restored easily
 */
@Parcelize
data class SearchRequestModel(
    var source: Int = -1,
    var keywords: String? = null,
    var keywordsSource: Int? = null,
    var isTitleOnly: Boolean = false,
    private var _urgent: Boolean = false,
    var isPrivateAd: Boolean = false,
    var isCompanyAd: Boolean = false,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var radiusKm: Int? = null,
    var isWholeFranceSearch: Boolean = false,
    var locations: MutableList<LocationViewModel> = mutableListOf(),
    var enumFilters: MutableMap<String, Array<String>> = mutableMapOf(),
    var rangeFilters: MutableMap<String, RangeItem> = mutableMapOf(),
    var adType: OldAdType? = null,
    var category: Category? = null,
    var storeId: String? = null,
    var userId: String? = null,
    var searchName: String? = null,
    var isPushNotificationEnabled: Boolean = false,
    var isEmailNotificationEnabled: Boolean = false,
    var sortType: SortType = SortType.SORT_BY_DATE,
    var pivot: String? = BASE_PIVOT,
    var pageIndex: Int = 1,
    var listInsertionMode: ListInsertionMode = ListInsertionMode.REPLACE_ALL
) : Parcelable {

    /**
     * Keeps the urgent enum filter in sync with the initial urgent flag
     */
    init {
        // The primary constructor, copy() and duplicate() all pass through here, so a model
        // created with _urgent = true always starts with "urgent" set to ["1"] in its own
        // enumFilters map.
        setUrgent(_urgent)
    }

    /**
     * Builds the model from a [SearchRequest], resolving references through [referenceRepository]
     */
    constructor(
        searchRequest: SearchRequest,
        referenceRepository: ReferenceRepository
    ) : this() {
        // this() has already run init with _urgent false, so every field below starts from its
        // default before being overwritten.
        with(searchRequest) {
            val filters = filters

            extractAdType(filters)

            extractOwnerType(ownerType)

            // this.category is modified
            extractCategory(filters.categoryId, referenceRepository)

            keywords = filters.keywordFilter.text
            // The comparison ignores case, so "Subject" also limits the search to titles; any
            // other type, or null, leaves isTitleOnly false.
            isTitleOnly = "subject".equals(filters.keywordFilter.type, true)

            // Any SearchLocation for which map returns null is dropped instead of being kept as an
            // empty entry.
            extractLocations(searchLocations = filters.locationFilter.locations)
            filters.locationFilter.area.apply {
                latitude = lat
                longitude = lng
                // A radius of 0 leaves radiusKm at its null default, so no radius is stored.
                if (radius != 0) radiusKm = radius.convertMetersToKilometers()
            }

            rangeFilters = filters.rangeItems
            // enumFilters is replaced here, after init ran, so _urgent is then set directly from
            // the new map rather than through setUrgent. For example, "urgent" = ["1"] gives true
            // and ["0"] gives false.
            enumFilters = filters.enumItems
            _urgent = MapUtils.contains(enumFilters, "urgent") &&
                "1".equals(enumFilters["urgent"]!![0], true)

            isWholeFranceSearch =  filters.locationFilter.isWholeFranceSearch
        }
    }

    fun isUrgent() = _urgent

    /**
     * Marks or unmarks this search as urgent
     */
    fun setUrgent(urgent: Boolean) {
        // The urgent flag is encoded as the single value "1", which is the value the SearchRequest
        // constructor checks when reading it back.
        if (urgent) {
            enumFilters["urgent"] = arrayOf("1")
        } else {
            enumFilters.remove("urgent")
        }
        _urgent = urgent
    }

    /**
     * Sets the geolocation center to search around
     */
    fun setGeoLocation(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
    }

    /**
     * Allows to define radius to search in
     */
    fun setGeolocationRadiusKm(radiusKm: Int) {
        this.radiusKm = radiusKm
    }

    /**
     * Clears search locations
     */
    fun clearLocations() {
        locations.clear()
    }

    /**
     * Remove location from search request by label
     */
    fun removeLocationByLabel(locationLabel: String) {
        // Only the first entry with a matching label is removed; later duplicates stay.
        locations.firstOrNull { locationLabel == it.label }
            ?.let { locations.remove(it) }
    }

    /**
     * Returns regions of this [LocationViewModel]
     */
    @Deprecated(
        "locationType not supported by Region. channel and department list are not supported and returns empty or null." +
            "'Region' is a legacy model and shall not be used anymore for search request."
    )
    fun getRegions(): List<Region> {
        return locations.mapNotNull { location ->
            if (location.isRegion()) {
                // Every region-type location must carry a region id, or the !! throws; the other
                // Region fields are filled with empty values.
                Region(location.getRegionId()!!, location.label, "", emptyArray())
            } else {
                null
            }
        }
    }

    /**
     * Returns the distinct regions of [locations] resolved from [referenceRepository]
     */
    fun getAllRegions(referenceRepository: ReferenceRepository): List<Region> {
        // Any location that has a region id counts, including cities and departments, so several
        // entries in the same region collapse into one Region through distinct(). Ids the
        // repository does not resolve are skipped.
        return locations.mapNotNull { location ->
            location.getRegionId()?.let { referenceRepository.getRegionById(it) }
        }.distinct()
    }

    /**
     * Returns cities of this [LocationViewModel]
     */
    fun getCitiesZipCodes(): List<City> {
        // Only city-type entries are turned into City objects, and each keeps the region and
        // department ids of its location.
        return locations.mapNotNull { if (it.isCity()) City(it.getCity(), it.getZipCode()).apply {
            regionId = it.getRegionId()
            departmentId = it.getDepartmentId()
        } else null }
    }

    /**
     * Returns departments of this [LocationViewModel]
     */
    @Deprecated(
        "locationType not supported by Department. channel is not supported and returns empty" +
            "'Department' is a legacy model and shall not be used anymore for search request."
    )
    fun getDepartments(): List<Department> {
        // Department-type entries need a non-null department id, or the !! throws.
        return locations.mapNotNull { if (it.isDepartment()) Department(it.getDepartmentId()!!, it.label, "") else null }
    }

    /**
     * Returns field departments from [locations]
     */
    fun getAllDepartments(referenceRepository: ReferenceRepository): List<Department> {
        // As with getAllRegions, any location with a department id counts, and repeated
        // departments collapse into one.
        return locations.mapNotNull { location ->
            location.getDepartmentId()?.let { referenceRepository.findDepartment(it) }
        }.distinct()
    }

    /**
     * Sets cities of this [LocationViewModel]
     */
    @VisibleForTesting
    fun setCitiesZipCodesForTests(cities: List<City>) =
        locations.apply {
            // Only existing city entries are replaced, and other location types stay in place; the
            // Boolean from addAll is the return value.
            removeAll { it.isCity() }
        }.addAll(
            cities.map { LocationViewModel(
                locationType = "city",
                label = it.label,
                regionId = it.regionId,
                departmentId = it.departmentId,
                city = it.city,
                zipCode = it.zipCode
            ) }
        )

    /**
     * Sets regions of this [LocationViewModel]
     */
    @Deprecated(
        "location type not supported." +
            "'Region' itself shall not be used anymore for search request"
    )
    fun setRegions(regions: List<Region>) =
        locations.apply {
            // Existing region entries are dropped first, so calling this again replaces the
            // regions rather than adding to them.
            removeAll { it.isRegion() }
        }.addAll(
            regions.map { LocationViewModel(locationType = "region", label = it.label, regionId = it.id) }
        )

    /**
     * Sets departments of this [LocationViewModel]
     */
    @Deprecated(
        "location type not supported." +
            "'Department' itself shall not be used anymore for search request."
    )
    fun setDepartments(departments: List<Department>) =
        locations.apply {
            removeAll { it.isDepartment() }
        }.addAll(
            departments.map { LocationViewModel(locationType = "department", label = it.label, departmentId = it.id) }
        )

    /**
     * Replaces the locations with the ones mapped from the given [SearchLocation] list
     */
    fun extractLocations(searchLocations: List<SearchLocation>) =
        this.locations.run {
            clear()
            // The list is cleared first, so an empty input leaves no locations at all.
            addAll(searchLocations.mapNotNull { inputLocation -> map(inputLocation) })
        }

    /**
     * Resolves the category identified by [categoryId] from [referenceRepository]
     */
    private fun extractCategory(categoryId: String?, referenceRepository: ReferenceRepository) {
        category = categoryId?.let { referenceRepository.getSearchCategoryById(it) }
    }

    private fun extractOwnerType(ownerType: String?) {
        // Unknown and null owner types fall into the same both-true case as "all", which
        // getFiltersCount treats as no owner filter.
        when (ownerType) {
            "private" -> {
                isPrivateAd = true
                isCompanyAd = false
            }
            "pro" -> {
                isPrivateAd = false
                isCompanyAd = true
            }
            "all" -> {
                isPrivateAd = true
                isCompanyAd = true
            }
            else -> {
                isCompanyAd = true
                isPrivateAd = true
            }
        }
    }

    private fun extractAdType(filters: Filters) {
        // Only the first value under "ad_type" is read. Anything other than "demand" in any letter
        // case, including a missing entry, gives OFFER.
        val adTypeValue = filters.enumItems["ad_type"]?.get(0)
        this.adType =
            when {
                "demand".equals(adTypeValue, true) -> OldAdType.APPLICATION
                "offer".equals(adTypeValue, true) -> OldAdType.OFFER
                else -> OldAdType.OFFER
            }
    }

    /**
     * Adds a new (or replaces an existing) range in [rangeFilters] identified by [apiParam] with a new item
     */
    fun addRangeItem(apiParam: String, rangeItem: RangeItem) {
        rangeFilters[apiParam] = rangeItem
    }

    /**
     * Adds a new (or replaces an existing) enum-style filter in [enumFilters] identified by [apiParam] with a new item
     */
    fun addEnumItem(apiParam: String, items: Array<String?>) {
        (items.filterNotNull()).let {
            // After nulls are removed, an empty array changes nothing, so [null] keeps any
            // existing entry while [null, "a"] stores ["a"].
            if (it.isNotEmpty()) {
                enumFilters[apiParam] = it.toTypedArray()
            }
        }
    }

    /**
     * The increment is postfix, so with pageIndex 1 the call returns 1 and leaves pageIndex at 2.
     */
    fun incrementPage(): Int = pageIndex++

    fun getCategoryId() = category?.categoryId

    /**
     * Remove all filter applied in geo search
     */
    fun clearGeoSearch() {
        latitude = 0.0
        longitude = 0.0
        radiusKm = null
    }

    /**
     * A centre with a latitude or longitude of exactly 0.0 counts as no geo search, which matches
     * the zeros written by clearGeoSearch.
     */
    fun isGeoSearch() = latitude != 0.0 && longitude != 0.0

    /**
     * Remove all applied dynamic filters
     */
    fun clearDynamicFilters() {
        enumFilters.clear()
        rangeFilters.clear()
    }

    fun hasDynamicFilters() = enumFilters.isNotEmpty() || rangeFilters.isNotEmpty()

    /**
     * Counts category, title-only, each non-empty enum filter except "ad_type", each range filter
     * and a one-sided owner choice. For example: a category, title-only, enumFilters {ad_type,
     * urgent=["1"], color=[]}, two ranges and private only give 1+1+1+2+1 = 6.
     */
    fun getFiltersCount(): Int {
        var constraintCount = 0

        category?.let { constraintCount++ }

        if (isTitleOnly) constraintCount++

        if (hasDynamicFilters()) {
            constraintCount += enumFilters.count { it.key != "ad_type" && it.value.isNotEmpty() }
            constraintCount += rangeFilters.count()
        }

        // only one owner type is selected (both or none selected means no owner filter)
        if (isPrivateAd != isCompanyAd) constraintCount++

        return constraintCount
    }

    /**
     * Each enum array is printed as a list, because a plain array would print only its identity;
     * the category is shown by its label.
     */
    override fun toString(): String {
        return "SearchRequestModel(source=$source, keywords=$keywords, " +
            "keywordsSource=$keywordsSource, isTitleOnly=$isTitleOnly, _urgent=$_urgent, " +
            "isPrivateAd=$isPrivateAd, isCompanyAd=$isCompanyAd, latitude=$latitude, " +
            "longitude=$longitude, radiusKm=$radiusKm, isWholeFranceSearch=$isWholeFranceSearch, " +
            "locations=$locations, enumFilters=${enumFilters.map { "${it.key}=${it.value.toList()}" }}, " +
            "rangeFilters=$rangeFilters, adType=$adType, category=${category?.label ?: ""}, storeId=$storeId, " +
            "userId=$userId, searchName=$searchName, isPushNotificationEnabled=$isPushNotificationEnabled, " +
            "isEmailNotificationEnabled=$isEmailNotificationEnabled, sortType=$sortType, pivot=$pivot, " +
            "pageIndex=$pageIndex, listInsertionMode=$listInsertionMode)"
    }

    /**
     * Returns a copy of that object
     */
    fun duplicate() = copy(
        locations = locations.toMutableList(),
        enumFilters = enumFilters.mapValuesTo(mutableMapOf()) { it.value.copyOf() },
        rangeFilters = rangeFilters.toMutableMap()
    )

    companion object {
        // This is the default pivot, and a fresh model starts at page 1 with it.
        const val BASE_PIVOT = "0,0,0"

        /**
         * Retrieve a model with the basic (and default) search information for posted classified ads.
         *
         * @return base search view model
         */
        fun getBaseSearchViewModel(): SearchRequestModel {
            // These assignments run after init, and _urgent is set directly, which is consistent
            // only because a fresh model has no "urgent" enum entry.
            return SearchRequestModel().apply {
                adType = OldAdType.OFFER
                isTitleOnly = false
                keywords = ""
                isPrivateAd = true
                isCompanyAd = true
                sortType = SortType.SORT_BY_DATE
                pageIndex = 1
                category = null
                _urgent = false
                isWholeFranceSearch = false
            }
        }
    }
}
