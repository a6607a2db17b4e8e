/*
 * Forwards each pro profile lookup to the injected API service through safe, which turns any
 * non-cancellation exception into null. Phone and email lookups wrap the user id in a
 * ProContactRequest, while the profile lookup passes it directly.
 */
package fr.ixvator.repositories.proprofile

import fr.ixvator.repositories.proprofile.data.ProContactRequest
import fr.ixvator.repositories.proprofile.data.ProContactResponse
import fr.ixvator.repositories.proprofile.data.ProProfileResponse
import fr.ixvator.repositories.proprofile.network.ProProfileApiService

import java.util.concurrent.CancellationException

import javax.inject.Inject

//api call + handling exception
class ProProfileRepositoryImpl @Inject constructor(
    private val apiService: ProProfileApiService,
) : ProProfileRepository {

    /**
     * Cancellation is caught first so the general Exception catch cannot swallow it.
     */
    suspend fun <T> safe(block: suspend () -> T): T? = try {
        block()
    } catch (e: CancellationException) {
        throw e                 // preserve coroutine cancellation
    } catch (e: Exception) {
        // Exception details are discarded, so callers only see null.
        null
    }

    override suspend fun getProProfile(userId: String): ProProfileResponse? =
        safe { apiService.getProProfile(userId) }

    override suspend fun getProPhone(userId: String): ProContactResponse? =
        safe { apiService.getProPhone(ProContactRequest(userId)) }

    override suspend fun getProEmail(userId: String): ProContactResponse? =
        safe { apiService.getProEmail(ProContactRequest(userId)) }
}
