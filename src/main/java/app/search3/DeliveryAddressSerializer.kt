/*
 * Reads recent searches from SearchRequestTable and turns each row into an
 * AggregatedSearchRequestModel that pairs a SearchRequestDatabaseModel with a location list.
 * invoke picks the query by kind and hands the connection to loadSearchRequests, which steps one
 * prepared statement twice. The first pass only gathers row ids into the locations container.
 * After a reset, the repository's loadLocations runs with that connection and container, and the
 * second pass builds the models. Both queries order by id descending, so the returned list is
 * newest first.
 */
package app.search3

import Y.t_2
import ad.util.AdHelper
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.platform.PlatformCompat
import app.profileinstaller.ProfileInstallerHelper
import serializers.DescriptionResponseSerializer

/**
 * Serves as a one-argument function over a SQLiteConnection passed as Any; kind 0 keeps only
 * recent searches whose keywords are neither NULL nor empty, while any other kind returns every
 * recent search.
 */
class DeliveryAddressSerializer(
    val repository: SearchRequestRepository,
    val kind: Int,
) : (Any) -> Any {
    override fun invoke(value: Any): Any = when (kind) {
        0 -> loadRecentKeywordSearches(value)
        else -> loadSearchRequests(value, "SELECT * FROM SearchRequestTable WHERE isRecentSearch is 1 ORDER BY id DESC")
    }

    private fun loadRecentKeywordSearches(value: Any): Any = loadSearchRequests(
        value,
        "SELECT * FROM SearchRequestTable WHERE isRecentSearch is 1 AND keywords IS NOT NULL AND keywords != '' ORDER BY id DESC",
    )

    /**
     * value must be a SQLiteConnection or the cast throws; sql must select every column looked up
     * below, which both callers do with SELECT *.
     */
    private fun loadSearchRequests(value: Any, sql: String): ArrayList<AggregatedSearchRequestModel> {
        val connection = value as SQLiteConnection
        val statement = connection.prepare(sql)
        try {
            // Each index is resolved once by column name before stepping; getColumnIndexOrThrow
            // throws when the result set lacks that column, so a renamed column fails here rather
            // than while reading rows.
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val categoryIdIndex = getColumnIndexOrThrow(statement, "categoryId")
            val userIdIndex = getColumnIndexOrThrow(statement, "userId")
            val storeIdIndex = getColumnIndexOrThrow(statement, "storeId")
            val classifiedTypeIndex = getColumnIndexOrThrow(statement, "classifiedType")
            val sourceIndex = getColumnIndexOrThrow(statement, "source")
            val keywordsIndex = getColumnIndexOrThrow(statement, "keywords")
            val keywordsSourceIndex = getColumnIndexOrThrow(statement, "keywordsSource")
            val searchWithinTitleIndex = getColumnIndexOrThrow(statement, "searchWithinTitle")
            val includesShippableAdsIndex = getColumnIndexOrThrow(statement, "includesShippableAds")
            val isUrgentIndex = getColumnIndexOrThrow(statement, "isUrgent")
            val isPrivateAdIndex = getColumnIndexOrThrow(statement, "isPrivateAd")
            val isCompanyAdIndex = getColumnIndexOrThrow(statement, "isCompanyAd")
            val dynamicFiltersIndex = getColumnIndexOrThrow(statement, "dynamicFilters")
            val nameIndex = getColumnIndexOrThrow(statement, "name")
            val pushEnabledIndex = getColumnIndexOrThrow(statement, "pushEnabled")
            val emailEnabledIndex = getColumnIndexOrThrow(statement, "emailEnabled")
            val sortTypeIndex = getColumnIndexOrThrow(statement, "sortType")
            val referrerIdIndex = getColumnIndexOrThrow(statement, "referrerId")
            val isRecentSearchIndex = getColumnIndexOrThrow(statement, "isRecentSearch")
            val radiusKmIndex = getColumnIndexOrThrow(statement, "radiusKm")
            val includeInactiveAdsIndex = getColumnIndexOrThrow(statement, "includeInactiveAds")
            val shippableIndex = getColumnIndexOrThrow(statement, "shippable")
            val areaLabelIndex = getColumnIndexOrThrow(statement, "areaLabel")
            val searchConfigVersionIndex = getColumnIndexOrThrow(statement, "searchConfigVersion")
            val parrotIdIndex = getColumnIndexOrThrow(statement, "parrotId")
            val callerIndex = getColumnIndexOrThrow(statement, "caller")
            val visualNorroTraIdIndex = getColumnIndexOrThrow(statement, "visualNorroTraId")
            val suggestedCategoryIdIndex = getColumnIndexOrThrow(statement, "suggestedCategoryId")
            val userAreaLatitudeIndex = getColumnIndexOrThrow(statement, "userArea_latitude")
            val userAreaLongitudeIndex = getColumnIndexOrThrow(statement, "userArea_longitude")
            val userAreaRadiusIndex = getColumnIndexOrThrow(statement, "userArea_radius")
            val locations = t_2<Any?>(null)
            // First pass reads only the id column and skips rows whose id is NULL.
            while (statement.step()) {
                val key = if (statement.isNull(idIndex)) null else statement.getLong(idIndex)
                if (key != null && !locations.b(key)) locations.g(key, ArrayList<Any?>())
            }
            // reset rewinds the statement so the second loop starts again from the first row of
            // the same result.
            statement.reset()
            // Runs between the two passes, on the same connection while this statement is still
            // open, and receives the container the first pass filled.
            repository.loadLocations(connection, locations)
            val result = ArrayList<AggregatedSearchRequestModel>()
            while (statement.step()) {
                // A UserArea is built unless all three userArea columns are NULL; each part is
                // then nullable on its own, so latitude 48.8 with NULL longitude and radius gives
                // UserArea(48.8, null, null). The radius is read as Long and narrowed to Int.
                val tmpUserArea: UserArea? = if (statement.isNull(userAreaLatitudeIndex) &&
                    statement.isNull(userAreaLongitudeIndex) &&
                    statement.isNull(userAreaRadiusIndex)
                ) {
                    null
                } else {
                    UserArea(
                        latitude = if (statement.isNull(userAreaLatitudeIndex)) null else statement.getDouble(userAreaLatitudeIndex),
                        longitude = if (statement.isNull(userAreaLongitudeIndex)) null else statement.getDouble(userAreaLongitudeIndex),
                        radius = if (statement.isNull(userAreaRadiusIndex)) null else statement.getLong(userAreaRadiusIndex).toInt(),
                    )
                }
                // The search request is null only when every selected column is NULL; a single
                // non-NULL column, such as userArea_radius alone, makes the row yield a model.
                val searchRequest =
                    if (statement.isNull(idIndex) && statement.isNull(categoryIdIndex) &&
                        statement.isNull(userIdIndex) && statement.isNull(storeIdIndex) &&
                        statement.isNull(classifiedTypeIndex) && statement.isNull(sourceIndex) &&
                        statement.isNull(keywordsIndex) && statement.isNull(keywordsSourceIndex) &&
                        statement.isNull(searchWithinTitleIndex) && statement.isNull(includesShippableAdsIndex) &&
                        statement.isNull(isUrgentIndex) && statement.isNull(isPrivateAdIndex) &&
                        statement.isNull(isCompanyAdIndex) && statement.isNull(dynamicFiltersIndex) &&
                        statement.isNull(nameIndex) && statement.isNull(pushEnabledIndex) &&
                        statement.isNull(emailEnabledIndex) && statement.isNull(sortTypeIndex) &&
                        statement.isNull(referrerIdIndex) && statement.isNull(isRecentSearchIndex) &&
                        statement.isNull(radiusKmIndex) && statement.isNull(includeInactiveAdsIndex) &&
                        statement.isNull(shippableIndex) && statement.isNull(areaLabelIndex) &&
                        statement.isNull(searchConfigVersionIndex) && statement.isNull(parrotIdIndex) &&
                        statement.isNull(callerIndex) && statement.isNull(visualNorroTraIdIndex) &&
                        statement.isNull(suggestedCategoryIdIndex) && statement.isNull(userAreaLatitudeIndex) &&
                        statement.isNull(userAreaLongitudeIndex) && statement.isNull(userAreaRadiusIndex)
                    ) {
                        null
                    } else {
                        SearchRequestDatabaseModel().apply {
                            searchId = statement.getLong(idIndex)
                            categoryId = if (statement.isNull(categoryIdIndex)) null else statement.getLong(categoryIdIndex).toInt()
                            userId = if (statement.isNull(userIdIndex)) null else statement.getText(userIdIndex)
                            storeId = if (statement.isNull(storeIdIndex)) null else statement.getText(storeIdIndex)
                            // classifiedType, source and caller are read with getText and passed
                            // straight to their parse helpers, with no NULL check here.
                            classifiedType = AdHelper.parseAdLevel(statement.getText(classifiedTypeIndex))
                            source = DescriptionResponseSerializer.parseSource(statement.getText(sourceIndex))
                            keywords = if (statement.isNull(keywordsIndex)) null else statement.getText(keywordsIndex)
                            keywordsSource = PlatformCompat.parseEnum(
                                if (statement.isNull(keywordsSourceIndex)) null else statement.getText(keywordsSourceIndex),
                            )
                            // Non-nullable flags treat any non-zero integer as true: 0 gives
                            // false, while 1 or 2 both give true.
                            searchWithinTitle = statement.getLong(searchWithinTitleIndex).toInt() != 0
                            includesShippableAds = statement.getLong(includesShippableAdsIndex).toInt() != 0
                            isUrgent = statement.getLong(isUrgentIndex).toInt() != 0
                            isPrivateAd = statement.getLong(isPrivateAdIndex).toInt() != 0
                            isCompanyAd = statement.getLong(isCompanyAdIndex).toInt() != 0
                            // Non-NULL filter text is converted through
                            // repository.requestCache.toDynamicFilters; NULL stays null and the
                            // converter is not called.
                            dynamicFilters = if (statement.isNull(dynamicFiltersIndex)) null else statement.getText(dynamicFiltersIndex)?.let { repository.requestCache.toDynamicFilters(it) }
                            searchName = if (statement.isNull(nameIndex)) null else statement.getText(nameIndex)
                            // Nullable flags keep three states: NULL stays null, 0 becomes false,
                            // and any other integer becomes true.
                            pushNotificationEnabled = (if (statement.isNull(pushEnabledIndex)) null else statement.getLong(pushEnabledIndex).toInt())?.let { it != 0 }
                            emailNotificationEnabled = (if (statement.isNull(emailEnabledIndex)) null else statement.getLong(emailEnabledIndex).toInt())?.let { it != 0 }
                            // Non-NULL sort text is looked up by name with SortOrder2.valueOf, so
                            // the stored text has to match a name exactly.
                            sortType = (if (statement.isNull(sortTypeIndex)) null else statement.getText(sortTypeIndex))?.let { SortOrder2.valueOf(it) }
                            referrerId = if (statement.isNull(referrerIdIndex)) null else statement.getText(referrerIdIndex)
                            recentSearch = (if (statement.isNull(isRecentSearchIndex)) null else statement.getLong(isRecentSearchIndex).toInt())?.let { it != 0 }
                            // toInt keeps only the low 32 bits of the stored Long, so a value
                            // outside the Int range comes back with a different sign or size.
                            radiusKm = if (statement.isNull(radiusKmIndex)) null else statement.getLong(radiusKmIndex).toInt()
                            includeInactiveAds = (if (statement.isNull(includeInactiveAdsIndex)) null else statement.getLong(includeInactiveAdsIndex).toInt())?.let { it != 0 }
                            shippable = (if (statement.isNull(shippableIndex)) null else statement.getLong(shippableIndex).toInt())?.let { it != 0 }
                            areaLabel = if (statement.isNull(areaLabelIndex)) null else statement.getText(areaLabelIndex)
                            searchConfigVersion = if (statement.isNull(searchConfigVersionIndex)) null else statement.getText(searchConfigVersionIndex)
                            parrotId = if (statement.isNull(parrotIdIndex)) null else statement.getText(parrotIdIndex)
                            caller = ProfileInstallerHelper.toEnum(statement.getText(callerIndex))
                            visualNorroTraId = if (statement.isNull(visualNorroTraIdIndex)) null else statement.getText(visualNorroTraIdIndex)
                            suggestedCategoryId = if (statement.isNull(suggestedCategoryIdIndex)) null else statement.getText(suggestedCategoryIdIndex)
                            userArea = tmpUserArea
                        }
                    }
                // The id is read again from the current row to find this row's list in locations;
                // a NULL id takes the branch that builds a new empty list.
                val key = if (statement.isNull(idIndex)) null else statement.getLong(idIndex)
                // Rows without an id get an empty list; a known id must have been collected above.
                @Suppress("UNCHECKED_CAST")
                val locationList: List<Nothing> = if (key != null) {
                    (locations.c(key) ?: error("Required value was null.")) as List<Nothing>
                } else {
                    ArrayList()
                }
                // One model is appended per row in query order, including rows whose searchRequest
                // is null, so the list has as many entries as the query returned rows.
                result.add(
                    AggregatedSearchRequestModel(
                        searchRequest,
                        locationList,
                    ),
                )
            }
            // An empty result gives an empty list, though loadLocations still runs with the empty
            // container.
            return result
        } finally {
            // Closing in finally releases the statement even when a column lookup, cast or
            // conversion throws partway through the rows.
            statement.close()
        }
    }
}
