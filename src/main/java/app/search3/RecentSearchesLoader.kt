/*
 * Loads recent search requests from SearchRequestTable, newest id first and capped at limit, and
 * pairs each row's decoded filters with its locations. invoke chooses between two queries by mode,
 * and both paths follow the same order. They bind the limit, resolve every column index by name,
 * step once to gather ids into a map, reset, and let loader.loadLocations work on that map. They
 * then step again to build one AggregatedSearchRequestModel per row. Column values become typed
 * fields of a SearchRequestDatabaseModel: integers are turned into booleans or narrowed to Int,
 * and text goes to parsers. The statement is closed in a finally block.
 */
package app.search3

import adlevel.parseAdLevel
import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import fr.ixvator.libraries.database.search.request.DynamicFilters
import app.platform.PlatformCompat
import app.profileinstaller.ProfileInstallerHelper
import source.parseSource

/**
 * Implements Function1, so an instance is called directly with a SQLiteConnection. limit is bound
 * into the LIMIT clause of either query. loader supplies loadLocations and the requestCache used
 * for dynamic filters. mode is read only in invoke.
 */
class RecentSearchesLoader(private val limit: Int, private val loader: SearchRequestRepository, private val mode: Int):
    Function1<SQLiteConnection, List<AggregatedSearchRequestModel>> {
    // Mode 0 loads all recent searches; any other mode only those with non-empty keywords.
    override fun invoke(_connection: SQLiteConnection): List<AggregatedSearchRequestModel> {
        when (mode) {
            // Only the exact value 0 comes here. Values such as 1 or -1 fall to the else branch
            // and its keyword-filtered query.
            0 -> return loadRecentSearches(_connection)
            else -> {
                // isRecentSearch is 1 keeps only rows whose flag is exactly 1, so NULL and other
                // values are excluded. ORDER BY id DESC returns ids 3, 7, 5 as 7, 5, 3, and LIMIT
                // ? then keeps the first limit rows of that order.
                val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM SearchRequestTable WHERE"
                    + " isRecentSearch is 1 AND keywords IS NOT NULL AND keywords != '' ORDER BY id DESC LIMIT ?")
                try {
                    var _argIndex: Int = 1
                    // The single placeholder is index 1 and has to be bound before the first step.
                    // A limit of 0 returns no rows and so gives an empty list; in SQLite, a
                    // negative limit removes the cap altogether.
                    _stmt.bindLong(_argIndex, limit.toLong())
                    // Indices are looked up by column name in the SELECT * result, so the order of
                    // columns in the table does not matter. If the table lacks a column, this
                    // throws before any row is read, and finally still closes the statement.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
                    val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                    val _columnIndexOfStoreId: Int = getColumnIndexOrThrow(_stmt, "storeId")
                    val _columnIndexOfClassifiedType: Int = getColumnIndexOrThrow(_stmt, "classifiedType")
                    val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
                    val _columnIndexOfKeywords: Int = getColumnIndexOrThrow(_stmt, "keywords")
                    val _columnIndexOfKeywordsSource: Int = getColumnIndexOrThrow(_stmt, "keywordsSource")
                    val _columnIndexOfSearchWithinTitle: Int = getColumnIndexOrThrow(_stmt, "searchWithinTitle")
                    val _columnIndexOfIncludesShippableAds: Int = getColumnIndexOrThrow(_stmt, "includesShippableAds")
                    val _columnIndexOfIsUrgent: Int = getColumnIndexOrThrow(_stmt, "isUrgent")
                    val _columnIndexOfIsPrivateAd: Int = getColumnIndexOrThrow(_stmt, "isPrivateAd")
                    val _columnIndexOfIsCompanyAd: Int = getColumnIndexOrThrow(_stmt, "isCompanyAd")
                    val _columnIndexOfDynamicFilters: Int = getColumnIndexOrThrow(_stmt, "dynamicFilters")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfPushEnabled: Int = getColumnIndexOrThrow(_stmt, "pushEnabled")
                    val _columnIndexOfEmailEnabled: Int = getColumnIndexOrThrow(_stmt, "emailEnabled")
                    val _columnIndexOfSortType: Int = getColumnIndexOrThrow(_stmt, "sortType")
                    val _columnIndexOfReferrerId: Int = getColumnIndexOrThrow(_stmt, "referrerId")
                    val _columnIndexOfIsRecentSearch: Int = getColumnIndexOrThrow(_stmt, "isRecentSearch")
                    val _columnIndexOfRadiusKm: Int = getColumnIndexOrThrow(_stmt, "radiusKm")
                    val _columnIndexOfIncludeInactiveAds: Int = getColumnIndexOrThrow(_stmt, "includeInactiveAds")
                    val _columnIndexOfShippable: Int = getColumnIndexOrThrow(_stmt, "shippable")
                    val _columnIndexOfAreaLabel: Int = getColumnIndexOrThrow(_stmt, "areaLabel")
                    val _columnIndexOfSearchConfigVersion: Int = getColumnIndexOrThrow(_stmt, "searchConfigVersion")
                    val _columnIndexOfParrotId: Int = getColumnIndexOrThrow(_stmt, "parrotId")
                    val _columnIndexOfCaller: Int = getColumnIndexOrThrow(_stmt, "caller")
                    val _columnIndexOfVisualNorroTraId: Int = getColumnIndexOrThrow(_stmt, "visualNorroTraId")
                    val _columnIndexOfSuggestedCategoryId: Int = getColumnIndexOrThrow(_stmt, "suggestedCategoryId")
                    val _columnIndexOfUserArea_latitude: Int = getColumnIndexOrThrow(_stmt, "userArea_latitude")
                    val _columnIndexOfUserArea_longitude: Int = getColumnIndexOrThrow(_stmt, "userArea_longitude")
                    val _columnIndexOfUserArea_radius: Int = getColumnIndexOrThrow(_stmt, "userArea_radius")
                    // Keyed by row id. Every non-null id gets an empty list in the first pass,
                    // which lets the second pass look up each row's locations by id.
                    val _collectionlocations: ArrayMap<Long, ArrayList<Any>> = ArrayMap<Long,
                            ArrayList<Any>>()

                    // First pass: collect the ids whose locations are loaded in one go.
                    while (_stmt.step()) {
                        val _stmtKey: Long?
                        _stmtKey = if (_stmt.isNull(_columnIndexOfId)) {
                            null
                        } else {
                            _stmt.getLong(_columnIndexOfId)
                        }
                        // A NULL id cannot serve as a key, so such a row adds nothing here and
                        // later receives its own empty list.
                        if (_stmtKey == null) {
                            continue
                        }
                        // If an id repeats, containsKey keeps the first list, so every row with
                        // that id later shares one list instance.
                        if (!_collectionlocations.containsKey(_stmtKey)) {
                            _collectionlocations.put(_stmtKey, ArrayList())
                        }
                    }
                    // Rewinds the statement to before its first row so that the second loop steps
                    // the same result again. Bound parameters survive a reset, so the limit still
                    // applies to the second pass.
                    _stmt.reset()
                    // This call must come after the id map is complete and before the second pass
                    // reads it. It gets the same map instance the second pass reads, so whatever
                    // it leaves in each id's list becomes that row's locations.
                    loader.loadLocations(_connection, _collectionlocations)
                    // Filled in step order, so the list keeps the newest-first ordering of the
                    // query.
                    val _result: MutableList<AggregatedSearchRequestModel> = ArrayList()
                    while (_stmt.step()) {
                        val _item: AggregatedSearchRequestModel
                        val _tmpRequestFilters: SearchRequestDatabaseModel?
                        // A row with every column null has no request filters.
                        if (!(_stmt.isNull(_columnIndexOfId) &&
                                    _stmt.isNull(_columnIndexOfCategoryId) &&
                                    _stmt.isNull(_columnIndexOfUserId) &&
                                    _stmt.isNull(_columnIndexOfStoreId) &&
                                    _stmt.isNull(_columnIndexOfClassifiedType) &&
                                    _stmt.isNull(_columnIndexOfSource) &&
                                    _stmt.isNull(_columnIndexOfKeywords) &&
                                    _stmt.isNull(_columnIndexOfKeywordsSource) &&
                                    _stmt.isNull(_columnIndexOfSearchWithinTitle) &&
                                    _stmt.isNull(_columnIndexOfIncludesShippableAds) &&
                                    _stmt.isNull(_columnIndexOfIsUrgent) &&
                                    _stmt.isNull(_columnIndexOfIsPrivateAd) &&
                                    _stmt.isNull(_columnIndexOfIsCompanyAd) &&
                                    _stmt.isNull(_columnIndexOfDynamicFilters) &&
                                    _stmt.isNull(_columnIndexOfName) &&
                                    _stmt.isNull(_columnIndexOfPushEnabled) &&
                                    _stmt.isNull(_columnIndexOfEmailEnabled) &&
                                    _stmt.isNull(_columnIndexOfSortType) &&
                                    _stmt.isNull(_columnIndexOfReferrerId) &&
                                    _stmt.isNull(_columnIndexOfIsRecentSearch) &&
                                    _stmt.isNull(_columnIndexOfRadiusKm) &&
                                    _stmt.isNull(_columnIndexOfIncludeInactiveAds) &&
                                    _stmt.isNull(_columnIndexOfShippable) &&
                                    _stmt.isNull(_columnIndexOfAreaLabel) &&
                                    _stmt.isNull(_columnIndexOfSearchConfigVersion) &&
                                    _stmt.isNull(_columnIndexOfParrotId) &&
                                    _stmt.isNull(_columnIndexOfCaller) &&
                                    _stmt.isNull(_columnIndexOfVisualNorroTraId) &&
                                    _stmt.isNull(_columnIndexOfSuggestedCategoryId) &&
                                    _stmt.isNull(_columnIndexOfUserArea_latitude) &&
                                    _stmt.isNull(_columnIndexOfUserArea_longitude) &&
                                    _stmt.isNull(_columnIndexOfUserArea_radius))) {
                            // Built only when at least one column is non-NULL. Each field below is
                            // read from the current row and assigned in turn.
                            val _tmpR: SearchRequestDatabaseModel = SearchRequestDatabaseModel()
                            val _tmpSearchId: Long
                            // The id becomes searchId; the same column is read again later as the
                            // key for locations.
                            _tmpSearchId = _stmt.getLong(_columnIndexOfId)
                            _tmpR.searchId = _tmpSearchId
                            val _tmpCategoryId: Int?
                            if (_stmt.isNull(_columnIndexOfCategoryId)) {
                                _tmpCategoryId = null
                            } else {
                                // SQLite returns integers as Long, and toInt keeps only the low 32
                                // bits, so a stored 4294967297 would become 1 while 42 stays 42.
                                _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
                            }
                            _tmpR.categoryId = _tmpCategoryId
                            val _tmpUserId: String?
                            if (_stmt.isNull(_columnIndexOfUserId)) {
                                _tmpUserId = null
                            } else {
                                _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                            }
                            _tmpR.userId = _tmpUserId
                            val _tmpStoreId: String?
                            if (_stmt.isNull(_columnIndexOfStoreId)) {
                                _tmpStoreId = null
                            } else {
                                _tmpStoreId = _stmt.getText(_columnIndexOfStoreId)
                            }
                            _tmpR.storeId = _tmpStoreId
                            // classifiedType is read as text and passed straight to parseAdLevel.
                            // The result is applied through setClassifiedType rather than by
                            // assigning a property.
                            _tmpR.setClassifiedType(parseAdLevel(_stmt.getText(_columnIndexOfClassifiedType)))
                            // source follows the same pattern: parseSource converts the text and
                            // setSource stores it.
                            _tmpR.setSource(parseSource(_stmt.getText(_columnIndexOfSource)))
                            val _tmpKeywords: String?
                            if (_stmt.isNull(_columnIndexOfKeywords)) {
                                _tmpKeywords = null
                            } else {
                                _tmpKeywords = _stmt.getText(_columnIndexOfKeywords)
                            }
                            _tmpR.keywords = _tmpKeywords
                            val _tmp: String?
                            if (_stmt.isNull(_columnIndexOfKeywordsSource)) {
                                _tmp = null
                            } else {
                                _tmp = _stmt.getText(_columnIndexOfKeywordsSource)
                            }
                            // parseEnum is given either the text or null, so a NULL keywordsSource
                            // column still goes through it instead of being skipped.
                            val _tmpKeywordsSource = PlatformCompat.parseEnum(_tmp)
                            _tmpR.keywordsSource = _tmpKeywordsSource
                            val _tmpSearchWithinTitle: Boolean
                            val _tmp_1: Int
                            // searchWithinTitle, includesShippableAds, isUrgent, isPrivateAd and
                            // isCompanyAd are non-nullable flags stored as integers. Any nonzero
                            // value is true, so 1 or 2 give true and 0 gives false.
                            _tmp_1 = _stmt.getLong(_columnIndexOfSearchWithinTitle).toInt()
                            _tmpSearchWithinTitle = _tmp_1 != 0
                            _tmpR.searchWithinTitle = _tmpSearchWithinTitle
                            val _tmpIncludesShippableAds: Boolean
                            val _tmp_2: Int
                            _tmp_2 = _stmt.getLong(_columnIndexOfIncludesShippableAds).toInt()
                            _tmpIncludesShippableAds = _tmp_2 != 0
                            _tmpR.includesShippableAds = _tmpIncludesShippableAds
                            val _tmpIsUrgent: Boolean
                            val _tmp_3: Int
                            _tmp_3 = _stmt.getLong(_columnIndexOfIsUrgent).toInt()
                            _tmpIsUrgent = _tmp_3 != 0
                            _tmpR.isUrgent = _tmpIsUrgent
                            val _tmpIsPrivateAd: Boolean
                            val _tmp_4: Int
                            _tmp_4 = _stmt.getLong(_columnIndexOfIsPrivateAd).toInt()
                            _tmpIsPrivateAd = _tmp_4 != 0
                            _tmpR.isPrivateAd = _tmpIsPrivateAd
                            val _tmpIsCompanyAd: Boolean
                            val _tmp_5: Int
                            _tmp_5 = _stmt.getLong(_columnIndexOfIsCompanyAd).toInt()
                            _tmpIsCompanyAd = _tmp_5 != 0
                            _tmpR.isCompanyAd = _tmpIsCompanyAd
                            val _tmpDynamicFilters: DynamicFilters?
                            val _tmp_6: String?
                            if (_stmt.isNull(_columnIndexOfDynamicFilters)) {
                                _tmp_6 = null
                            } else {
                                _tmp_6 = _stmt.getText(_columnIndexOfDynamicFilters)
                            }
                            // Only non-NULL text reaches requestCache.parseDynamicFilters. A NULL
                            // column leaves dynamicFilters null without calling the parser.
                            _tmpDynamicFilters =
                                if (_tmp_6 == null)
                                    null
                                else
                                    loader.requestCache.parseDynamicFilters(_tmp_6)
                            _tmpR.dynamicFilters = _tmpDynamicFilters
                            val _tmpSearchName: String?
                            if (_stmt.isNull(_columnIndexOfName)) {
                                _tmpSearchName = null
                            } else {
                                _tmpSearchName = _stmt.getText(_columnIndexOfName)
                            }
                            _tmpR.searchName = _tmpSearchName
                            val _tmpPushNotificationEnabled: Boolean?
                            val _tmp_7: Int?
                            if (_stmt.isNull(_columnIndexOfPushEnabled)) {
                                _tmp_7 = null
                            } else {
                                _tmp_7 = _stmt.getLong(_columnIndexOfPushEnabled).toInt()
                            }
                            // Nullable flags keep three states: NULL stays null, 0 becomes false
                            // and any other integer becomes true. emailEnabled, isRecentSearch,
                            // includeInactiveAds and shippable below use the same rule.
                            _tmpPushNotificationEnabled = _tmp_7?.let { it != 0 }
                            _tmpR.pushNotificationEnabled = _tmpPushNotificationEnabled
                            val _tmpEmailNotificationEnabled: Boolean?
                            val _tmp_8: Int?
                            if (_stmt.isNull(_columnIndexOfEmailEnabled)) {
                                _tmp_8 = null
                            } else {
                                _tmp_8 = _stmt.getLong(_columnIndexOfEmailEnabled).toInt()
                            }
                            _tmpEmailNotificationEnabled = _tmp_8?.let { it != 0 }
                            _tmpR.emailNotificationEnabled = _tmpEmailNotificationEnabled
                            val _tmpSortType: SortOrder?
                            val _tmp_9: String?
                            if (_stmt.isNull(_columnIndexOfSortType)) {
                                _tmp_9 = null
                            } else {
                                _tmp_9 = _stmt.getText(_columnIndexOfSortType)
                            }
                            // valueOf needs a SortOrder constant whose name matches the text
                            // exactly, case included. Otherwise it throws
                            // IllegalArgumentException, which ends the whole load before any list
                            // is returned.
                            _tmpSortType = if (_tmp_9 == null) null else SortOrder.valueOf(_tmp_9)
                            _tmpR.sortType = _tmpSortType
                            val _tmpReferrerId: String?
                            if (_stmt.isNull(_columnIndexOfReferrerId)) {
                                _tmpReferrerId = null
                            } else {
                                _tmpReferrerId = _stmt.getText(_columnIndexOfReferrerId)
                            }
                            _tmpR.referrerId = _tmpReferrerId
                            val _tmpRecentSearch: Boolean?
                            val _tmp_10: Int?
                            if (_stmt.isNull(_columnIndexOfIsRecentSearch)) {
                                _tmp_10 = null
                            } else {
                                _tmp_10 = _stmt.getLong(_columnIndexOfIsRecentSearch).toInt()
                            }
                            // Every row returned satisfies isRecentSearch is 1, so on this path
                            // recentSearch always ends up true.
                            _tmpRecentSearch = _tmp_10?.let { it != 0 }
                            _tmpR.recentSearch = _tmpRecentSearch
                            val _tmpRadiusKm: Int?
                            if (_stmt.isNull(_columnIndexOfRadiusKm)) {
                                _tmpRadiusKm = null
                            } else {
                                // radiusKm is nullable; a stored 25 becomes 25 after narrowing to
                                // Int.
                                _tmpRadiusKm = _stmt.getLong(_columnIndexOfRadiusKm).toInt()
                            }
                            _tmpR.radiusKm = _tmpRadiusKm
                            val _tmpIncludeInactiveAds: Boolean?
                            val _tmp_11: Int?
                            if (_stmt.isNull(_columnIndexOfIncludeInactiveAds)) {
                                _tmp_11 = null
                            } else {
                                _tmp_11 = _stmt.getLong(_columnIndexOfIncludeInactiveAds).toInt()
                            }
                            _tmpIncludeInactiveAds = _tmp_11?.let { it != 0 }
                            _tmpR.includeInactiveAds = _tmpIncludeInactiveAds
                            val _tmpShippable: Boolean?
                            val _tmp_12: Int?
                            if (_stmt.isNull(_columnIndexOfShippable)) {
                                _tmp_12 = null
                            } else {
                                _tmp_12 = _stmt.getLong(_columnIndexOfShippable).toInt()
                            }
                            _tmpShippable = _tmp_12?.let { it != 0 }
                            _tmpR.shippable = _tmpShippable
                            val _tmpAreaLabel: String?
                            if (_stmt.isNull(_columnIndexOfAreaLabel)) {
                                _tmpAreaLabel = null
                            } else {
                                _tmpAreaLabel = _stmt.getText(_columnIndexOfAreaLabel)
                            }
                            _tmpR.areaLabel = _tmpAreaLabel
                            val _tmpSearchConfigVersion: String?
                            if (_stmt.isNull(_columnIndexOfSearchConfigVersion)) {
                                _tmpSearchConfigVersion = null
                            } else {
                                _tmpSearchConfigVersion = _stmt.getText(_columnIndexOfSearchConfigVersion)
                            }
                            _tmpR.searchConfigVersion = _tmpSearchConfigVersion
                            val _tmpParrotId: String?
                            if (_stmt.isNull(_columnIndexOfParrotId)) {
                                _tmpParrotId = null
                            } else {
                                _tmpParrotId = _stmt.getText(_columnIndexOfParrotId)
                            }
                            _tmpR.parrotId = _tmpParrotId
                            val _tmp_13: String
                            // caller is read as a non-null String and converted by
                            // ProfileInstallerHelper.toEnum, and the result is applied with
                            // setCaller.
                            _tmp_13 = _stmt.getText(_columnIndexOfCaller)
                            val _tmpCaller = ProfileInstallerHelper.toEnum(_tmp_13)
                            _tmpR.setCaller(_tmpCaller)
                            val _tmpVisualNorroTraId: String?
                            if (_stmt.isNull(_columnIndexOfVisualNorroTraId)) {
                                _tmpVisualNorroTraId = null
                            } else {
                                _tmpVisualNorroTraId = _stmt.getText(_columnIndexOfVisualNorroTraId)
                            }
                            _tmpR.visualNorroTraId = _tmpVisualNorroTraId
                            val _tmpSuggestedCategoryId: String?
                            if (_stmt.isNull(_columnIndexOfSuggestedCategoryId)) {
                                _tmpSuggestedCategoryId = null
                            } else {
                                _tmpSuggestedCategoryId = _stmt.getText(_columnIndexOfSuggestedCategoryId)
                            }
                            _tmpR.suggestedCategoryId = _tmpSuggestedCategoryId
                            // UserArea is null only when all three of its columns are NULL. If any
                            // one is set, the object is still built with the missing parts as
                            // null; for example, latitude 48.5, longitude NULL and radius 10 give
                            // UserArea(48.5, null, 10).
                            val _tmpUserArea: UserArea?
                            if ((_stmt.isNull(_columnIndexOfUserArea_latitude) &&
                                        _stmt.isNull(_columnIndexOfUserArea_longitude) &&
                                        _stmt.isNull(_columnIndexOfUserArea_radius))) {
                                _tmpUserArea = null
                            } else {
                                val _tmp_14: Double?
                                if (_stmt.isNull(_columnIndexOfUserArea_latitude)) {
                                    _tmp_14 = null
                                } else {
                                    _tmp_14 = _stmt.getDouble(_columnIndexOfUserArea_latitude)
                                }
                                val _tmp_15: Double?
                                if (_stmt.isNull(_columnIndexOfUserArea_longitude)) {
                                    _tmp_15 = null
                                } else {
                                    _tmp_15 = _stmt.getDouble(_columnIndexOfUserArea_longitude)
                                }
                                val _tmp_16: Int?
                                if (_stmt.isNull(_columnIndexOfUserArea_radius)) {
                                    _tmp_16 = null
                                } else {
                                    // The radius is narrowed from Long to Int in the same way as
                                    // the other integer columns.
                                    _tmp_16 = _stmt.getLong(_columnIndexOfUserArea_radius).toInt()
                                }
                                _tmpUserArea = UserArea(_tmp_14, _tmp_15, _tmp_16)
                            }
                            _tmpR.userArea = _tmpUserArea
                            _tmpRequestFilters = _tmpR
                        } else {
                            _tmpRequestFilters = null
                        }
                        // Read again, apart from the filters branch, so the lookup uses the row's
                        // own id even when request filters were left null.
                        val _tmpKey: Long?
                        _tmpKey = if (_stmt.isNull(_columnIndexOfId)) {
                            null
                        } else {
                            _stmt.getLong(_columnIndexOfId)
                        }
                        val _tmpLocations: List<Any>?
                        if (_tmpKey != null) {
                            // The first pass put an entry in for every non-null id, so this throws
                            // IllegalStateException only if loadLocations removed that id's key.
                            // The error leaves the method, and the statement is still closed.
                            _tmpLocations = _collectionlocations.get(_tmpKey) ?:
                                    error("Required value was null.")
                        } else {
                            // A NULL id never got a map entry, so the row receives a new empty
                            // list instead of a shared one.
                            _tmpLocations = ArrayList()
                        }
                        // Rows that share an id hold the same list instance taken from the map.
                        _item = AggregatedSearchRequestModel(_tmpRequestFilters, _tmpLocations)
                        _result.add(_item)
                    }
                    // The finally block runs after this return, so the statement is closed only
                    // once both passes are done.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
        }
    }

    /**
     * The mode 0 path of invoke. It runs the same two-pass load as the else branch there. The only
     * difference is the query, which leaves out the keywords condition, so a row's keywords value
     * has no effect on whether it is returned.
     */
    private fun loadRecentSearches(_connection: SQLiteConnection): List<AggregatedSearchRequestModel> {
        // With limit 3 and recent rows whose ids are 2, 9, 4 and 6, ORDER BY id DESC and LIMIT
        // give 9, 6, 4. Rows whose isRecentSearch is NULL or 0 never appear.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM SearchRequestTable WHERE"
            + " isRecentSearch is 1 ORDER BY id DESC LIMIT ?")
        try {
            var _argIndex: Int = 1
            // Bound once before stepping. The later reset keeps this binding, so both passes read
            // the same capped set of rows.
            _stmt.bindLong(_argIndex, limit.toLong())
            // Each getColumnIndexOrThrow call needs its column in the result. If the table lacks
            // one, this throws before any row is read, and the statement is still closed.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
            val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
            val _columnIndexOfStoreId: Int = getColumnIndexOrThrow(_stmt, "storeId")
            val _columnIndexOfClassifiedType: Int = getColumnIndexOrThrow(_stmt, "classifiedType")
            val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
            val _columnIndexOfKeywords: Int = getColumnIndexOrThrow(_stmt, "keywords")
            val _columnIndexOfKeywordsSource: Int = getColumnIndexOrThrow(_stmt, "keywordsSource")
            val _columnIndexOfSearchWithinTitle: Int = getColumnIndexOrThrow(_stmt, "searchWithinTitle")
            val _columnIndexOfIncludesShippableAds: Int = getColumnIndexOrThrow(_stmt, "includesShippableAds")
            val _columnIndexOfIsUrgent: Int = getColumnIndexOrThrow(_stmt, "isUrgent")
            val _columnIndexOfIsPrivateAd: Int = getColumnIndexOrThrow(_stmt, "isPrivateAd")
            val _columnIndexOfIsCompanyAd: Int = getColumnIndexOrThrow(_stmt, "isCompanyAd")
            val _columnIndexOfDynamicFilters: Int = getColumnIndexOrThrow(_stmt, "dynamicFilters")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfPushEnabled: Int = getColumnIndexOrThrow(_stmt, "pushEnabled")
            val _columnIndexOfEmailEnabled: Int = getColumnIndexOrThrow(_stmt, "emailEnabled")
            val _columnIndexOfSortType: Int = getColumnIndexOrThrow(_stmt, "sortType")
            val _columnIndexOfReferrerId: Int = getColumnIndexOrThrow(_stmt, "referrerId")
            val _columnIndexOfIsRecentSearch: Int = getColumnIndexOrThrow(_stmt, "isRecentSearch")
            val _columnIndexOfRadiusKm: Int = getColumnIndexOrThrow(_stmt, "radiusKm")
            val _columnIndexOfIncludeInactiveAds: Int = getColumnIndexOrThrow(_stmt, "includeInactiveAds")
            val _columnIndexOfShippable: Int = getColumnIndexOrThrow(_stmt, "shippable")
            val _columnIndexOfAreaLabel: Int = getColumnIndexOrThrow(_stmt, "areaLabel")
            val _columnIndexOfSearchConfigVersion: Int = getColumnIndexOrThrow(_stmt, "searchConfigVersion")
            val _columnIndexOfParrotId: Int = getColumnIndexOrThrow(_stmt, "parrotId")
            val _columnIndexOfCaller: Int = getColumnIndexOrThrow(_stmt, "caller")
            val _columnIndexOfVisualNorroTraId: Int = getColumnIndexOrThrow(_stmt, "visualNorroTraId")
            val _columnIndexOfSuggestedCategoryId: Int = getColumnIndexOrThrow(_stmt, "suggestedCategoryId")
            val _columnIndexOfUserArea_latitude: Int = getColumnIndexOrThrow(_stmt, "userArea_latitude")
            val _columnIndexOfUserArea_longitude: Int = getColumnIndexOrThrow(_stmt, "userArea_longitude")
            val _columnIndexOfUserArea_radius: Int = getColumnIndexOrThrow(_stmt, "userArea_radius")
            // The ids gathered here are the only keys loadLocations receives, so it can supply
            // locations only for rows this query returned.
            val _collectionlocations: ArrayMap<Long, ArrayList<Any>> = ArrayMap<Long,
                    ArrayList<Any>>()

            // First pass: collect the ids whose locations are loaded in one go.
            while (_stmt.step()) {
                val _stmtKey: Long?
                _stmtKey = if (_stmt.isNull(_columnIndexOfId)) {
                    null
                } else {
                    _stmt.getLong(_columnIndexOfId)
                }
                // Rows with a NULL id are passed over here and end up with an empty list in the
                // second pass.
                if (_stmtKey == null) {
                    continue
                }
                // A repeated id keeps its first list, so rows with duplicate ids later share it.
                if (!_collectionlocations.containsKey(_stmtKey)) {
                    _collectionlocations.put(_stmtKey, ArrayList())
                }
            }
            // Rewinds so that the second loop starts again from the first row of the same result,
            // with the limit binding still in place.
            _stmt.reset()
            // Placed between the two passes: the map now holds every id, and the second pass reads
            // whatever loadLocations leaves in each list.
            loader.loadLocations(_connection, _collectionlocations)
            val _result: MutableList<AggregatedSearchRequestModel> = ArrayList()
            // Each step here yields one model, so the result has as many entries as the query
            // returned rows, in newest-first order.
            while (_stmt.step()) {
                val _item: AggregatedSearchRequestModel
                val _tmpRequestFilters: SearchRequestDatabaseModel?
                // A row with every column null has no request filters.
                if (!(_stmt.isNull(_columnIndexOfId) &&
                            _stmt.isNull(_columnIndexOfCategoryId) &&
                            _stmt.isNull(_columnIndexOfUserId) &&
                            _stmt.isNull(_columnIndexOfStoreId) &&
                            _stmt.isNull(_columnIndexOfClassifiedType) &&
                            _stmt.isNull(_columnIndexOfSource) &&
                            _stmt.isNull(_columnIndexOfKeywords) &&
                            _stmt.isNull(_columnIndexOfKeywordsSource) &&
                            _stmt.isNull(_columnIndexOfSearchWithinTitle) &&
                            _stmt.isNull(_columnIndexOfIncludesShippableAds) &&
                            _stmt.isNull(_columnIndexOfIsUrgent) &&
                            _stmt.isNull(_columnIndexOfIsPrivateAd) &&
                            _stmt.isNull(_columnIndexOfIsCompanyAd) &&
                            _stmt.isNull(_columnIndexOfDynamicFilters) &&
                            _stmt.isNull(_columnIndexOfName) &&
                            _stmt.isNull(_columnIndexOfPushEnabled) &&
                            _stmt.isNull(_columnIndexOfEmailEnabled) &&
                            _stmt.isNull(_columnIndexOfSortType) &&
                            _stmt.isNull(_columnIndexOfReferrerId) &&
                            _stmt.isNull(_columnIndexOfIsRecentSearch) &&
                            _stmt.isNull(_columnIndexOfRadiusKm) &&
                            _stmt.isNull(_columnIndexOfIncludeInactiveAds) &&
                            _stmt.isNull(_columnIndexOfShippable) &&
                            _stmt.isNull(_columnIndexOfAreaLabel) &&
                            _stmt.isNull(_columnIndexOfSearchConfigVersion) &&
                            _stmt.isNull(_columnIndexOfParrotId) &&
                            _stmt.isNull(_columnIndexOfCaller) &&
                            _stmt.isNull(_columnIndexOfVisualNorroTraId) &&
                            _stmt.isNull(_columnIndexOfSuggestedCategoryId) &&
                            _stmt.isNull(_columnIndexOfUserArea_latitude) &&
                            _stmt.isNull(_columnIndexOfUserArea_longitude) &&
                            _stmt.isNull(_columnIndexOfUserArea_radius))) {
                    // Only rows with at least one non-NULL column get a model; its fields are
                    // filled from the current row in the order below.
                    val _tmpR: SearchRequestDatabaseModel = SearchRequestDatabaseModel()
                    val _tmpSearchId: Long
                    _tmpSearchId = _stmt.getLong(_columnIndexOfId)
                    _tmpR.searchId = _tmpSearchId
                    val _tmpCategoryId: Int?
                    if (_stmt.isNull(_columnIndexOfCategoryId)) {
                        _tmpCategoryId = null
                    } else {
                        // Narrowing from Long to Int keeps the low 32 bits, so a value within Int
                        // range, such as 42, stays unchanged.
                        _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
                    }
                    _tmpR.categoryId = _tmpCategoryId
                    val _tmpUserId: String?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                    }
                    _tmpR.userId = _tmpUserId
                    val _tmpStoreId: String?
                    if (_stmt.isNull(_columnIndexOfStoreId)) {
                        _tmpStoreId = null
                    } else {
                        _tmpStoreId = _stmt.getText(_columnIndexOfStoreId)
                    }
                    _tmpR.storeId = _tmpStoreId
                    // Both columns go to their parsers as text, parseAdLevel here and parseSource
                    // next, and the results are set through setClassifiedType and setSource.
                    _tmpR.setClassifiedType(parseAdLevel(_stmt.getText(_columnIndexOfClassifiedType)))
                    _tmpR.setSource(parseSource(_stmt.getText(_columnIndexOfSource)))
                    val _tmpKeywords: String?
                    if (_stmt.isNull(_columnIndexOfKeywords)) {
                        _tmpKeywords = null
                    } else {
                        _tmpKeywords = _stmt.getText(_columnIndexOfKeywords)
                    }
                    _tmpR.keywords = _tmpKeywords
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfKeywordsSource)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfKeywordsSource)
                    }
                    // The value handed to PlatformCompat.parseEnum may be null, because a NULL
                    // column is not filtered out before the call.
                    val _tmpKeywordsSource = PlatformCompat.parseEnum(_tmp)
                    _tmpR.keywordsSource = _tmpKeywordsSource
                    val _tmpSearchWithinTitle: Boolean
                    val _tmp_1: Int
                    // A non-nullable flag: nonzero means true, so a stored 1 sets
                    // searchWithinTitle and a stored 0 clears it. The next four flags follow the
                    // same rule.
                    _tmp_1 = _stmt.getLong(_columnIndexOfSearchWithinTitle).toInt()
                    _tmpSearchWithinTitle = _tmp_1 != 0
                    _tmpR.searchWithinTitle = _tmpSearchWithinTitle
                    val _tmpIncludesShippableAds: Boolean
                    val _tmp_2: Int
                    _tmp_2 = _stmt.getLong(_columnIndexOfIncludesShippableAds).toInt()
                    _tmpIncludesShippableAds = _tmp_2 != 0
                    _tmpR.includesShippableAds = _tmpIncludesShippableAds
                    val _tmpIsUrgent: Boolean
                    val _tmp_3: Int
                    _tmp_3 = _stmt.getLong(_columnIndexOfIsUrgent).toInt()
                    _tmpIsUrgent = _tmp_3 != 0
                    _tmpR.isUrgent = _tmpIsUrgent
                    val _tmpIsPrivateAd: Boolean
                    val _tmp_4: Int
                    _tmp_4 = _stmt.getLong(_columnIndexOfIsPrivateAd).toInt()
                    _tmpIsPrivateAd = _tmp_4 != 0
                    _tmpR.isPrivateAd = _tmpIsPrivateAd
                    val _tmpIsCompanyAd: Boolean
                    val _tmp_5: Int
                    _tmp_5 = _stmt.getLong(_columnIndexOfIsCompanyAd).toInt()
                    _tmpIsCompanyAd = _tmp_5 != 0
                    _tmpR.isCompanyAd = _tmpIsCompanyAd
                    val _tmpDynamicFilters: DynamicFilters?
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfDynamicFilters)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfDynamicFilters)
                    }
                    // The parser is called only for non-NULL text, and its result is stored in
                    // dynamicFilters as it is.
                    _tmpDynamicFilters =
                        if (_tmp_6 == null)
                            null
                        else
                            loader.requestCache.parseDynamicFilters(_tmp_6)
                    _tmpR.dynamicFilters = _tmpDynamicFilters
                    val _tmpSearchName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpSearchName = null
                    } else {
                        _tmpSearchName = _stmt.getText(_columnIndexOfName)
                    }
                    _tmpR.searchName = _tmpSearchName
                    val _tmpPushNotificationEnabled: Boolean?
                    val _tmp_7: Int?
                    if (_stmt.isNull(_columnIndexOfPushEnabled)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getLong(_columnIndexOfPushEnabled).toInt()
                    }
                    // A nullable flag: a NULL column stays null rather than false, so an unset
                    // pushEnabled can be told apart from a disabled one.
                    _tmpPushNotificationEnabled = _tmp_7?.let { it != 0 }
                    _tmpR.pushNotificationEnabled = _tmpPushNotificationEnabled
                    val _tmpEmailNotificationEnabled: Boolean?
                    val _tmp_8: Int?
                    if (_stmt.isNull(_columnIndexOfEmailEnabled)) {
                        _tmp_8 = null
                    } else {
                        _tmp_8 = _stmt.getLong(_columnIndexOfEmailEnabled).toInt()
                    }
                    _tmpEmailNotificationEnabled = _tmp_8?.let { it != 0 }
                    _tmpR.emailNotificationEnabled = _tmpEmailNotificationEnabled
                    val _tmpSortType: SortOrder?
                    val _tmp_9: String?
                    if (_stmt.isNull(_columnIndexOfSortType)) {
                        _tmp_9 = null
                    } else {
                        _tmp_9 = _stmt.getText(_columnIndexOfSortType)
                    }
                    // A stored name that no SortOrder constant matches makes valueOf throw and
                    // ends the load. NULL simply leaves sortType null.
                    _tmpSortType = if (_tmp_9 == null) null else SortOrder.valueOf(_tmp_9)
                    _tmpR.sortType = _tmpSortType
                    val _tmpReferrerId: String?
                    if (_stmt.isNull(_columnIndexOfReferrerId)) {
                        _tmpReferrerId = null
                    } else {
                        _tmpReferrerId = _stmt.getText(_columnIndexOfReferrerId)
                    }
                    _tmpR.referrerId = _tmpReferrerId
                    val _tmpRecentSearch: Boolean?
                    val _tmp_10: Int?
                    if (_stmt.isNull(_columnIndexOfIsRecentSearch)) {
                        _tmp_10 = null
                    } else {
                        _tmp_10 = _stmt.getLong(_columnIndexOfIsRecentSearch).toInt()
                    }
                    // Always true on this path, because the query selects only rows whose flag is
                    // 1.
                    _tmpRecentSearch = _tmp_10?.let { it != 0 }
                    _tmpR.recentSearch = _tmpRecentSearch
                    val _tmpRadiusKm: Int?
                    if (_stmt.isNull(_columnIndexOfRadiusKm)) {
                        _tmpRadiusKm = null
                    } else {
                        // radiusKm keeps NULL as null; otherwise the Long is narrowed to Int, so
                        // 25 stays 25.
                        _tmpRadiusKm = _stmt.getLong(_columnIndexOfRadiusKm).toInt()
                    }
                    _tmpR.radiusKm = _tmpRadiusKm
                    val _tmpIncludeInactiveAds: Boolean?
                    val _tmp_11: Int?
                    if (_stmt.isNull(_columnIndexOfIncludeInactiveAds)) {
                        _tmp_11 = null
                    } else {
                        _tmp_11 = _stmt.getLong(_columnIndexOfIncludeInactiveAds).toInt()
                    }
                    _tmpIncludeInactiveAds = _tmp_11?.let { it != 0 }
                    _tmpR.includeInactiveAds = _tmpIncludeInactiveAds
                    val _tmpShippable: Boolean?
                    val _tmp_12: Int?
                    if (_stmt.isNull(_columnIndexOfShippable)) {
                        _tmp_12 = null
                    } else {
                        _tmp_12 = _stmt.getLong(_columnIndexOfShippable).toInt()
                    }
                    _tmpShippable = _tmp_12?.let { it != 0 }
                    _tmpR.shippable = _tmpShippable
                    val _tmpAreaLabel: String?
                    if (_stmt.isNull(_columnIndexOfAreaLabel)) {
                        _tmpAreaLabel = null
                    } else {
                        _tmpAreaLabel = _stmt.getText(_columnIndexOfAreaLabel)
                    }
                    _tmpR.areaLabel = _tmpAreaLabel
                    val _tmpSearchConfigVersion: String?
                    if (_stmt.isNull(_columnIndexOfSearchConfigVersion)) {
                        _tmpSearchConfigVersion = null
                    } else {
                        _tmpSearchConfigVersion = _stmt.getText(_columnIndexOfSearchConfigVersion)
                    }
                    _tmpR.searchConfigVersion = _tmpSearchConfigVersion
                    val _tmpParrotId: String?
                    if (_stmt.isNull(_columnIndexOfParrotId)) {
                        _tmpParrotId = null
                    } else {
                        _tmpParrotId = _stmt.getText(_columnIndexOfParrotId)
                    }
                    _tmpR.parrotId = _tmpParrotId
                    val _tmp_13: String
                    // caller is read as non-null text and mapped with
                    // ProfileInstallerHelper.toEnum before setCaller stores it.
                    _tmp_13 = _stmt.getText(_columnIndexOfCaller)
                    val _tmpCaller = ProfileInstallerHelper.toEnum(_tmp_13)
                    _tmpR.setCaller(_tmpCaller)
                    val _tmpVisualNorroTraId: String?
                    if (_stmt.isNull(_columnIndexOfVisualNorroTraId)) {
                        _tmpVisualNorroTraId = null
                    } else {
                        _tmpVisualNorroTraId = _stmt.getText(_columnIndexOfVisualNorroTraId)
                    }
                    _tmpR.visualNorroTraId = _tmpVisualNorroTraId
                    val _tmpSuggestedCategoryId: String?
                    if (_stmt.isNull(_columnIndexOfSuggestedCategoryId)) {
                        _tmpSuggestedCategoryId = null
                    } else {
                        _tmpSuggestedCategoryId = _stmt.getText(_columnIndexOfSuggestedCategoryId)
                    }
                    _tmpR.suggestedCategoryId = _tmpSuggestedCategoryId
                    // A single non-NULL part is enough to create a UserArea: latitude NULL,
                    // longitude 2.3 and radius NULL give UserArea(null, 2.3, null). All three NULL
                    // give no UserArea.
                    val _tmpUserArea: UserArea?
                    if ((_stmt.isNull(_columnIndexOfUserArea_latitude) &&
                                _stmt.isNull(_columnIndexOfUserArea_longitude) &&
                                _stmt.isNull(_columnIndexOfUserArea_radius))) {
                        _tmpUserArea = null
                    } else {
                        val _tmp_14: Double?
                        if (_stmt.isNull(_columnIndexOfUserArea_latitude)) {
                            _tmp_14 = null
                        } else {
                            _tmp_14 = _stmt.getDouble(_columnIndexOfUserArea_latitude)
                        }
                        val _tmp_15: Double?
                        if (_stmt.isNull(_columnIndexOfUserArea_longitude)) {
                            _tmp_15 = null
                        } else {
                            _tmp_15 = _stmt.getDouble(_columnIndexOfUserArea_longitude)
                        }
                        val _tmp_16: Int?
                        if (_stmt.isNull(_columnIndexOfUserArea_radius)) {
                            _tmp_16 = null
                        } else {
                            // The radius is narrowed from Long to Int like the other integer
                            // columns.
                            _tmp_16 = _stmt.getLong(_columnIndexOfUserArea_radius).toInt()
                        }
                        _tmpUserArea = UserArea(_tmp_14, _tmp_15, _tmp_16)
                    }
                    _tmpR.userArea = _tmpUserArea
                    _tmpRequestFilters = _tmpR
                } else {
                    _tmpRequestFilters = null
                }
                // The locations key comes straight from the id column rather than from the model,
                // so rows without request filters still get their locations.
                val _tmpKey: Long?
                _tmpKey = if (_stmt.isNull(_columnIndexOfId)) {
                    null
                } else {
                    _stmt.getLong(_columnIndexOfId)
                }
                val _tmpLocations: List<Any>?
                if (_tmpKey != null) {
                    // Every non-null id was added in the first pass, so this error appears only if
                    // loadLocations dropped that key. It propagates out after finally closes the
                    // statement.
                    _tmpLocations = _collectionlocations.get(_tmpKey) ?:
                            error("Required value was null.")
                } else {
                    // Rows with a NULL id get a new empty list of their own.
                    _tmpLocations = ArrayList()
                }
                // Request filters may be null here, but locations are never null.
                _item = AggregatedSearchRequestModel(_tmpRequestFilters, _tmpLocations)
                _result.add(_item)
            }
            // The statement is closed by finally after this return, once the whole list is built.
            return _result
        } finally {
            // Runs on a normal return and on any exception from binding, column lookup, parsing or
            // loadLocations, so the prepared statement is closed on every exit from the try block.
            _stmt.close()
        }
    }
}
