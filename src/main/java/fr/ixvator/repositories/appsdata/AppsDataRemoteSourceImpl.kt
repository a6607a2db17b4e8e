/*
 * Fetches a string from the apps-data API, sending the version and a one-entry map from the
 * configured data key to the checksum, and turns every failure into a null result.
 */
package fr.ixvator.repositories.appsdata

import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.mapFailure
import fr.ixvator.libraries.resultof.successOrNull
import retrofit2.HttpException

class AppsDataRemoteSourceImpl(
    private val data: String,
    private val version: String,
    private val api: AppsDataApiService,
) : AppsDataRemoteSource {

    override suspend fun get(checksum: String): String? {
        return ResultOf.runSuspendCatching {
            api.get(version, mapOf(data to checksum))
        }.mapCatching { response ->
            if (!response.isSuccessful) throw HttpException(response)
            requireNotNull(response.body())
        }.mapFailure { throwable ->
            throwable.toApiCallFailure()
        }.onFailure { failure ->
            failure.detectJsonDecodingExceptions(String::class)
        }.successOrNull()
    }
}
