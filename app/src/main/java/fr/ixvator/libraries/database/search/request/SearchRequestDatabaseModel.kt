/*
 * Maps one search request onto a single Room table row. The converter classes listed on the entity
 * turn the enum-like and structured fields into column values. The user area is flattened into
 * prefixed columns. The locations list is not stored in this row and stays null unless set by
 * hand.
 */
package fr.ixvator.libraries.database.search.request

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import fr.ixvator.libraries.database.search.location.SearchRequestLocationDatabaseModel

/**
 * The converters are declared on the entity, so they apply to its fields. The table name comes
 * from the companion constant, so it is defined in one place.
 */
@Entity(tableName = SearchRequestDatabaseModel.TABLE_NAME)
@TypeConverters(
    value = [
        ClassifiedTypeConverter::class,
        SourceTypeConverter::class,
        SortTypeConverter::class,
        KeywordsSourceConverter::class,
        DynamicFiltersTypeConverter::class,
        ListInsertionModeConverter::class
    ]
)
/**
 * Column names are explicit strings, so renaming a property leaves the schema alone, but editing a
 * string changes the schema and needs a Room migration. Three properties map to differently named
 * columns: pushNotificationEnabled to pushEnabled, emailNotificationEnabled to emailEnabled, and
 * recentSearch to isRecentSearch.
 */
data class SearchRequestDatabaseModel(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = REQUEST_PRIMARY_KEY)
    var id: Long,

    @ColumnInfo(name = "categoryId")
    var categoryId: Int?,

    @ColumnInfo(name = "userId")
    var userId: String?,

    @ColumnInfo(name = "storeId")
    var storeId: String?,

    @ColumnInfo(name = "classifiedType")
    var classifiedType: ClassifiedType,

    @ColumnInfo(name = "source")
    var source: Source,

    @ColumnInfo(name = "keywords")
    var keywords: String?,

    @ColumnInfo(name = "keywordsSource")
    var keywordsSource: KeywordsSource?,

    @ColumnInfo(name = "searchWithinTitle")
    var searchWithinTitle: Boolean,

    @ColumnInfo(name = "includesShippableAds")
    var includesShippableAds: Boolean,

    @ColumnInfo(name = "isUrgent")
    var isUrgent: Boolean,

    @ColumnInfo(name = "isPrivateAd")
    var isPrivateAd: Boolean,

    @ColumnInfo(name = "isCompanyAd")
    var isCompanyAd: Boolean,

    @ColumnInfo(name = "dynamicFilters")
    var dynamicFilters: DynamicFilters?,

    @ColumnInfo(name = "name")
    var name: String?,

    @ColumnInfo(name = "pushEnabled")
    var pushNotificationEnabled: Boolean?,

    @ColumnInfo(name = "emailEnabled")
    var emailNotificationEnabled: Boolean?,

    @Ignore
    var locations: List<SearchRequestLocationDatabaseModel>?,

    @Embedded(prefix = "userArea_")
    var userArea: UserArea?,

    @ColumnInfo(name = "sortType")
    var sortType: SortType,

    @ColumnInfo(name = "pivot")
    var pivot: String?,

    @ColumnInfo(name = "referrerId")
    var referrerId: String?,

    @ColumnInfo(name = "isRecentSearch")
    var recentSearch: Boolean?,

    @ColumnInfo(name = "radiusKm")
    var radiusKm: Int?,

    @ColumnInfo(name = "includeInactiveAds")
    var includeInactiveAds: Boolean?,

    @ColumnInfo(name = "shippable")
    var shippable: Boolean?,

    @ColumnInfo(name = "areaLabel")
    var areaLabel: String?,

    @ColumnInfo(name = "pageIndex")
    var pageIndex: Int?,

    @ColumnInfo(name = "listInsertionMode")
    var listInsertionMode: ListInsertionMode?,

    @ColumnInfo(name = "searchConfigVersion")
    var searchConfigVersion: String?,

    @ColumnInfo(name = "parrotId")
    var parrotId: String?
) {
    // Embedded with the userArea_ prefix, this becomes the columns userArea_latitude,
    // userArea_longitude and userArea_radius. Room reads userArea back as null when all three
    // columns are null. So a stored UserArea() with its all-null defaults returns as null, not as
    // an empty object.
    data class UserArea(
        @ColumnInfo(name = "latitude") val latitude: Double? = null,
        @ColumnInfo(name = "longitude") val longitude: Double? = null,
        @ColumnInfo(name = "radius") val radius: Int? = null
    )

    // Supplies defaults when no values are given. An id of 0 marks the key as unset, so
    // auto-generation assigns one on insert. Most flags start false, but includeInactiveAds,
    // radiusKm and pageIndex start null rather than false or zero.
    constructor() : this(
        id = 0,
        categoryId = null,
        userId = null,
        storeId = null,
        classifiedType = ClassifiedType.OFFER,
        source = Source.UNDEFINED,
        keywords = null,
        keywordsSource = null,
        searchWithinTitle = false,
        includesShippableAds = false,
        isUrgent = false,
        isPrivateAd = false,
        isCompanyAd = false,
        dynamicFilters = null,
        name = null,
        pushNotificationEnabled = false,
        emailNotificationEnabled = false,
        locations = null,
        userArea = null,
        sortType = SortType.UNDEFINED,
        pivot = null,
        referrerId = null,
        recentSearch = false,
        radiusKm = null,
        includeInactiveAds = null,
        shippable = false,
        areaLabel = null,
        pageIndex = null,
        listInsertionMode = null,
        searchConfigVersion = null,
        parrotId = null
    )

    companion object {
        /**
         * This key column name is the one used by the primary key annotation on id.
         */
        const val REQUEST_PRIMARY_KEY: String = "id"
        const val TABLE_NAME: String = "SearchRequestTable"
    }
}
