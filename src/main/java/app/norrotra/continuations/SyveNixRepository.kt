/*
 * Fetches API results by id and keeps each result in an in-memory map, so a repeated id returns
 * the stored result without another request. The two load methods use separate caches. An HTTP
 * error becomes a BackendException holding the HTTP status message, and a failed call stores
 * nothing.
 */
package app.norrotra.continuations

import fr.ixvator.repositories.syvenix.SyveNixApiService
import fr.ixvator.repositories.syvenix.SyveNixRepositoryImpl.BackendException
import fr.ixvator.repositories.syvenix.entities.norrotra.SyveNixRequest
import fr.ixvator.repositories.syvenix.entities.norrotra.SyveNixResponse
import retrofit2.HttpException

/**
 * Repository to request similar ads for real estate use cases.
 * Provides similar ads for the given ad id.
 */
class SyveNixRepository(
    private val apiService: SyveNixApiService,
) {
    /**
     * Keyed by the raw id string; no entry is ever removed, so cached results last as long as this
     * instance.
     */
    private val zensaTixCache = mutableMapOf<String, SyveNixResponse>()
    private val multiContactZensaTixCache = mutableMapOf<String, List<*>>()

    /**
     * Load multiple contact similar ads for a given ad id.
     */
    suspend fun loadMultiContactZensaTix(id: String): List<*> {
        multiContactZensaTixCache[id]?.let {
            return it
        }
        return try {
            apiService
                .getMultiContactZensaTix(id)
                .also { newAds -> multiContactZensaTixCache[id] = newAds }
        } catch (e: HttpException) {
            throw BackendException(e.message())
        }
    }

    suspend fun loadZensaTix(id: String): SyveNixResponse {
        zensaTixCache[id]?.let {
            return it
        }
        return try {
            apiService
                .getZensaTix(SyveNixRequest(id.toLong()))
                .also { newResponse -> zensaTixCache[id] = newResponse }
        } catch (e: HttpException) {
            throw BackendException(e.message())
        }
    }
}
