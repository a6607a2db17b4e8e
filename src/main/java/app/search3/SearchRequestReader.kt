/*
 * Reads one saved search request by id, together with its locations, as a function over a SQL
 * connection. The query is stepped twice. The first pass collects every returned id into a map of
 * empty location lists and hands that map to the repository's loadLocations. After a reset, the
 * first row is mapped column by column into a SearchRequestDatabaseModel and paired with its list.
 * Kind 0 runs this inline, kind 1 runs it through readRequest, and any other kind wraps a kind-0
 * reader in RoomQueryHelper.performTransaction. Kinds 0 and 1 return the aggregate; the other
 * kinds return the request with its locations copied in.
 */
package app.search3

import ad.util.AdHelper
import app.adoption.bridge.SearchRequestLocationDatabaseModel
import app.caller.toEnum
import app.collection.MutableKeyMap
import app.navigation2.RoomQueryHelper
import app.platform.PlatformCompat
import app.searchsource.SearchSourceParser
import app.sqlite.SqlConnection
import app.statement.columnIndex

/**
 * requestId selects the row to read. The repository provides loadLocations, requestCache for the
 * filters and the database handle for the transactional route. Kind picks one of the three routes
 * in invoke, and all three values are fixed at construction.
 */
class SearchRequestReader(
    private val requestId: Long,
    private val database: SearchRequestRepository,
    private val kind: Int
) : Function1<SqlConnection, Any?> {

    /**
     * Takes the repository first and the id second, and fixes kind at 2. Kind 2 falls into the
     * else branch of invoke, so callers using this constructor get the transactional route and a
     * SearchRequestDatabaseModel instead of the aggregate.
     */
    constructor(database: SearchRequestRepository, requestId: Long) : this(requestId, database, 2)

    /**
     * Runs the request query on db and returns the aggregate for the first matching row and its
     * locations. error() raises IllegalStateException when no row matches. The finally block
     * closes the statement on every exit, including when a conversion or loadLocations throws.
     */
    private fun readRequest(db: SqlConnection): AggregatedSearchRequestModel {
        val requestId = requestId
        // SELECT * returns every column, and each one is fetched below by its name rather than by
        // a fixed position.
        val _stmt = db.prepare("SELECT * FROM SearchRequestTable WHERE id = ?")
        try {
            // The id is bound to the first placeholder before any step; the second pass after the
            // reset runs against this same bound id.
            _stmt.bindLong(1, requestId)
            // Each index is resolved once, before the first step, and is reused by both passes
            // over the rows.
            val _columnIndexOfId = _stmt.columnIndex("id")
            val _columnIndexOfCategoryId = _stmt.columnIndex("categoryId")
            val _columnIndexOfUserId = _stmt.columnIndex("userId")
            val _columnIndexOfStoreId = _stmt.columnIndex("storeId")
            val _columnIndexOfClassifiedType = _stmt.columnIndex("classifiedType")
            val _columnIndexOfSource = _stmt.columnIndex("source")
            val _columnIndexOfKeywords = _stmt.columnIndex("keywords")
            val _columnIndexOfKeywordsSource = _stmt.columnIndex("keywordsSource")
            val _columnIndexOfSearchWithinTitle = _stmt.columnIndex("searchWithinTitle")
            val _columnIndexOfIncludesShippableAds = _stmt.columnIndex("includesShippableAds")
            val _columnIndexOfIsUrgent = _stmt.columnIndex("isUrgent")
            val _columnIndexOfIsPrivateAd = _stmt.columnIndex("isPrivateAd")
            val _columnIndexOfIsCompanyAd = _stmt.columnIndex("isCompanyAd")
            val _columnIndexOfDynamicFilters = _stmt.columnIndex("dynamicFilters")
            val _columnIndexOfName = _stmt.columnIndex("name")
            val _columnIndexOfPushNotificationEnabled = _stmt.columnIndex("pushEnabled")
            val _columnIndexOfEmailNotificationEnabled = _stmt.columnIndex("emailEnabled")
            val _columnIndexOfSortType = _stmt.columnIndex("sortType")
            val _columnIndexOfReferrerId = _stmt.columnIndex("referrerId")
            val _columnIndexOfRecentSearch = _stmt.columnIndex("isRecentSearch")
            val _columnIndexOfRadiusKm = _stmt.columnIndex("radiusKm")
            val _columnIndexOfIncludeInactiveAds = _stmt.columnIndex("includeInactiveAds")
            val _columnIndexOfShippable = _stmt.columnIndex("shippable")
            val _columnIndexOfAreaLabel = _stmt.columnIndex("areaLabel")
            val _columnIndexOfSearchConfigVersion = _stmt.columnIndex("searchConfigVersion")
            val _columnIndexOfParrotId = _stmt.columnIndex("parrotId")
            val _columnIndexOfCaller = _stmt.columnIndex("caller")
            val _columnIndexOfVisualNorroTraId = _stmt.columnIndex("visualNorroTraId")
            val _columnIndexOfSuggestedCategoryId = _stmt.columnIndex("suggestedCategoryId")
            // The three userArea_ columns are the flattened fields of the UserArea value and are
            // rebuilt into one object below.
            val _columnIndexOfUserArea_latitude = _stmt.columnIndex("userArea_latitude")
            val _columnIndexOfUserArea_longitude = _stmt.columnIndex("userArea_longitude")
            val _columnIndexOfUserArea_radius = _stmt.columnIndex("userArea_radius")
            // Maps each request id seen in the first pass to the list that will hold its
            // locations; every list starts empty here.
            val _collectionLocations = MutableKeyMap<Long, ArrayList<SearchRequestLocationDatabaseModel>>(null)
            // The first pass reads only the id of each row. An id already in the map gets no
            // second list, so duplicate ids share one entry.
            while (_stmt.step()) {
                val _tmpKey: Long?
                _tmpKey = if (_stmt.isNull(_columnIndexOfId)) {
                    null
                } else {
                    _stmt.getLong(_columnIndexOfId)
                }
                // A row with a NULL id adds no map entry, and its result later gets a fresh empty
                // list.
                if (_tmpKey != null) {
                    if (!_collectionLocations.containsKey(_tmpKey)) {
                        _collectionLocations.put(_tmpKey, ArrayList<SearchRequestLocationDatabaseModel>())
                    }
                }
            }
            // Rewinds the statement so the next step returns the first row again. Without it, the
            // exhausted cursor makes that step return false and the method ends in the
            // empty-result error even when the id exists.
            _stmt.reset()
            // Runs while the statement is still open, on the same connection. The call needs the
            // keys gathered by the first pass, and the lists it leaves in the map are the ones the
            // row mapping picks up below.
            database.loadLocations(db, _collectionLocations)
            // Assigned on the mapping path only; error() never returns, so this value is always
            // set when the return is reached.
            val _result: AggregatedSearchRequestModel
            // Only the first row is mapped. Any later rows added map entries in the first pass but
            // produce no result.
            if (_stmt.step()) {
                // Nullable because a row whose columns are all NULL maps to no request at all.
                val _tmpRequest: SearchRequestDatabaseModel?
                if (_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfCategoryId) && _stmt.isNull(_columnIndexOfUserId) && _stmt.isNull(_columnIndexOfStoreId) && _stmt.isNull(_columnIndexOfClassifiedType) && _stmt.isNull(_columnIndexOfSource) && _stmt.isNull(_columnIndexOfKeywords) && _stmt.isNull(_columnIndexOfKeywordsSource) && _stmt.isNull(_columnIndexOfSearchWithinTitle) && _stmt.isNull(_columnIndexOfIncludesShippableAds) && _stmt.isNull(_columnIndexOfIsUrgent) && _stmt.isNull(_columnIndexOfIsPrivateAd) && _stmt.isNull(_columnIndexOfIsCompanyAd) && _stmt.isNull(_columnIndexOfDynamicFilters) && _stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfPushNotificationEnabled) && _stmt.isNull(_columnIndexOfEmailNotificationEnabled) && _stmt.isNull(_columnIndexOfSortType) && _stmt.isNull(_columnIndexOfReferrerId) && _stmt.isNull(_columnIndexOfRecentSearch) && _stmt.isNull(_columnIndexOfRadiusKm) && _stmt.isNull(_columnIndexOfIncludeInactiveAds) && _stmt.isNull(_columnIndexOfShippable) && _stmt.isNull(_columnIndexOfAreaLabel) && _stmt.isNull(_columnIndexOfSearchConfigVersion) && _stmt.isNull(_columnIndexOfParrotId) && _stmt.isNull(_columnIndexOfCaller) && _stmt.isNull(_columnIndexOfVisualNorroTraId) && _stmt.isNull(_columnIndexOfSuggestedCategoryId) && _stmt.isNull(_columnIndexOfUserArea_latitude) && _stmt.isNull(_columnIndexOfUserArea_longitude) && _stmt.isNull(_columnIndexOfUserArea_radius)) {
                    _tmpRequest = null
                } else {
                    val _tmpUserArea: UserArea?
                    if (_stmt.isNull(_columnIndexOfUserArea_latitude) && _stmt.isNull(_columnIndexOfUserArea_longitude) && _stmt.isNull(_columnIndexOfUserArea_radius)) {
                        _tmpUserArea = null
                    } else {
                        val _tmp: Double?
                        if (_stmt.isNull(_columnIndexOfUserArea_latitude)) {
                            _tmp = null
                        } else {
                            // Latitude and longitude are read as Double, and each falls back to
                            // null on its own.
                            _tmp = _stmt.getDouble(_columnIndexOfUserArea_latitude)
                        }
                        val _tmp_1: Double?
                        if (_stmt.isNull(_columnIndexOfUserArea_longitude)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getDouble(_columnIndexOfUserArea_longitude)
                        }
                        val _tmp_2: Int?
                        if (_stmt.isNull(_columnIndexOfUserArea_radius)) {
                            _tmp_2 = null
                        } else {
                            // The radius is read as a Long and narrowed with toInt, which keeps
                            // the low 32 bits, so a stored 25 stays 25.
                            _tmp_2 = _stmt.getLong(_columnIndexOfUserArea_radius).toInt()
                        }
                        _tmpUserArea =
                            UserArea(
                                latitude = _tmp,
                                longitude = _tmp_1,
                                radius = _tmp_2
                            )
                    }
                    _tmpRequest =
                        SearchRequestDatabaseModel().apply {
                            // searchId comes from the same id column that keyed the first pass, so
                            // the request and its location list refer to one id.
                            this.searchId = _stmt.getLong(_columnIndexOfId)
                            this.categoryId = if (_stmt.isNull(_columnIndexOfCategoryId)) {
                                null
                            } else {
                                // categoryId is held as an Int, narrowed from the column's Long,
                                // and stays null for a NULL column.
                                _stmt.getLong(_columnIndexOfCategoryId).toInt()
                            }
                            // userId and storeId are text columns that pass through unchanged,
                            // with NULL kept as null.
                            this.userId = if (_stmt.isNull(_columnIndexOfUserId)) {
                                null
                            } else {
                                _stmt.getText(_columnIndexOfUserId)
                            }
                            this.storeId = if (_stmt.isNull(_columnIndexOfStoreId)) {
                                null
                            } else {
                                _stmt.getText(_columnIndexOfStoreId)
                            }
                            // classifiedType is read without a NULL check and passed to
                            // AdHelper.parseAdLevel, and the result is set through
                            // setClassifiedType rather than a property.
                            this.setClassifiedType(
                                value = AdHelper.parseAdLevel(_stmt.getText(_columnIndexOfClassifiedType))
                            )
                            // source is likewise read directly and converted by
                            // SearchSourceParser.parse before being set through setSource.
                            this.setSource(
                                value = SearchSourceParser.parse(_stmt.getText(_columnIndexOfSource))
                            )
                            this.keywords = if (_stmt.isNull(_columnIndexOfKeywords)) {
                                null
                            } else {
                                _stmt.getText(_columnIndexOfKeywords)
                            }
                            // For a NULL column, null is passed to PlatformCompat.parseEnum, so
                            // that parser decides the value when no keywords source is stored.
                            this.keywordsSource = PlatformCompat.parseEnum(
                                value = if (_stmt.isNull(_columnIndexOfKeywordsSource)) {
                                    null
                                } else {
                                    _stmt.getText(_columnIndexOfKeywordsSource)
                                }
                            )
                            // The five flags from searchWithinTitle to isCompanyAd are non-null
                            // booleans. Any non-zero value is true, so 1 and 2 both give true and
                            // only 0 gives false.
                            this.searchWithinTitle =
                                _stmt.getLong(_columnIndexOfSearchWithinTitle).toInt() != 0
                            this.includesShippableAds =
                                _stmt.getLong(_columnIndexOfIncludesShippableAds).toInt() != 0
                            this.isUrgent = _stmt.getLong(_columnIndexOfIsUrgent).toInt() != 0
                            this.isPrivateAd = _stmt.getLong(_columnIndexOfIsPrivateAd).toInt() != 0
                            this.isCompanyAd = _stmt.getLong(_columnIndexOfIsCompanyAd).toInt() != 0
                            // The stored text reaches requestCache.parseFilters only when present;
                            // a NULL column leaves dynamicFilters null without calling the parser.
                            this.dynamicFilters =
                                if (_stmt.isNull(_columnIndexOfDynamicFilters)) {
                                    null
                                } else {
                                    _stmt.getText(_columnIndexOfDynamicFilters)
                                }?.let { database.requestCache.parseFilters(it) }
                            this.searchName = if (_stmt.isNull(_columnIndexOfName)) {
                                null
                            } else {
                                _stmt.getText(_columnIndexOfName)
                            }
                            // Nullable flags keep three states: NULL gives null, 0 gives false and
                            // any other value gives true, so a missing setting stays distinct from
                            // a disabled one.
                            this.pushNotificationEnabled =
                                if (_stmt.isNull(_columnIndexOfPushNotificationEnabled)) {
                                    null
                                } else {
                                    _stmt.getLong(_columnIndexOfPushNotificationEnabled).toInt()
                                }?.let { it != 0 }
                            this.emailNotificationEnabled =
                                if (_stmt.isNull(_columnIndexOfEmailNotificationEnabled)) {
                                    null
                                } else {
                                    _stmt.getLong(_columnIndexOfEmailNotificationEnabled).toInt()
                                }?.let { it != 0 }
                            // The column holds an enum constant name. SortOrder2.valueOf throws
                            // IllegalArgumentException for a name that matches no constant, which
                            // aborts the read while finally still closes the statement.
                            this.sortType = if (_stmt.isNull(_columnIndexOfSortType)) {
                                null
                            } else {
                                _stmt.getText(_columnIndexOfSortType)
                            }?.let { SortOrder2.valueOf(it) }
                            this.referrerId = if (_stmt.isNull(_columnIndexOfReferrerId)) {
                                null
                            } else {
                                _stmt.getText(_columnIndexOfReferrerId)
                            }
                            this.recentSearch = if (_stmt.isNull(_columnIndexOfRecentSearch)) {
                                null
                            } else {
                                _stmt.getLong(_columnIndexOfRecentSearch).toInt()
                            }?.let { it != 0 }
                            // radiusKm is a plain Int kept apart from the radius inside UserArea,
                            // and a NULL column gives null.
                            this.radiusKm = if (_stmt.isNull(_columnIndexOfRadiusKm)) {
                                null
                            } else {
                                _stmt.getLong(_columnIndexOfRadiusKm).toInt()
                            }
                            this.includeInactiveAds =
                                if (_stmt.isNull(_columnIndexOfIncludeInactiveAds)) {
                                    null
                                } else {
                                    _stmt.getLong(_columnIndexOfIncludeInactiveAds).toInt()
                                }?.let { it != 0 }
                            this.shippable = if (_stmt.isNull(_columnIndexOfShippable)) {
                                null
                            } else {
                                _stmt.getLong(_columnIndexOfShippable).toInt()
                            }?.let { it != 0 }
                            // areaLabel, searchConfigVersion, parrotId, visualNorroTraId and
                            // suggestedCategoryId are all text columns copied as they are, with
                            // NULL kept as null.
                            this.areaLabel = if (_stmt.isNull(_columnIndexOfAreaLabel)) {
                                null
                            } else {
                                _stmt.getText(_columnIndexOfAreaLabel)
                            }
                            this.searchConfigVersion =
                                if (_stmt.isNull(_columnIndexOfSearchConfigVersion)) {
                                    null
                                } else {
                                    _stmt.getText(_columnIndexOfSearchConfigVersion)
                                }
                            this.parrotId = if (_stmt.isNull(_columnIndexOfParrotId)) {
                                null
                            } else {
                                _stmt.getText(_columnIndexOfParrotId)
                            }
                            // caller is read without a NULL check and converted by the toEnum
                            // extension before being set through setCaller.
                            this.setCaller(
                                value = _stmt.getText(_columnIndexOfCaller).toEnum()
                            )
                            this.visualNorroTraId =
                                if (_stmt.isNull(_columnIndexOfVisualNorroTraId)) {
                                    null
                                } else {
                                    _stmt.getText(_columnIndexOfVisualNorroTraId)
                                }
                            this.suggestedCategoryId =
                                if (_stmt.isNull(_columnIndexOfSuggestedCategoryId)) {
                                    null
                                } else {
                                    _stmt.getText(_columnIndexOfSuggestedCategoryId)
                                }
                            // Attaches the UserArea built before the model, which is null when its
                            // three columns are all NULL.
                            this.userArea = _tmpUserArea
                        }
                }
                // The id is read again from the same row, this time to look up the location list
                // gathered for it.
                val _tmpKey_1: Long?
                _tmpKey_1 = if (_stmt.isNull(_columnIndexOfId)) {
                    null
                } else {
                    _stmt.getLong(_columnIndexOfId)
                }
                val _tmpLocationsCollection_1: List<SearchRequestLocationDatabaseModel>
                if (_tmpKey_1 != null) {
                    // The first pass added this key from the same row, so an entry is expected.
                    // checkNotNull throws IllegalStateException if the entry is missing after
                    // loadLocations.
                    _tmpLocationsCollection_1 = checkNotNull(_collectionLocations.get(_tmpKey_1))
                } else {
                    // A NULL id never got a map entry, so this row's aggregate gets a fresh empty
                    // list.
                    _tmpLocationsCollection_1 = ArrayList<SearchRequestLocationDatabaseModel>()
                }
                // The aggregate can hold a null request, from an all-NULL row, next to its
                // location list.
                _result = AggregatedSearchRequestModel(
                    request = _tmpRequest,
                    locations = _tmpLocationsCollection_1
                )
            } else {
                // No row for the id ends here with IllegalStateException, and the finally block
                // still runs.
                error("The query result was empty, but expected a single row to return a NON-NULL object of type <fr.ixvator.libraries.database.search.request.AggregatedSearchRequestModel>.")
            }
            return _result
        } finally {
            // Releases the statement whether the method returns or throws.
            _stmt.close()
        }
    }
    /**
     * Returns Any? because the routes differ in type. Kinds 0 and 1 give an
     * AggregatedSearchRequestModel; the other kinds give the bare SearchRequestDatabaseModel with
     * its locations copied in.
     */
    override fun invoke(db: SqlConnection): Any? {
        // Kinds 0 and 1 run the query, the other kinds wrap it in a read transaction
        when (kind) {
            0 -> {
                // Kind 0 runs the same query and mapping as readRequest, inline on db, and opens
                // no transaction itself. The else branch builds a kind-0 reader, so this is the
                // body that runs inside that transaction.
                val _stmt = db.prepare("SELECT * FROM SearchRequestTable WHERE id = ?")
                try {
                    // Binds the constructor's id; the reset below leaves the query tied to this id
                    // for the mapping step.
                    _stmt.bindLong(1, requestId)
                    val _columnIndexOfId = _stmt.columnIndex("id")
                    val _columnIndexOfCategoryId = _stmt.columnIndex("categoryId")
                    val _columnIndexOfUserId = _stmt.columnIndex("userId")
                    val _columnIndexOfStoreId = _stmt.columnIndex("storeId")
                    val _columnIndexOfClassifiedType = _stmt.columnIndex("classifiedType")
                    val _columnIndexOfSource = _stmt.columnIndex("source")
                    val _columnIndexOfKeywords = _stmt.columnIndex("keywords")
                    val _columnIndexOfKeywordsSource = _stmt.columnIndex("keywordsSource")
                    val _columnIndexOfSearchWithinTitle = _stmt.columnIndex("searchWithinTitle")
                    val _columnIndexOfIncludesShippableAds = _stmt.columnIndex("includesShippableAds")
                    val _columnIndexOfIsUrgent = _stmt.columnIndex("isUrgent")
                    val _columnIndexOfIsPrivateAd = _stmt.columnIndex("isPrivateAd")
                    val _columnIndexOfIsCompanyAd = _stmt.columnIndex("isCompanyAd")
                    val _columnIndexOfDynamicFilters = _stmt.columnIndex("dynamicFilters")
                    val _columnIndexOfName = _stmt.columnIndex("name")
                    val _columnIndexOfPushNotificationEnabled = _stmt.columnIndex("pushEnabled")
                    val _columnIndexOfEmailNotificationEnabled = _stmt.columnIndex("emailEnabled")
                    val _columnIndexOfSortType = _stmt.columnIndex("sortType")
                    val _columnIndexOfReferrerId = _stmt.columnIndex("referrerId")
                    val _columnIndexOfRecentSearch = _stmt.columnIndex("isRecentSearch")
                    val _columnIndexOfRadiusKm = _stmt.columnIndex("radiusKm")
                    val _columnIndexOfIncludeInactiveAds = _stmt.columnIndex("includeInactiveAds")
                    val _columnIndexOfShippable = _stmt.columnIndex("shippable")
                    val _columnIndexOfAreaLabel = _stmt.columnIndex("areaLabel")
                    val _columnIndexOfSearchConfigVersion = _stmt.columnIndex("searchConfigVersion")
                    val _columnIndexOfParrotId = _stmt.columnIndex("parrotId")
                    val _columnIndexOfCaller = _stmt.columnIndex("caller")
                    val _columnIndexOfVisualNorroTraId = _stmt.columnIndex("visualNorroTraId")
                    val _columnIndexOfSuggestedCategoryId = _stmt.columnIndex("suggestedCategoryId")
                    val _columnIndexOfUserArea_latitude = _stmt.columnIndex("userArea_latitude")
                    val _columnIndexOfUserArea_longitude = _stmt.columnIndex("userArea_longitude")
                    val _columnIndexOfUserArea_radius = _stmt.columnIndex("userArea_radius")
                    // Same two-pass scheme as readRequest: every non-null id must have a list in
                    // the map before loadLocations runs, because the lookup after mapping requires
                    // the entry.
                    val _collectionLocations = MutableKeyMap<Long, ArrayList<SearchRequestLocationDatabaseModel>>(null)
                    while (_stmt.step()) {
                        val _tmpKey: Long?
                        _tmpKey = if (_stmt.isNull(_columnIndexOfId)) {
                            null
                        } else {
                            _stmt.getLong(_columnIndexOfId)
                        }
                        // Containment is checked before put, so a second row with the same id
                        // keeps the first list instead of replacing it.
                        if (_tmpKey != null) {
                            if (!_collectionLocations.containsKey(_tmpKey)) {
                                _collectionLocations.put(_tmpKey, ArrayList<SearchRequestLocationDatabaseModel>())
                            }
                        }
                    }
                    // The rewind must come before the mapping step. Skipping it would turn every
                    // lookup into the empty-result error, even for an existing id.
                    _stmt.reset()
                    // Loads the locations on the caller's connection, inside whatever transaction
                    // the caller opened; in the else branch that is the one started by
                    // performTransaction.
                    database.loadLocations(db, _collectionLocations)
                    val _result: AggregatedSearchRequestModel
                    if (_stmt.step()) {
                        val _tmpRequest: SearchRequestDatabaseModel?
                        if (_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfCategoryId) && _stmt.isNull(_columnIndexOfUserId) && _stmt.isNull(_columnIndexOfStoreId) && _stmt.isNull(_columnIndexOfClassifiedType) && _stmt.isNull(_columnIndexOfSource) && _stmt.isNull(_columnIndexOfKeywords) && _stmt.isNull(_columnIndexOfKeywordsSource) && _stmt.isNull(_columnIndexOfSearchWithinTitle) && _stmt.isNull(_columnIndexOfIncludesShippableAds) && _stmt.isNull(_columnIndexOfIsUrgent) && _stmt.isNull(_columnIndexOfIsPrivateAd) && _stmt.isNull(_columnIndexOfIsCompanyAd) && _stmt.isNull(_columnIndexOfDynamicFilters) && _stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfPushNotificationEnabled) && _stmt.isNull(_columnIndexOfEmailNotificationEnabled) && _stmt.isNull(_columnIndexOfSortType) && _stmt.isNull(_columnIndexOfReferrerId) && _stmt.isNull(_columnIndexOfRecentSearch) && _stmt.isNull(_columnIndexOfRadiusKm) && _stmt.isNull(_columnIndexOfIncludeInactiveAds) && _stmt.isNull(_columnIndexOfShippable) && _stmt.isNull(_columnIndexOfAreaLabel) && _stmt.isNull(_columnIndexOfSearchConfigVersion) && _stmt.isNull(_columnIndexOfParrotId) && _stmt.isNull(_columnIndexOfCaller) && _stmt.isNull(_columnIndexOfVisualNorroTraId) && _stmt.isNull(_columnIndexOfSuggestedCategoryId) && _stmt.isNull(_columnIndexOfUserArea_latitude) && _stmt.isNull(_columnIndexOfUserArea_longitude) && _stmt.isNull(_columnIndexOfUserArea_radius)) {
                            _tmpRequest = null
                        } else {
                            val _tmpUserArea: UserArea?
                            if (_stmt.isNull(_columnIndexOfUserArea_latitude) && _stmt.isNull(_columnIndexOfUserArea_longitude) && _stmt.isNull(_columnIndexOfUserArea_radius)) {
                                _tmpUserArea = null
                            } else {
                                val _tmp: Double?
                                if (_stmt.isNull(_columnIndexOfUserArea_latitude)) {
                                    _tmp = null
                                } else {
                                    _tmp = _stmt.getDouble(_columnIndexOfUserArea_latitude)
                                }
                                val _tmp_1: Double?
                                if (_stmt.isNull(_columnIndexOfUserArea_longitude)) {
                                    _tmp_1 = null
                                } else {
                                    _tmp_1 = _stmt.getDouble(_columnIndexOfUserArea_longitude)
                                }
                                val _tmp_2: Int?
                                if (_stmt.isNull(_columnIndexOfUserArea_radius)) {
                                    _tmp_2 = null
                                } else {
                                    _tmp_2 = _stmt.getLong(_columnIndexOfUserArea_radius).toInt()
                                }
                                _tmpUserArea =
                                    UserArea(
                                        latitude = _tmp,
                                        longitude = _tmp_1,
                                        radius = _tmp_2
                                    )
                            }
                            _tmpRequest =
                                SearchRequestDatabaseModel().apply {
                                    // Taken from the column that keyed the location map, so the
                                    // request's id and the list below match.
                                    this.searchId = _stmt.getLong(_columnIndexOfId)
                                    this.categoryId = if (_stmt.isNull(_columnIndexOfCategoryId)) {
                                        null
                                    } else {
                                        _stmt.getLong(_columnIndexOfCategoryId).toInt()
                                    }
                                    this.userId = if (_stmt.isNull(_columnIndexOfUserId)) {
                                        null
                                    } else {
                                        _stmt.getText(_columnIndexOfUserId)
                                    }
                                    this.storeId = if (_stmt.isNull(_columnIndexOfStoreId)) {
                                        null
                                    } else {
                                        _stmt.getText(_columnIndexOfStoreId)
                                    }
                                    // classifiedType and source bypass the NULL checks used
                                    // elsewhere and go straight to their parsers and setters.
                                    this.setClassifiedType(
                                        value = AdHelper.parseAdLevel(_stmt.getText(_columnIndexOfClassifiedType))
                                    )
                                    this.setSource(
                                        value = SearchSourceParser.parse(_stmt.getText(_columnIndexOfSource))
                                    )
                                    this.keywords = if (_stmt.isNull(_columnIndexOfKeywords)) {
                                        null
                                    } else {
                                        _stmt.getText(_columnIndexOfKeywords)
                                    }
                                    // keywordsSource passes either the text or null to
                                    // PlatformCompat.parseEnum, which returns the stored value.
                                    this.keywordsSource = PlatformCompat.parseEnum(
                                        value = if (_stmt.isNull(_columnIndexOfKeywordsSource)) {
                                            null
                                        } else {
                                            _stmt.getText(_columnIndexOfKeywordsSource)
                                        }
                                    )
                                    // Example: searchWithinTitle stored as 1 becomes true, and
                                    // stored as 0 becomes false.
                                    this.searchWithinTitle =
                                        _stmt.getLong(_columnIndexOfSearchWithinTitle).toInt() != 0
                                    this.includesShippableAds =
                                        _stmt.getLong(_columnIndexOfIncludesShippableAds) .toInt() != 0
                                    this.isUrgent = _stmt.getLong(_columnIndexOfIsUrgent).toInt() != 0
                                    this.isPrivateAd =
                                        _stmt.getLong(_columnIndexOfIsPrivateAd).toInt() != 0
                                    this.isCompanyAd =
                                        _stmt.getLong(_columnIndexOfIsCompanyAd).toInt() != 0
                                    this.dynamicFilters =
                                        if (_stmt.isNull(_columnIndexOfDynamicFilters)) {
                                            null
                                        } else {
                                            _stmt.getText(_columnIndexOfDynamicFilters)
                                        }?.let { database.requestCache.parseFilters(it) }
                                    this.searchName = if (_stmt.isNull(_columnIndexOfName)) {
                                        null
                                    } else {
                                        _stmt.getText(_columnIndexOfName)
                                    }
                                    // Example: pushEnabled NULL leaves pushNotificationEnabled
                                    // null, while 0 makes it false.
                                    this.pushNotificationEnabled =
                                        if (_stmt.isNull(_columnIndexOfPushNotificationEnabled)) {
                                            null
                                        } else {
                                            _stmt.getLong(_columnIndexOfPushNotificationEnabled).toInt()
                                        }?.let { it != 0 }
                                    this.emailNotificationEnabled =
                                        if (_stmt.isNull(_columnIndexOfEmailNotificationEnabled)) {
                                            null
                                        } else {
                                            _stmt.getLong(_columnIndexOfEmailNotificationEnabled).toInt()
                                        }?.let { it != 0 }
                                    // An unknown stored name makes valueOf throw; the finally
                                    // block below still closes the statement.
                                    this.sortType = if (_stmt.isNull(_columnIndexOfSortType)) {
                                        null
                                    } else {
                                        _stmt.getText(_columnIndexOfSortType)
                                    }?.let { SortOrder2.valueOf(it) }
                                    this.referrerId = if (_stmt.isNull(_columnIndexOfReferrerId)) {
                                        null
                                    } else {
                                        _stmt.getText(_columnIndexOfReferrerId)
                                    }
                                    this.recentSearch =
                                        if (_stmt.isNull(_columnIndexOfRecentSearch)) {
                                            null
                                        } else {
                                            _stmt.getLong(_columnIndexOfRecentSearch).toInt()
                                        }?.let { it != 0 }
                                    // radiusKm narrows the stored Long to Int with toInt, and NULL
                                    // stays null.
                                    this.radiusKm = if (_stmt.isNull(_columnIndexOfRadiusKm)) {
                                        null
                                    } else {
                                        _stmt.getLong(_columnIndexOfRadiusKm).toInt()
                                    }
                                    this.includeInactiveAds =
                                        if (_stmt.isNull(_columnIndexOfIncludeInactiveAds)) {
                                            null
                                        } else {
                                            _stmt.getLong(_columnIndexOfIncludeInactiveAds).toInt()
                                        }?.let { it != 0 }
                                    this.shippable = if (_stmt.isNull(_columnIndexOfShippable)) {
                                        null
                                    } else {
                                        _stmt.getLong(_columnIndexOfShippable).toInt()
                                    }?.let { it != 0 }
                                    this.areaLabel = if (_stmt.isNull(_columnIndexOfAreaLabel)) {
                                        null
                                    } else {
                                        _stmt.getText(_columnIndexOfAreaLabel)
                                    }
                                    this.searchConfigVersion =
                                        if (_stmt.isNull(_columnIndexOfSearchConfigVersion)) {
                                            null
                                        } else {
                                            _stmt.getText(_columnIndexOfSearchConfigVersion)
                                        }
                                    this.parrotId = if (_stmt.isNull(_columnIndexOfParrotId)) {
                                        null
                                    } else {
                                        _stmt.getText(_columnIndexOfParrotId)
                                    }
                                    // caller has no NULL check; the text goes straight to toEnum
                                    // and then to setCaller.
                                    this.setCaller(value = _stmt.getText(_columnIndexOfCaller).toEnum())
                                    this.visualNorroTraId =
                                        if (_stmt.isNull(_columnIndexOfVisualNorroTraId)) {
                                            null
                                        } else {
                                            _stmt.getText(_columnIndexOfVisualNorroTraId)
                                        }
                                    this.suggestedCategoryId =
                                        if (_stmt.isNull(_columnIndexOfSuggestedCategoryId)) {
                                            null
                                        } else {
                                            _stmt.getText(_columnIndexOfSuggestedCategoryId)
                                        }
                                    // The possibly null UserArea built above is set last.
                                    this.userArea = _tmpUserArea
                                }
                        }
                        // The key is re-read from the mapped row so that the list lookup uses the
                        // same id.
                        val _tmpKey_1: Long?
                        _tmpKey_1 = if (_stmt.isNull(_columnIndexOfId)) {
                            null
                        } else {
                            _stmt.getLong(_columnIndexOfId)
                        }
                        val _tmpLocationsCollection_1: List<SearchRequestLocationDatabaseModel>
                        if (_tmpKey_1 != null) {
                            // Returns the list object stored in the map, not a copy made here.
                            // checkNotNull throws IllegalStateException if the entry is gone.
                            _tmpLocationsCollection_1 = checkNotNull(_collectionLocations.get(_tmpKey_1))
                        } else {
                            // A NULL id gets an empty list because no entry was ever made for it.
                            _tmpLocationsCollection_1 = ArrayList<SearchRequestLocationDatabaseModel>()
                        }
                        _result = AggregatedSearchRequestModel(
                            request = _tmpRequest,
                            locations = _tmpLocationsCollection_1
                        )
                    } else {
                        // An id with no matching row ends the read with IllegalStateException.
                        error("The query result was empty, but expected a single row to return a NON-NULL object of type <fr.ixvator.libraries.database.search.request.AggregatedSearchRequestModel>.")
                    }
                    return _result
                } finally {
                    // Closes the statement on both the return path and the throw path.
                    _stmt.close()
                }
            }
            // Kind 1 delegates to readRequest and returns the same aggregate type as kind 0, on
            // the same connection.
            1 -> return readRequest(db = db)
            else -> {
                // Builds a new kind-0 reader with the same id and repository, and passes it with
                // true to performTransaction on the repository's database handle. The result is
                // cast back, so a helper result of another type would throw ClassCastException.
                val _result = RoomQueryHelper.performTransaction(
                    database.database,
                    true,
                    SearchRequestReader(
                        requestId = requestId,
                        database = database,
                        kind = 0,
                    )
                ) as AggregatedSearchRequestModel
                // requireNotNull throws IllegalArgumentException when the row was all NULL and the
                // request is null. Otherwise copy returns the request with locations taken from
                // the aggregate, so this route yields the model rather than the aggregate.
                return requireNotNull(_result.request).copy(locations = _result.locations)
            }
        }
    }
}
