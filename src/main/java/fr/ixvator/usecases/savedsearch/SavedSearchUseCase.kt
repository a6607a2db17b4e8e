/*
 * Keeps an in-memory list of saved searches in step with a remote repository and publishes each
 * new list through a shared flow. Most changes first apply an optimistic edit to the list through
 * updateSavedSearches, then call the remote repository, and undo the edit if the call fails.
 * Remote failures go through mapToSavedSearchApiError, which turns selected HTTP codes into
 * SavedSearchApiError values before the Outcome is converted back to a Result. When
 * syncEnabled.get() is false, sync returns an empty list and saveSearch stores through the local
 * data source.
 */
package fr.ixvator.usecases.savedsearch

import app.auth.token.AccessTokenPresenceProvider
import app.category.repository.CategoryRepository
import com.google.android.gms.internal.ads.Ns_2
import featureflags.FeatureFlagStore
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.repositories.savedsearch.entities.SavedSearchEntity
import fr.ixvator.usecases.savedsearch.models.SavedSearch
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import logging.Logger
import mapper.toEntity
import mapper.toSavedSearch
import outcome.Failure
import app.outcome.Outcome
import app.outcome.Success
import outcome.toOutcome
import outcome.toResult
import remoteconfig.RemoteConfig
import remoteconfig.ShippableCategoriesKey
import app.savedsearch5.SavedSearchRepository
import retrofit2.HttpException
import status.SyncStatus
import usecase.SavedSearchManager
import user.GetUserUseCase
import java.util.UUID

/**
 * Use case to manage all saved search operations (add, update, delete, sync).
 */
public class SavedSearchUseCase(
    private val localDataSource: Ns_2,
    private val remoteDataSource: SavedSearchRepository,
    private val scope: CategoryRepository,
    private val syncEnabled: AccessTokenPresenceProvider,
    private val getUser: GetUserUseCase,
    env: FeatureFlagStore,
) : SavedSearchManager {
    /**
     * With replay 0, a collector that subscribes late gets only later lists, not the current one,
     * and emit waits until current subscribers have received the value.
     */
    private val mutableSearchesFlow = MutableSharedFlow<List<SavedSearch>>(replay = 0)
    /**
     * Shared state that all lookups read. updateSavedSearches swaps in a whole new list, while
     * refreshSearch and updateAlertState change elements in place.
     */
    private var searches: List<SavedSearch> = emptyList()

    override val searchesFlow: SharedFlow<List<SavedSearch>> = mutableSearchesFlow.asSharedFlow()

    /**
     * Synchronize local [searches] with data from [remoteDataSource].
     * Returns an empty list when sync is disabled.
     */
    override suspend fun syncSavedSearches(): Result<List<SavedSearch>> {
        // When sync is off, this returns before any remote call and leaves searches untouched.
        when (syncEnabled.get()) {
            false -> return Result.success(emptyList())
            true -> Unit
        }
        val outcome = remoteDataSource.getSavedSearches()
            .map { savedSearches ->
                savedSearches.map {
                    // A remote entry without an id is still mapped and kept; only an exception
                    // holding the current user's id is recorded.
                    if (it.id == null) {
                        Logger.get().recordException(
                            SavedSearchMissingIdException(
                                savedSearch = it,
                                userId = getUser.invoke().id,
                            ),
                        )
                    }
                    // Every search coming from the server is marked SYNCED.
                    it.toSavedSearch(scope).apply { setApiStatus(SyncStatus.SYNCED) }
                }
            }
            .toOutcome()
        val result: Outcome<List<SavedSearch>, Throwable> = when (outcome) {
            is Success -> outcome
            is Failure -> Failure(outcome.error.mapToSavedSearchApiError())
        }
        // On success the whole list is replaced with the remote one (the default updater does
        // nothing); on failure searches keeps its previous contents.
        when (result) {
            is Success -> updateSavedSearches(list = result.value)
            is Failure -> Unit
        }
        return result.toResult()
    }

    /**
     * Side-effect function to get and update local [searches] with data from [remoteDataSource],
     * run on the IO dispatcher.
     */
    override suspend fun loadSearchesForUser(userId: String): Result<List<SavedSearch>> {
        // Runs the same sync as refreshSavedSearches on the IO dispatcher; the userId argument
        // does not affect what is loaded.
        return withContext(Dispatchers.IO) {
            syncSavedSearches()
        }
    }

    /**
     * Synchronize saved searches on the IO dispatcher.
     */
    override suspend fun refreshSavedSearches(): Result<List<SavedSearch>> {
        return withContext(Dispatchers.IO) {
            syncSavedSearches()
        }
    }

    /**
     * Reset server side the notification count of a search.
     */
    override suspend fun refreshSearch(search: SavedSearch): Result<Unit> {
        // Throws IllegalArgumentException for a search without an id before anything reaches the
        // server.
        val savedSearchId = requireNotNull(search.id)
        // The count is cleared only after the server reset succeeds, and then the current list is
        // emitted again.
        return remoteDataSource.resetSavedSearchCount(savedSearchId).onSuccess {
            search.clearNotifyCount()
            mutableSearchesFlow.emit(searches)
        }
    }

    /**
     * Add [search] to [searches] and save it with [remoteDataSource], or locally when sync is disabled.
     */
    override suspend fun saveSearch(search: SavedSearch): Result<SavedSearch> {
        Logger.get().log("SavedSearchUseCase", "saveSearch")

        // The search shows up at once as SYNCING, before the create or local save finishes.
        search.setApiStatus(SyncStatus.SYNCING)
        updateSavedSearches(updater = { add(search) })
        val result = when {
            syncEnabled.get() -> createSearch(search)
            else -> saveLocally(search)
        }
        // The slot is found by the id of the original search. For example, adding c to [a, b]
        // gives [a, b, c], and success replaces index 2 with the returned search.
        result.onSuccess { savedSearch ->
            updateSearchInList(search, savedSearch, SyncStatus.SYNCED)
            // Marks the returned object SYNCED even when no entry matched and updateSearchInList
            // returned without changes.
            savedSearch.setApiStatus(SyncStatus.SYNCED)
        }
        result.onFailure {
            // remove drops the first element equal to search, which undoes the optimistic add.
            updateSavedSearches(updater = { remove(search) })
        }
        return result
    }

    /**
     * Replace [oldSearch] in [searches] with [newSearch] set to [status].
     */
    private suspend fun updateSearchInList(
        oldSearch: SavedSearch,
        newSearch: SavedSearch,
        status: SyncStatus,
    ) {
        val index = searches.indexOfFirst { it.id == oldSearch.id }
        // When no entry matches, the list is neither changed nor emitted.
        if (index == -1) return // Not found
        updateSavedSearches(updater = { this[index] = newSearch.apply { setApiStatus(status) } })
    }

    /**
     * Remove locally a [search] from [searches] and send it to [remoteDataSource].
     */
    override suspend fun deleteSearch(search: SavedSearch): Result<Unit> {
        Logger.get().log("SavedSearchUseCase", "deleteSearch")
        // The position is kept so a failure can put the search back in the same place. For
        // example, deleting b from [a, b, c] gives index 1 and [a, c]; on failure, add(1, b)
        // restores [a, b, c].
        val id = searches.indexOfFirst { search.id == it.id }
        updateSavedSearches(updater = { if (id != -1) removeAt(id) })

        // The remote delete is sent even when the search was not found locally.
        val outcome = remoteDataSource.deleteSavedSearch(search.toEntity()).toOutcome()
        when (outcome) {
            is Success -> Unit
            is Failure -> {
                // failure revert the change
                if (id != -1) {
                    updateSavedSearches(updater = { add(id, search) })
                }
            }
        }
        val result: Outcome<Unit, Throwable> = when (outcome) {
            is Success -> outcome
            is Failure -> Failure(outcome.error.mapToSavedSearchApiError())
        }
        return result.toResult()
    }

    /**
     * Update locally a [search] alerts state and send it to [remoteDataSource].
     */
    override suspend fun updateAlertState(
        search: SavedSearch,
        isActivated: Boolean,
    ): Result<Unit> {
        val id = requireNotNull(search.id)

        // The flag is flipped in place and the same list is emitted; on failure it is set to the
        // opposite of isActivated.
        findById(id, searches)?.setPushNotificationEnabled(isActivated)
        mutableSearchesFlow.emit(searches)

        return remoteDataSource.updateSavedSearchAlert(search.toEntity(), isActivated).onFailure {
            findById(id, searches)?.setPushNotificationEnabled(isActivated.not())
            mutableSearchesFlow.emit(searches)
        }
    }

    /**
     * Update locally a [search] search request model and send it to [remoteDataSource].
     */
    override suspend fun updateSearch(
        searchId: String,
        searchRequestModel: SearchRequestModel,
        searchName: String,
        isGeolocResearch: Boolean,
        alertActivated: Boolean,
    ): Result<Unit> {
        // An unknown id counts as success and makes no remote call.
        val search = findById(
            searchId,
            searches,
        ) ?: return Result.success(Unit)

        val shippableCategories: List<String> = RemoteConfig.store.get(ShippableCategoriesKey)
        val categoryId = searchRequestModel.getCategoryId()
        // Changes the caller's searchRequestModel. A null category is checked as CategoryId.All.
        searchRequestModel.isShippableCategory =
            shippableCategories.contains(categoryId ?: CategoryId.All.toString())

        // The edited copy drops its notifyCount.
        val updatedItem = search.copy(
            name = searchName,
            searchRequestModel = searchRequestModel,
            alertActivated = alertActivated,
            isGeolocResearch = isGeolocResearch,
            notifyCount = null,
        )

        updateSearchInList(search, updatedItem, SyncStatus.SYNCING)

        val outcome = remoteDataSource.updateSavedSearch(updatedItem.toEntity()).toOutcome()
        // On success the entry, found by its own id, is set to SYNCED.
        when (outcome) {
            is Success -> updateSearchInList(updatedItem, updatedItem, SyncStatus.SYNCED)
            is Failure -> Unit
        }
        // On failure the original search replaces the edited copy and is marked SYNCED.
        when (outcome) {
            is Success -> Unit
            // failure revert the change
            is Failure -> updateSearchInList(updatedItem, search, SyncStatus.SYNCED)
        }
        val result: Outcome<Unit, Throwable> = when (outcome) {
            is Success -> outcome
            is Failure -> Failure(outcome.error.mapToSavedSearchApiError())
        }
        return result.toResult()
    }

    /**
     * Only creates the search remotely; it does not touch searches.
     */
    public suspend fun createSearch(search: SavedSearch): Result<SavedSearch> {
        val outcome = remoteDataSource.createSavedSearch(search.toEntity())
            .map { it.toSavedSearch(scope) }
            .toOutcome()
        val result: Outcome<SavedSearch, Throwable> = when (outcome) {
            is Success -> outcome
            is Failure -> Failure(outcome.error.mapToSavedSearchApiError())
        }
        return result.toResult()
    }

    private suspend fun saveLocally(search: SavedSearch): Result<SavedSearch> {
        // runCatching also catches CancellationException, so onFailure rethrows it to let
        // coroutine cancellation continue.
        return kotlin.runCatching {
            localDataSource.B(search.toEntity())
                .toSavedSearch(scope)
                .apply {
                    // Gives the locally saved search a random id when the mapped result has none.
                    if (id == null) setId(UUID.randomUUID().toString())
                }
        }.onFailure {
            if (it is CancellationException) throw it
        }
    }

    /**
     * Replace [searches] with a copy of [list] changed by [updater] and emit it.
     */
    private suspend fun updateSavedSearches(
        list: List<SavedSearch> = searches,
        updater: MutableList<SavedSearch>.() -> Unit = {},
    ) {
        Logger.get().log("SavedSearchUseCase", "updateSavedSearches - size :${list.size}")
        // Edits a copy, so a list emitted earlier is never changed by this updater.
        val newList = list.toMutableList()
        newList.updater()
        // The new list is emitted before it is stored; while emit is suspended, searches still
        // holds the old list.
        mutableSearchesFlow.emit(newList)
        searches = newList
    }

    fun Throwable.mapToSavedSearchApiError(): Throwable {
        Logger.get().log("SavedSearchUseCase", "mapToSavedSearchApiError : $this")
        // A non-HTTP error has no code and is returned unchanged, while, for example, a 403
        // becomes LimitReached. Codes that are not listed also pass through.
        return when ((this as? HttpException)?.code()) {
            401 -> SavedSearchApiError.HttpUnauthorized
            403 -> SavedSearchApiError.LimitReached
            404 -> SavedSearchApiError.NotFound
            409 -> SavedSearchApiError.Conflict
            503 -> SavedSearchApiError.HttpUnavailable
            else -> this
        }
    }

    /**
     * The message holds only the user id; the entity is kept as a private field.
     */
    private class SavedSearchMissingIdException(
        private val savedSearch: SavedSearchEntity,
        private val userId: String?,
    ) : Exception(
        "No saved search id" +
            ", userId=$userId",
    )

    private companion object {
        fun findById(
            searchId: String?,
            searches: List<SavedSearch>,
        ): SavedSearch? {
            // Kotlin's nullable equals treats null as equal to null, so a null searchId matches
            // the first search without an id.
            return searches.firstOrNull { savedSearch ->
                savedSearch.id.equals(searchId)
            }
        }
    }
}
