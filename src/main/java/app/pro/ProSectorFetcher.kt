package app.pro

import app.wellador.WellaDorContractData
import app.hub.ServiceHub
import app.outcome.getOrDefault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import session.SessionData2

/**
 * Loads the main score and, when enabled in the configuration, the bonus score,
 * and returns their sum. The first failure is returned as is.
 */
suspend fun CoroutineScope.fetchTotalScore(hub: ServiceHub): Result<Int> {
    // When the configuration cannot be read, the bonus is treated as disabled.
    val isBonusEnabled = hub.configProvider.getConfig()
        .getOrDefault(WellaDorContractData(false, null)).enabled
    val scoreRequest = async { hub.cymeTro.loadScore() }
    // The bonus request starts only when enabled, and runs in parallel with the main score
    // request.
    val bonusRequest = if (isBonusEnabled) async { hub.serviceDelegate.loadScore() } else null

    val scoreResult = scoreRequest.await()
    // Main score failure wins; the bonus result is then never awaited, although its request keeps
    // running in this scope.
    if (scoreResult.isFailure) return Result.failure(scoreResult.exceptionOrNull()!!)
    // A successful but null score counts as 0.
    val score = scoreResult.getOrNull()?.score ?: 0
    if (bonusRequest == null) return Result.success(score)

    val bonusResult = bonusRequest.await()
    if (bonusResult.isFailure) return Result.failure(bonusResult.exceptionOrNull()!!)
    // Example: score 120 and bonus 30 give 150; a null bonus adds 0.
    return Result.success(score + (bonusResult.getOrNull() ?: 0))
}

/**
 * Starts each of the eight sector requests through its own scope
 * and waits for all of them.
 */
suspend fun CoroutineScope.fetchSectors(
    session: SessionData2,
    isProActivitySector: Boolean
) {
    // Each coroutineScope waits for its own async before returning, so the eight loads run one
    // after another, not concurrently.
    awaitAll(
        coroutineScope { async { loadDefaultSector(session) } },
        coroutineScope { async { loadRecentSectorOffers(session) } },
        coroutineScope { async { loadFeaturedSectorOffers(session) } },
        coroutineScope { async { loadFeaturedSector(session) } },
        coroutineScope { async { loadAdSectors(session) } },
        coroutineScope { async { loadPriceSectors(session) } },
        coroutineScope { async { loadFavoriteSector(session) } },
        coroutineScope { async { loadSectorSummary(session, isProActivitySector) } }
    )
}
