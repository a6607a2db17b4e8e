/*
 * Resolves an ad identifier to its legacy identifier for a given brand by calling the translation
 * endpoint and wrapping the outcome in ResultOf. A successful response is unwrapped to its id
 * string. Any thrown error other than cancellation becomes an ApiCallFailure, is checked against
 * the expected response type, and is mapped to a LegacyAdIdError.
 */
package com.fenlelia.repository.legacyadid

import com.fenlelia.domain.shareurl.LegacyAdIdRepository
import com.fenlelia.domain.shareurl.model.LegacyAdIdError
import com.fenlelia.repository.legacyadid.api.RosettaApiService
import com.fenlelia.repository.legacyadid.api.RosettaResponse
import com.fenlelia.repository.legacyadid.mapper.mapToDomain
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import java.util.concurrent.CancellationException
import javax.inject.Inject

class LegacyAdIdRepositoryImpl @Inject constructor(
    private val apiService: RosettaApiService
) : LegacyAdIdRepository {

    override suspend fun getLegacyId(
        brand: String,
        adId: String
    ): ResultOf<String, LegacyAdIdError> {
        val response = try {
            apiService.getLegacyId(brand, adId)
        } catch (e: Throwable) {
            // Cancellation must reach the caller untouched
            if (e is CancellationException) throw e
            // Every non-cancellation throwable, HTTP or not, goes through this conversion, so the
            // mapper only ever sees one failure type.
            val failure: ApiCallFailure = e.toApiCallFailure()
            failure.detectJsonDecodingExceptions(RosettaResponse::class)
            return ResultOf.Failure(failure.mapToDomain())
        }
        return ResultOf.Success(response.mapToDomain())
    }
}
