/*
 * Holds the editable state of an ad search (keywords, owner toggles, a geographic point and
 * radius, a location list, enum and range filters, category, sort and notification settings) and
 * writes it to a Parcel by hand. The filter setters build new maps for enumFilters and
 * rangeFilters instead of changing them, and they drop a key when its new value is empty or
 * reports isNull. Turning on shipping or location also clears a distance sort. countActiveFilters
 * derives a count from the same fields, and writeToParcel fixes a field order that CREATOR must
 * read back in the same sequence.
 */
package fr.ixvator.core.search

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.references.OldAdType
import kotlinx.parcelize.Parcelize

/**
 * The defaults describe an offer search with both private and company ads included and no
 * category, point, sort or filters.
 */
data class SearchRequestModel(
    var id: Long = 0L,
    var source: Int = -1,
    var keywords: String? = "",
    var keywordsSource: Int? = null,
    var isTitleOnly: Boolean = false,
    var isUrgent: Boolean = false,
    var isPrivateAd: Boolean = true,
    var isCompanyAd: Boolean = true,
    var isFeatured: Boolean = false,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var radiusKm: Int? = null,
    var locationName: String? = null,
    var locations: List<LocationModel> = emptyList(),
    var isLocationEnabled: Boolean = false,
    var enumFilters: Map<String, List<String>> = emptyMap(),
    var rangeFilters: Map<String, RangeItem> = emptyMap(),
    var shippable: Boolean = false,
    var isShippableCategory: Boolean = false,
    var adType: OldAdType? = OldAdType.OFFER,
    var category: Category? = null,
    private val subCategories: List<Category>? = null,
    var userId: String? = null,
    var searchName: String? = null,
    var isPushNotificationEnabled: Boolean = false,
    var isEmailNotificationEnabled: Boolean = false,
    var sortType: SortType? = null,
    var searchLabel: String? = null,
    var isRecentSearch: Boolean = false,
    var searchConfigVersion: String? = null,
    var searchSessionId: String? = null,
    val caller: Caller = Caller.AdFinder,
    var pageToken: String? = null,
    private val owners: List<SearchRequest.Owner> = emptyList(),
) : Parcelable {

    /**
     * For example, category id "12" (not All), isTitleOnly true, enumFilters {ad_type=[x],
     * brand=[y]}, one range, isPrivateAd true and isCompanyAd false give 1 + 1 + 1 + 1 + 1 = 5.
     */
    fun countActiveFilters(): Int {
        var activeFiltersCount = 0
        category?.id
            ?.takeIf { it.isNotBlank() }
            ?.let {
                // A null or blank category id, or the All category, adds nothing to the count.
                if (CategoryId.All.toString() != category?.id) {
                    activeFiltersCount++
                }
            }
        if (isTitleOnly) activeFiltersCount++
        if (hasFilters()) {
            // The ad_type entry and entries with empty value lists are skipped, so the shippable
            // and bookable enum entries do count.
            activeFiltersCount += enumFilters.entries.filter { it.key != "ad_type" && it.value.isNotEmpty() }.size
            // Every range entry counts, whatever its bounds.
            activeFiltersCount += rangeFilters.entries.size
        }
        // Selecting exactly one owner kind counts as one filter, while both or neither count as
        // zero.
        if (isPrivateAd != isCompanyAd) activeFiltersCount++
        return activeFiltersCount
    }

    fun hasArea() = getArea() != null

    /**
     * Both coordinates must be non-zero, so a latitude or longitude of exactly 0.0 yields no area,
     * and the area's radius may be null.
     */
    fun getArea() =
        if (latitude != 0.0 && longitude != 0.0) {
            LocationModel.Area(latitude = latitude, longitude = longitude, radius = radiusKm)
        } else null

    /**
     * Remove all filter applied in geo search
     */
    fun clearGeoSearch() {
        // Only the point and radius are reset, while the locations list and isLocationEnabled keep
        // their values.
        latitude = 0.0
        longitude = 0.0
        radiusKm = null
    }

    /**
     * An empty list removes the key, so enumFilters never stores an empty list through this
     * method.
     */
    fun setEnumFilters(apiParam: String, items: List<String>) {
        if (items.isNotEmpty()) {
            enumFilters = enumFilters + (apiParam to items)
        } else {
            enumFilters = enumFilters - apiParam
        }
    }

    /**
     * A range reporting isNull removes its key instead of being stored.
     */
    fun setRangeFilters(apiParam: String, item: RangeItem) {
        if (item.isNull()) {
            rangeFilters = rangeFilters - apiParam
        } else {
            rangeFilters = rangeFilters + (apiParam to item)
        }
    }

    // Null ranges remove their key, the others are added or replaced.
    fun updateRangeFilters(map: Map<String, RangeItem>) {
        // With existing {price} and input {price=null range, mileage=range}, price is removed and
        // mileage is added. Because both halves come from one map, their keys never overlap and
        // the plus/minus order cannot conflict.
        val (rangesToAdd, rangesToRemove) = map.entries.partition { !it.value.isNull() }

        rangeFilters = rangeFilters
            .plus(rangesToAdd.map { Pair(it.key, it.value) })
            .minus(rangesToRemove.map { it.key })
    }

    /**
     * Assigns most fields from the other request, but not id, isFeatured, locationName,
     * subCategories, searchConfigVersion, searchSessionId, caller, pageToken or owners. The lists
     * and maps are assigned by reference.
     */
    fun copyFrom(searchRequestModel: SearchRequestModel) {
        this.run {
            source = searchRequestModel.source
            keywords = searchRequestModel.keywords
            keywordsSource= searchRequestModel.keywordsSource
            isTitleOnly = searchRequestModel.isTitleOnly
            isUrgent = searchRequestModel.isUrgent
            isPrivateAd = searchRequestModel.isPrivateAd
            isCompanyAd = searchRequestModel.isCompanyAd
            latitude = searchRequestModel.latitude
            longitude = searchRequestModel.longitude
            radiusKm = searchRequestModel.radiusKm
            locations = searchRequestModel.locations
            isLocationEnabled = searchRequestModel.isLocationEnabled
            isShippableCategory = searchRequestModel.isShippableCategory
            shippable = searchRequestModel.shippable
            enumFilters = searchRequestModel.enumFilters
            rangeFilters = searchRequestModel.rangeFilters
            adType = searchRequestModel.adType
            category = searchRequestModel.category
            userId = searchRequestModel.userId
            searchName = searchRequestModel.searchName
            isPushNotificationEnabled = searchRequestModel.isPushNotificationEnabled
            isEmailNotificationEnabled = searchRequestModel.isEmailNotificationEnabled
            sortType = searchRequestModel.sortType
            searchLabel = searchRequestModel.searchLabel
            isRecentSearch = searchRequestModel.isRecentSearch
        }
    }

    /**
     * The shippable enum filter is written only when the category supports shipping. Calling with
     * true on a non-shippable category sets shippable but removes the filter.
     */
    fun updateShippable(enable: Boolean) {
        shippable = enable
        when {
            isShippableCategory && enable ->
                setEnumFilters("shippable", listOf("true"))
            else ->
                removeEnumFilter("shippable")
        }
        // Enabling shipping drops a distance sort and leaves other sort types as they are.
        if (enable && sortType == SortType.SORT_BY_DISTANCE) {
            sortType = null
        }
    }

    fun updateLocationEnabled(locationEnabled: Boolean) {
        isLocationEnabled = locationEnabled
        // Same rule as updateShippable: enabling location clears only a distance sort, and
        // disabling it leaves sortType unchanged.
        if (locationEnabled && sortType == SortType.SORT_BY_DISTANCE) {
            sortType = null
        }
    }

    /**
     * The bookable filter is stored as the single value "1" from bookableValue.
     */
    fun setBookable(bookable: Boolean) {
        if (bookable) {
            setEnumFilters("bookable", bookableValue)
        } else {
            removeEnumFilter("bookable")
        }
    }

    /**
     * This gates the enum and range part of countActiveFilters, so empty maps add nothing.
     */
    fun hasFilters() = enumFilters.isNotEmpty() || rangeFilters.isNotEmpty()

    private fun removeEnumFilter(apiParam: String) {
        enumFilters = enumFilters - apiParam
    }

    fun clearFilters() {
        enumFilters = emptyMap()
        rangeFilters = emptyMap()
    }

    companion object {
        private val bookableValue = listOf("1")

        @JvmField
        val CREATOR = SearchRequestModelCreator()
    }

    /**
     * True for either a non-empty location list or a point set through latitude and longitude.
     */
    fun hasLocation() = locations.isNotEmpty() || hasArea()

    fun getCategoryId() = category?.id

    override fun toString(): String {
        // Each enum filter renders as key=[v1, v2].
        val enumFiltersValues = enumFilters.map { "${it.key}=${it.value.map { s -> s }}" }
        return "SearchRequestModel(id=$id, source=$source, keywords=$keywords, " +
            "keywordsSource=$keywordsSource, " +
            "isTitleOnly=$isTitleOnly, isUrgent=$isUrgent, isPrivateAd=$isPrivateAd, " +
            "isCompanyAd=$isCompanyAd, latitude=$latitude, longitude=$longitude, " +
            "radiusKm=$radiusKm, " +
            "isShippableCategory=$isShippableCategory, shippable=$shippable " +
            "locations=$locations, enumFilters=$enumFiltersValues, " +
            "rangeFilters=$rangeFilters, adType=$adType, category=${category?.label.orEmpty()}, " +
            "userId=$userId, " +
            "searchName=$searchName, isPushNotificationEnabled=$isPushNotificationEnabled, " +
            "isEmailNotificationEnabled=$isEmailNotificationEnabled, " +
            "sortType=$sortType, isRecentSearch=$isRecentSearch, " +
            "searchConfigVersion=$searchConfigVersion)"
    }

    /**
     * Nullable values are written as a 1 flag followed by the value, or a lone 0. Booleans are
     * written as 1 or 0, and collections are preceded by their size, so the reader must follow
     * exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeLong(id)
            writeInt(source)
            writeString(keywords)
            keywordsSource?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeInt(if (isTitleOnly) 1 else 0)
            writeInt(if (isUrgent) 1 else 0)
            writeInt(if (isPrivateAd) 1 else 0)
            writeInt(if (isCompanyAd) 1 else 0)
            writeInt(if (isFeatured) 1 else 0)
            writeDouble(latitude)
            writeDouble(longitude)
            radiusKm?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(locationName)
            writeInt(locations.size)
            // Each location is written as a Parcelable, so the reader needs a class loader that
            // can resolve LocationModel subtypes.
            locations.forEach { writeParcelable(it, flags) }
            writeInt(if (isLocationEnabled) 1 else 0)
            writeInt(enumFilters.size)
            enumFilters.forEach {
                writeString(it.key)
                writeStringList(it.value)
            }
            writeInt(rangeFilters.size)
            rangeFilters.forEach {
                writeString(it.key)
                // Each range item writes itself right after its key. The key count written above
                // tells the reader how many pairs to read.
                it.value.writeToParcel(this, flags)
            }
            writeInt(if (shippable) 1 else 0)
            writeInt(if (isShippableCategory) 1 else 0)
            adType
                ?.let {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
                ?: writeInt(0)
            category
                ?.let {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
                ?: writeInt(0)
            // subCategories uses both a presence flag and a size, so a null list (0) stays
            // distinct from an empty list (1, 0).
            subCategories?.let { subCategoriesNonNull ->
                writeInt(1)
                writeInt(subCategoriesNonNull.size)
                subCategoriesNonNull.forEach { subCategory ->
                    subCategory.writeToParcel(this, flags)
                }
            } ?: writeInt(0)
            writeString(userId)
            writeString(searchName)
            writeInt(if (isPushNotificationEnabled) 1 else 0)
            writeInt(if (isEmailNotificationEnabled) 1 else 0)
            sortType
                ?.let {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                }
                ?: writeInt(0)
            writeString(searchLabel)
            writeInt(if (isRecentSearch) 1 else 0)
            writeString(searchConfigVersion)
            writeString(searchSessionId)
            // writeParcelable records the concrete class, so the reader can restore the right
            // Caller subtype.
            writeParcelable(caller, flags)
            writeString(pageToken)
            // The owner count comes first, and each owner then writes itself.
            writeInt(owners.size)
            owners.forEach { it.writeToParcel(this, flags) }
        }
    }

    /**
     * Returning 0 declares that no file descriptors are carried.
     */
    override fun describeContents() = 0

    sealed interface Caller : Parcelable {

        @Parcelize
        data object AdFinder : Caller

        @Parcelize
        data object VeldeNix : Caller

        @Parcelize
        data class VisualZensaTix(val adId: String) : Caller

        @Parcelize
        data object CaltaRel : Caller
    }
}
