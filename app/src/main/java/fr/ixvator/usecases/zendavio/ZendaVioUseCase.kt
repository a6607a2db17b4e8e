/*
 * Thin pass-through to the repository: each method forwards the given list IDs and returns the
 * repository's ResultOf unchanged, without catching or mapping errors.
 */
package fr.ixvator.usecases.zendavio

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.zendavio.ZendaVioRepository
import javax.inject.Inject
import kotlin.Unit

class ZendaVioUseCase @Inject constructor(private val zendaVioRepository: ZendaVioRepository) {
    suspend fun zendaVio(listIds: List<String>): ResultOf<Unit, Exception> {
        return zendaVioRepository.zendaVio(listIds)
    }

    suspend fun unpauseAds(listIds: List<String>): ResultOf<Unit, Exception> {
        return zendaVioRepository.unpauseAds(listIds)
    }
}
