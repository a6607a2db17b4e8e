/*
 * Keeps an in-memory list of location ids that have active self promotion content and reuses it
 * for fifteen minutes before fetching it again from the repository. The first call, or any call
 * after expiry, marks the cache fresh, starts an expiration timer on the injected scope and then
 * fetches. A separate collector on the expireContent flow can mark the cache expired early. Both
 * the timer and the collector call expireCache.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase

import androidx.annotation.VisibleForTesting
import fr.ixvator.repositories.selfpromotion.LocationId
import fr.ixvator.domains.selfpromotion.SelfPromotionRepository
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Singleton
internal class GetActiveContentLocationsUseCaseImpl @Inject constructor(
    private val buildActiveContentRequestUseCase: BuildActiveContentRequestUseCase,
    private val expireActiveContentUseCase: ExpireActiveContentUseCase,
    private val selfPromotionRepository: SelfPromotionRepository,
    @Dispatcher(Dispatcher.Type.Default) private val scope: CoroutineScope,
) : GetActiveContentLocationsUseCase {

    /**
     * The pending timer from scheduleCacheExpiration, kept so expireCache can cancel it when
     * expiry is triggered early.
     */
    private var expirationJob: Job? = null

    @VisibleForTesting
    internal val locationsCache = mutableListOf<LocationId>()

    @VisibleForTesting
    internal var isCacheExpired: Boolean = true

    init {
        // Expire the cache whenever an expiration is requested.
        scope.launch {
            // Each emission marks the cache expired, so the next invoke fetches again.
            expireActiveContentUseCase.expireContent.collectLatest {
                expireCache()
            }
        }
    }

    override suspend fun invoke(): List<LocationId> {
        if (!isCacheExpired) {
            return locationsCache
        }
        // The cache is marked fresh before the fetch, so a failed fetch leaves an empty list that
        // is served until the timer fires or an expire signal arrives.
        scheduleCacheExpiration()
        locationsCache.clear()
        // Values that LocationId.fromValue maps to null are dropped, and a Failure yields null so
        // nothing is added.
        val locations = when (val result = selfPromotionRepository.getLocationsWithActiveContent(buildActiveContentRequestUseCase())) {
            is ResultOf.Success -> result.value.locations.mapNotNull { LocationId.fromValue(it) }.toMutableList()
            is ResultOf.Failure -> null
        }
        locations?.let {
            locationsCache.addAll(it)
        }

        // Returns the cache list itself.
        return locationsCache
    }

    fun expireCache() {
        expirationJob?.cancel()
        isCacheExpired = true
    }

    private suspend fun scheduleCacheExpiration() {
        isCacheExpired = false
        expirationJob = scope.launch {
            delay(EXPIRATION_DELAY_MS)
            expireCache()
        }
    }

    companion object {
        @VisibleForTesting
        internal const val EXPIRATION_DELAY_MS = 1000 * 60 * 15L
    }
}
