/*
 * Packs several unrelated single-argument callbacks into one function object and picks which one
 * runs from variant. The behaviours are: tap detection from a touch stream, stacking two Compose
 * placeables with an overlap, loading recent search requests with their related rows, replacing a
 * saved search's status in a list, rebuilding KYC form state, snapping a slider value, gating an
 * in-app update callback, and a generic boolean SQL query. Each constructor only stores the
 * values. invoke casts first, second and arg to the types its branch expects, so a caller must
 * pair each variant with matching values, or a ClassCastException is thrown when the call runs,
 * not when the object is built.
 */
package maps.projection

import android.view.MotionEvent
import androidx.collection.LongSparseArray
import androidx.compose.ui.layout.Placeable
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.ui.support.AnimatedContainerLambda
import classifiedtype.ClassifiedTypeMapper
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import fr.ixvator.kyc.presentation.KycFormViewModel
import fr.ixvator.kyc.presentation.UiState
import fr.ixvator.usecases.savedsearch.models.SavedSearch
import inappupdate.InAppUpdateChecker
import keywordssource.KeywordsSourceMapper
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kycactions.RepresentativeCallback
import logcat.LogPriority
import logcat.logcat
import representatives.RepresentativeUpdate
import representatives.RepresentativesLambda
import savedsearch.SavedSearchStatus
import searchcaller.SearchCallerMapper
import app.search3.AggregatedSearchRequestModel
import searchrequest.SearchRequestDaoImpl
import app.search3.SearchRequestDatabaseModel
import searchrequest.SortType
import app.search3.UserArea
import searchsource.SearchSourceMapper

/**
 * Function object whose behaviour is selected by [variant]; [first], [intArg]
 * and [second] hold the values it works on.
 */
class MultiActionLambda : (Any?) -> Any? {
    /**
     * Selects the branch in invoke: 0 to 8 each have their own branch, and any other value falls
     * through to the generic SQL query in the else branch.
     */
    val variant: Int
    /**
     * Its meaning depends on variant: touch slop in pixels (0), overlap in pixels (1), row limit
     * (2), list or representative index (3 to 6), current slider value (7), update type (8), or
     * the value bound to the first SQL placeholder (else).
     */
    val intArg: Int
    /**
     * first and second are untyped and are never checked when the object is built; every branch
     * casts them, so a wrong pairing shows up as a ClassCastException on the first invoke.
     */
    val first: Any?
    val second: Any?

    constructor(intArg: Int, savedSearch: SavedSearch, status: SavedSearchStatus) {
        // This constructor always builds the saved-search status replacement, so callers need not
        // pass the variant number themselves.
        variant = 3
        this.intArg = intArg
        first = savedSearch
        second = status
    }

    /**
     * Stores the same four fields as the next constructor; the two differ in where intArg sits in
     * the parameter list.
     */
    constructor(first: Any?, intArg: Int, second: Any?, variant: Int) {
        this.variant = variant
        this.first = first
        this.intArg = intArg
        this.second = second
    }

    /**
     * The order here puts both payload objects before the integer; the stored fields are the same
     * as in the previous overload.
     */
    constructor(first: Any?, second: Any?, intArg: Int, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
        this.intArg = intArg
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Each branch returns its own value, so the branches never fall through into one another.
        when (variant) {
            0 -> {
                // The ObjectRef carries the DOWN event from one invocation to the next, so the
                // same holder must be shared for the whole gesture.
                val payload = first as Ref.ObjectRef<MotionEvent?>
                val slopPx = intArg
                val onClick = second as () -> Unit
                val event = arg as MotionEvent
                // Only DOWN and UP are handled; MOVE and every other action leave the stored event
                // as it is until the next DOWN replaces it or an UP clears it.
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Keeps the start of the gesture so that the UP branch can measure how far
                        // the pointer moved.
                        payload.element = AnimatedContainerLambda.copyEvent(event)
                    }
                    MotionEvent.ACTION_UP -> {
                        val down = payload.element
                        if (down != null) {
                            val slop = slopPx.toFloat()
                            // Both axes must stay within slop of the UP position, which gives a
                            // square window. With slop 10, a DOWN at (100, 200) and an UP at (105,
                            // 195) give ranges 95..115 and 185..205, so it counts as a tap. An UP
                            // at (120, 200) gives 110..130, which misses 100, so no click is sent.
                            val isTap = down.x in (event.x - slop)..(event.x + slop) &&
                                    down.y in (event.y - slop)..(event.y + slop)

                            if (isTap) onClick()
                        }
                        // Cleared after every UP, even when no tap was detected, so a later UP
                        // with no DOWN before it cannot reuse an old start point.
                        payload.element = null
                    }
                }
                // Always returns Unit, so the caller cannot tell from the result whether a click
                // fired.
                return Unit
            }
            1 -> {
                val upper = first as Placeable
                val lower = second as Placeable
                val overlapPx = intArg
                val scope = arg as Placeable.PlacementScope
                with(scope) {
                    // The upper placeable gets zIndex 1 and the lower one 0, so where the two
                    // overlap the upper one is drawn on top. With an upper height of 120 and an
                    // overlap of 16, the lower placeable starts at y 104.
                    upper.place(0, 0, 1.0f)
                    // The lower placeable starts where the upper one ends, shifted up by the overlap.
                    lower.place(0, upper.height - overlapPx, 0.0f)
                }
                return Unit
            }
            2 -> {
                val keywords = first as String
                val limit = intArg
                val dao = second as SearchRequestDaoImpl
                val connection = arg as SQLiteConnection
                // The keyword is wrapped in % on both sides, so it matches anywhere inside the
                // stored keywords. Any % or _ in the keyword also acts as a wildcard. Rows come
                // newest first by id, and the LIMIT placeholder caps how many are returned.
                val statement = connection.prepare(
                    "SELECT * FROM SearchRequestTable WHERE isRecentSearch is 1 AND keywords LIKE '%' || ? || '%' ORDER BY id DESC LIMIT ?"
                )
                // The finally block closes the prepared statement whether the mapping finishes,
                // throws on a missing column, or throws on a bad enum value.
                return try {
                    statement.bindText(1, keywords)
                    statement.bindLong(2, limit.toLong())
                    // Each index is looked up once by column name before stepping, and a missing
                    // column throws before any row is read.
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
                    val latitudeIndex = getColumnIndexOrThrow(statement, "userArea_latitude")
                    val longitudeIndex = getColumnIndexOrThrow(statement, "userArea_longitude")
                    val radiusIndex = getColumnIndexOrThrow(statement, "userArea_radius")

                    // First pass: collect the ids whose related rows must be fetched.
                    val relations = LongSparseArray<ArrayList<Any>>()
                    // Deduplicates ids with containsKey, so a repeated id gets a single shared
                    // list; rows with a null id are not entered in the map.
                    while (statement.step()) {
                        val key: Long? = if (statement.isNull(idIndex)) null else statement.getLong(idIndex)
                        if (key != null && !relations.containsKey(key)) {
                            relations.put(key, ArrayList())
                        }
                    }
                    // Rewinds the query so that the second loop reads the same rows again from the
                    // first one.
                    statement.reset()
                    // Receives the map of collected ids on the same connection; the second pass
                    // reads each row's related list from this map by id.
                    dao.fetchRelations(connection, relations)

                    // Second pass: build the models.
                    val result = ArrayList<AggregatedSearchRequestModel>()
                    while (statement.step()) {
                        val entity: SearchRequestDatabaseModel?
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
                            statement.isNull(suggestedCategoryIdIndex) && statement.isNull(latitudeIndex) &&
                            statement.isNull(longitudeIndex) && statement.isNull(radiusIndex)
                        ) {
                            // A row whose columns are all null becomes a null entity rather than a
                            // model full of null fields, but it is still added to the result.
                            entity = null
                        } else {
                            // The area is null only when all three userArea columns are null; if
                            // just one of them has a value, a UserArea is built with nulls for the
                            // others.
                            val userArea: UserArea? =
                                if (statement.isNull(latitudeIndex) && statement.isNull(longitudeIndex) &&
                                    statement.isNull(radiusIndex)
                                ) {
                                    null
                                } else {
                                    val latitude: Double? =
                                        if (statement.isNull(latitudeIndex)) null else statement.getDouble(latitudeIndex)
                                    val longitude: Double? =
                                        if (statement.isNull(longitudeIndex)) null else statement.getDouble(longitudeIndex)
                                    val radius: Int? =
                                        if (statement.isNull(radiusIndex)) null else statement.getLong(radiusIndex).toInt()
                                    UserArea(latitude, longitude, radius)
                                }
                            entity = SearchRequestDatabaseModel()
                            entity.id = statement.getLong(idIndex)
                            entity.categoryId =
                                if (statement.isNull(categoryIdIndex)) null else statement.getLong(categoryIdIndex).toInt()
                            entity.userId = if (statement.isNull(userIdIndex)) null else statement.getText(userIdIndex)
                            entity.storeId = if (statement.isNull(storeIdIndex)) null else statement.getText(storeIdIndex)
                            // The classifiedType, source and caller columns are passed straight to
                            // their mappers without a null check, unlike most of the other text
                            // columns.
                            entity.classifiedType = ClassifiedTypeMapper.fromString(statement.getText(classifiedTypeIndex))
                            entity.source = SearchSourceMapper.fromString(statement.getText(sourceIndex))
                            entity.keywords = if (statement.isNull(keywordsIndex)) null else statement.getText(keywordsIndex)
                            entity.keywordsSource = KeywordsSourceMapper.fromString(
                                if (statement.isNull(keywordsSourceIndex)) null else statement.getText(keywordsSourceIndex)
                            )
                            // These five flags are stored as integers, and any non-zero value
                            // reads as true, so 2 gives true and 0 gives false.
                            entity.searchWithinTitle = statement.getLong(searchWithinTitleIndex).toInt() != 0
                            entity.includesShippableAds = statement.getLong(includesShippableAdsIndex).toInt() != 0
                            entity.isUrgent = statement.getLong(isUrgentIndex).toInt() != 0
                            entity.isPrivateAd = statement.getLong(isPrivateAdIndex).toInt() != 0
                            entity.isCompanyAd = statement.getLong(isCompanyAdIndex).toInt() != 0
                            val dynamicFilters: String? =
                                if (statement.isNull(dynamicFiltersIndex)) null else statement.getText(dynamicFiltersIndex)
                            entity.dynamicFilters = if (dynamicFilters == null) {
                                null
                            } else {
                                // The JSON-like text is turned into filters by the DAO's
                                // converter, and this runs only when the column is not null.
                                dao.dynamicFiltersConverter.toDynamicFilters(dynamicFilters)
                            }
                            entity.name = if (statement.isNull(nameIndex)) null else statement.getText(nameIndex)
                            // The nullable flags keep SQL NULL apart from 0, so null, false and
                            // true are three separate states.
                            val pushEnabled: Int? =
                                if (statement.isNull(pushEnabledIndex)) null else statement.getLong(pushEnabledIndex).toInt()
                            entity.pushEnabled = pushEnabled?.let { it != 0 }
                            val emailEnabled: Int? =
                                if (statement.isNull(emailEnabledIndex)) null else statement.getLong(emailEnabledIndex).toInt()
                            entity.emailEnabled = emailEnabled?.let { it != 0 }
                            val sortType: String? =
                                if (statement.isNull(sortTypeIndex)) null else statement.getText(sortTypeIndex)
                            // valueOf needs the stored text to match an enum constant name
                            // exactly; any other text throws IllegalArgumentException.
                            entity.sortType = if (sortType == null) null else SortType.valueOf(sortType)
                            entity.referrerId =
                                if (statement.isNull(referrerIdIndex)) null else statement.getText(referrerIdIndex)
                            val isRecentSearch: Int? =
                                if (statement.isNull(isRecentSearchIndex)) null else statement.getLong(isRecentSearchIndex).toInt()
                            entity.isRecentSearch = isRecentSearch?.let { it != 0 }
                            entity.radiusKm =
                                if (statement.isNull(radiusKmIndex)) null else statement.getLong(radiusKmIndex).toInt()
                            val includeInactiveAds: Int? =
                                if (statement.isNull(includeInactiveAdsIndex)) null else statement.getLong(includeInactiveAdsIndex).toInt()
                            entity.includeInactiveAds = includeInactiveAds?.let { it != 0 }
                            val shippable: Int? =
                                if (statement.isNull(shippableIndex)) null else statement.getLong(shippableIndex).toInt()
                            entity.shippable = shippable?.let { it != 0 }
                            entity.areaLabel =
                                if (statement.isNull(areaLabelIndex)) null else statement.getText(areaLabelIndex)
                            entity.searchConfigVersion =
                                if (statement.isNull(searchConfigVersionIndex)) null else statement.getText(searchConfigVersionIndex)
                            entity.parrotId = if (statement.isNull(parrotIdIndex)) null else statement.getText(parrotIdIndex)
                            entity.caller = SearchCallerMapper.fromString(statement.getText(callerIndex))
                            entity.visualNorroTraId =
                                if (statement.isNull(visualNorroTraIdIndex)) null else statement.getText(visualNorroTraIdIndex)
                            entity.suggestedCategoryId =
                                if (statement.isNull(suggestedCategoryIdIndex)) null else statement.getText(suggestedCategoryIdIndex)
                            entity.userArea = userArea
                        }
                        // Every non-null id was put into the map during the first pass, so the
                        // checkNotNull lookup finds its list; a row with a null id gets a new
                        // empty list instead.
                        val key: Long? = if (statement.isNull(idIndex)) null else statement.getLong(idIndex)
                        val related: List<Any> = if (key != null) {
                            checkNotNull(relations.get(key))
                        } else {
                            ArrayList()
                        }
                        result.add(AggregatedSearchRequestModel(entity, related))
                    }
                    // The list is returned from inside try, and the finally block still closes the
                    // statement before the caller receives it.
                    result
                } finally {
                    statement.close()
                }
            }
            // Changes the caller's list in place rather than returning a new list. An index
            // outside the list throws IndexOutOfBoundsException.
            3 -> {
                val index = intArg
                val savedSearch = first as SavedSearch
                val status = second as SavedSearchStatus
                val savedSearches = arg as MutableList<SavedSearch>
                // Only the status changes; the other fields are carried over by copy.
                savedSearches[index] = savedSearch.copy(status = status)
                return Unit
            }
            // Validates the representative value at index and builds the new field state from that
            // validation result, the raw value and the previous field state. Only
            // representativeFieldState is replaced in the copied state.
            4 -> {
                val viewModel = first as KycFormViewModel
                val value = second as String
                val index = intArg
                val state = arg as UiState
                return state.copy(
                    representativeFieldState = KycFormViewModel.toFieldState(
                        viewModel.formValidators.representativeValidator.validate(index, value),
                        value,
                        state.representativeFieldState,
                        2132087261,
                        2132087260
                    )
                )
            }
            // Variants 5 and 6 rebuild the representative at index through
            // KycFormViewModel.updateRepresentativeAt. Variant 5 applies a RepresentativeUpdate
            // wrapped in a RepresentativeCallback, and variant 6 applies a list of items wrapped
            // in a RepresentativesLambda.
            5 -> {
                val viewModel = first as KycFormViewModel
                val index = intArg
                val update = second as RepresentativeUpdate
                val state = arg as UiState
                val representatives = state.companyRepresentativesState
                val transform = RepresentativeCallback(6, viewModel, update)
                return state.copy(
                    companyRepresentativesState = KycFormViewModel.updateRepresentativeAt(
                        representatives,
                        index,
                        transform
                    )
                )
            }
            6 -> {
                val viewModel = first as KycFormViewModel
                val index = intArg
                val items = second as List<*>
                val state = arg as UiState
                val representatives = state.companyRepresentativesState
                val transform = RepresentativesLambda(viewModel, items, 0)
                return state.copy(
                    companyRepresentativesState = KycFormViewModel.updateRepresentativeAt(
                        representatives,
                        index,
                        transform
                    )
                )
            }
            // Returns a Boolean that tells the caller whether the value changed.
            7 -> {
                val range = first as IntRange
                val current = intArg
                val onValueChange = second as (Int) -> Unit
                // roundToInt rounds halves up, and the result is then clamped to the range. With
                // range 0..10, an input of 4.5 gives 5, and an input of 12.7 gives 13, which is
                // clamped to 10.
                val value = (arg as Float).roundToInt().coerceIn(range)
                // The callback fires only when the snapped value differs from current. With
                // current 4, an input of 4.4 snaps back to 4 and returns false without calling it.
                return if (value != current) {
                    onValueChange(value)
                    true
                } else {
                    false
                }
            }
            8 -> {
                val checker = first as InAppUpdateChecker
                val updateType = intArg
                val onUpdateAvailable = second as (AppUpdateInfo) -> Unit
                val appUpdateInfo = arg as AppUpdateInfo
                // The log line is written on every call, before the update type is checked.
                checker.logcat(LogPriority.VERBOSE) { "In App Update Available" }
                // The callback is called only when the update info allows the requested type under
                // the default options; otherwise the call just returns Unit.
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(updateType))) {
                    onUpdateAvailable(appUpdateInfo)
                }
                return Unit
            }
            else -> {
                // Runs any query whose first placeholder takes id and whose other placeholders
                // take values in order, so the SQL must have 1 + values.size placeholders.
                val sql = first as String
                val id = intArg
                val values = second as List<String>
                val connection = arg as SQLiteConnection
                val statement = connection.prepare(sql)
                return try {
                    // For values of ["a", "b"], the bindings are 1 = id, 2 = "a" and 3 = "b".
                    statement.bindLong(1, id.toLong())
                    // The remaining arguments are bound in list order, starting at index 2.
                    var argIndex = 2
                    for (value in values) {
                        statement.bindText(argIndex, value)
                        argIndex++
                    }
                    // The result is true when the first row's first column is non-zero, and false
                    // when that column is zero or when there are no rows at all.
                    if (statement.step()) statement.getLong(0).toInt() != 0 else false
                } finally {
                    statement.close()
                }
            }
        }
    }
}
