/*
 * Keeps one untyped field, `target`, which a constructor fills and each method casts to the one
 * type it needs: a page list, an initializer map, a saved-search API service, a forms repository,
 * a banner tracker, an account task, a category lookup or an experiment manager. An instance built
 * for one role therefore only works with the methods that cast to that role, and any other call
 * throws a cast error. The saved-search calls run through `guarded`, which turns thrown errors
 * into failed `Result`s but rethrows cancellation. The float-array constructor precomputes grouped
 * arc segments instead.
 */
package app.savedsearch5

import accountsession.AccountFetchTask
import ad.model.PubCategory
import ad.model.PubSearchRequestModel
import app.background.BannerTracker
import backoff.Backoff
import backoff.BackoffPolicy
import backoff.NoBackoff
import clientevents.ConfigEvent
import elements.Element
import errors.toFailure
import events.ClientEvent
import experiments.ExperimentManager
import app.viewmodel.ViewModelFactory
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.repositories.savedsearch.entities.SavedSearchEntity
import fr.ixvator.repositories.savedsearch.entities.SavedSearchNotificationEnabler
import fr.ixvator.repositories.savedsearch.remote.SavedSearchApiService
import app.viewmodel4.ViewModelInitializer
import json.reportJsonDecodingError
import listeners.ExperimentReceiver
import outcome.Failure
import app.outcome.Outcome.Success
import outcome.toCompletedResult
import pages.Page
import pagesource.PageSource
import paging.PagedList
import paging.PlainPagedList
import paging.PositionalPagedList
import app.data.repository.FormsDataRepository
import app.search.category.CategoryLookup
import spline.ArcSegment
import useraccount.Account
import vector.GrowableVector
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.KClass

class SavedSearchRepository : PageSource, BackoffPolicy {

    /**
     * The sole state. Its runtime type must match the cast in whichever method is called, or that
     * call throws.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?) {
        this.target = target
    }

    /**
     * Only kind 13 yields the map that `addInitializer` and `build` cast to. The vector starts
     * with 16 empty slots, and any unlisted kind gets an empty set.
     */
    constructor(kind: Int) {
        target = when (kind) {
            8 -> AtomicBoolean(false)
            13 -> LinkedHashMap<Any?, Any?>()
            14 -> GrowableVector(arrayOfNulls<Element>(16))
            else -> HashSet<Any?>()
        }
    }

    /**
     * Builds one group of segments for each gap between consecutive times, with `values[index]` as
     * the start row and `values[index + 1]` as the end row. For example, three times give two
     * groups.
     */
    constructor(modes: IntArray, times: FloatArray, values: Array<FloatArray>) {
        val segmentCount = times.size - 1
        val segments = arrayOfNulls<Array<ArcSegment>>(segmentCount)
        // These carry over between iterations. An unlisted mode code keeps the previous mode, so
        // modes [1, 3, 3] produce segment modes 1, 2, 1.
        var direction = 1
        var mode = 1
        for (index in 0 until segmentCount) {
            // Mode 3 flips the direction used by the previous segment of mode 1, 2 or 3.
            when (modes[index]) {
                0 -> mode = 3
                1 -> {
                    direction = 1
                    mode = direction
                }
                2 -> {
                    direction = 2
                    mode = direction
                }
                3 -> {
                    direction = if (direction == 1) 2 else 1
                    mode = direction
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = values[index]
            val end = values[index + 1]
            val startTime = times[index]
            val endTime = times[index + 1]
            // The row is read as coordinate pairs, giving one segment per pair. A 4-value row
            // yields 2 segments, built from offsets 0 and 2.
            val pairCount = start.size / 2 + start.size % 2
            segments[index] = Array(pairCount) { pair ->
                val offset = pair * 2
                ArcSegment(mode, startTime, endTime, start[offset], start[offset + 1], end[offset], end[offset + 1])
            }
        }
        target = segments
    }

    /**
     * Leaves `target` null until it is set through the field. Every method's cast to a non-null
     * type fails until then.
     */
    constructor()

    @Suppress("UNCHECKED_CAST")
    override fun pages(): List<Page> {
        return target as ArrayList<Page>
    }

    @Suppress("UNCHECKED_CAST")
    override fun isSinglePositional(): Boolean {
        // True only for exactly one page that reports itself positional.
        val pages = target as ArrayList<Page>
        return pages.size == 1 && pages[0].isPositional()
    }

    @Suppress("UNCHECKED_CAST")
    override fun toPagedList(): PagedList {
        val pages = target as ArrayList<Page>
        // The first page alone decides the list kind, and an empty list throws here. A positional
        // list starts at position 0.
        if (pages[0].isPositional()) {
            return PositionalPagedList(0, pages)
        }
        return PlainPagedList(pages)
    }

    @Suppress("UNCHECKED_CAST")
    fun addInitializer(clazz: KClass<*>, initializer: Function1<*, *>) {
        val initializers = target as LinkedHashMap<KClass<*>, ViewModelInitializer>
        // A second initializer for the same class throws `IllegalArgumentException`. Because the
        // map keeps insertion order, `build` passes initializers in the order they were added.
        require(!initializers.containsKey(clazz)) {
            "A `initializer` with the same `clazz` has already been added: ${clazz.qualifiedName}."
        }
        initializers[clazz] = ViewModelInitializer(clazz, initializer)
    }

    @Suppress("UNCHECKED_CAST")
    fun build(): ViewModelFactory {
        val initializers = (target as LinkedHashMap<KClass<*>, ViewModelInitializer>).values
        return ViewModelFactory(*initializers.toTypedArray())
    }

    suspend fun fetchSavedSearches(): Result<List<SavedSearchEntity>> {
        return guarded { (target as SavedSearchApiService).getSavedSearch(null) }
    }

    suspend fun createSavedSearch(saved: SavedSearchEntity): Result<SavedSearchEntity> {
        return guarded { (target as SavedSearchApiService).postSavedSearch(saved) }
    }

    /**
     * A null id throws inside `guarded`, so it comes back as a failed `Result` rather than
     * escaping to the caller.
     */
    suspend fun deleteSavedSearch(savedSearch: SavedSearchEntity): Result<Unit> {
        return guarded {
            (target as SavedSearchApiService).deleteSavedSearch(
                savedSearch.idOrThrow("Can't delete saved search with null ID")
            )
        }
    }

    suspend fun enableNotifications(savedSearch: SavedSearchEntity, notificationEnabled: Boolean): Result<Unit> {
        return guarded {
            (target as SavedSearchApiService).enableNotifications(
                savedSearch.idOrThrow("Can't enable notification for saved search with null ID"),
                SavedSearchNotificationEnabler(notificationEnabled)
            )
        }
    }

    suspend fun updateSavedSearch(savedSearch: SavedSearchEntity): Result<Unit> {
        return guarded {
            (target as SavedSearchApiService).putSavedSearch(
                savedSearch.idOrThrow("Can't update saved search with null ID"),
                savedSearch
            )
        }
    }

    suspend fun resetSavedSearchCount(savedSearchId: String): Result<Unit> {
        return guarded {
            (target as SavedSearchApiService).resetCountSavedSearch(savedSearchId)
        }
    }

    suspend fun fetchCurrentUser(): Account? {
        // A failed sync becomes null, and `fetchUserLocation` maps a null account or null
        // locations to an empty list.
        return (target as FormsDataRepository).sync().getOrNull()
    }

    suspend fun fetchUserLocation(): List<*> {
        return fetchCurrentUser()?.locations.orEmpty()
    }

    suspend fun checkTimestamp(): Any {
        // Treated as milliseconds and compared with the current wall-clock time.
        val bannerInfo = (target as BannerTracker).readTimestamp()

        return if (bannerInfo != null) {
            val currentTime = System.currentTimeMillis()
            // A stored time of 10000 at current time 4000 gives `Backoff(6000)`. A time already
            // passed, or none stored, gives `NoBackoff`.
            if (currentTime <= bannerInfo) {
                Backoff(bannerInfo - currentTime)
            } else {
                NoBackoff
            }
        } else {
            NoBackoff
        }

    }

    suspend fun isMemberAccount(): Boolean {
        // Returns false only for a successful fetch where the account is not a part, has a member
        // id, and that id differs from the account id. A failed fetch counts as true.
        return when (val account = (target as AccountFetchTask).fetchAccount()) {
            is Success -> {
                account.value.isPart || account.value.member?.memberId == null ||
                        account.value.accountId ==
                        account.value.member?.memberId
            }
            is Failure -> true
        }
    }

    fun canHitNetwork(waitTime: Backoff): Boolean {
        val lastNetworkHit = System.currentTimeMillis()
        val backOffTime = 300000
        // The current time is added on both sides and cancels, so this is just `waitTime <=
        // 300000`. A wait of 200000 returns true and 400000 returns false.
        return lastNetworkHit + waitTime.waitTime <= lastNetworkHit + backOffTime

    }

    suspend fun buildSearchRequest(search: SearchRequestModel): PubSearchRequestModel {
        val categoryLookup = target as CategoryLookup
        return PubSearchRequestModel(
            search.keywords,
            search.category?.let { categoryLookup.fetchParentCategory(it) } ?: PubCategory(
                CategoryId.All.toString(),
                null,
                false
            ),
            search.category?.let { categoryLookup.fetchCategory(it) },
            search.adType,
            search.enumFilters,
            search.locations,
            search.rangeFilters,
            search.isPrivateAd,
            search.isCompanyAd,
            search.isUrgent,
            search.isTitleOnly,
            search.hasArea(),
            search.latitude,
            search.longitude,
            search.radiusKm
        )
    }

    /**
     * The config is requested only when the client is initialized, and listeners are notified on a
     * separate thread so this call does not block on them. Independently of the event type, a
     * pending listener receives the client once.
     */
    fun initialize(f: ClientEvent) {
        val manager = target as ExperimentManager

        if (f is ConfigEvent) {
            val client = manager.client

            val projectConfig = if (client.isInitialized()) {
                client.optimizely.getProjectConfig()
            } else {
                client.logger.warn("Optimizely is not initialized, could not get project config")
                null
            }

            projectConfig?.let { config ->
                Thread { manager.notifyConfigUpdate(config, f) }.start()
            }
        }

        when (manager.listener == null) {
            false -> {
                manager.logger.info("Sending Optimizely instance to listener")
                val listener = manager.listener
                if (listener != null) {
                    (listener.receiver as ExperimentReceiver).onClientReady(manager.client)
                    // Clearing the listener stops later events from handing the client over again.
                    manager.listener = null
                }
            }

            true -> manager.logger.info("No listener to send Optimizely to")
        }
    }

    /**
     * `T` is reified so a decoding failure can be reported against the expected result type before
     * it is wrapped as a failure.
     */
    private suspend inline fun <reified T : Any> guarded(
        block: suspend () -> T
    ): Result<T> {

        val outcome = try {
            Success(block())
        } catch (cause: Throwable) {
            // Never swallow cancellation.
            if (cause is CancellationException) throw cause
            val failure = cause.toFailure()
            failure.reportJsonDecodingError(T::class)
            Failure(failure.throwable)
        }
        return outcome.toCompletedResult()
    }

    /**
     * Turns a missing id into `IllegalArgumentException` carrying the caller's message.
     */
    private fun SavedSearchEntity.idOrThrow(message: String): String {
        return requireNotNull(id) { message }
    }

    companion object {
        @Volatile
        @JvmField
        var test: SavedSearchRepository? = null

    }
}
