/*
 * Fetches district GeoJSON from DistrictApiService and turns every failure into null. Both methods
 * run the same ResultOf chain: catch the call, rethrow cancellation, map the throwable to
 * ApiCallFailure, check JSON decoding errors against the expected type, log parsing failures, then
 * unwrap. The ImmoPro variant adds a conversion to GeoJson, and its failures take the same parsing
 * path.
 */
package fr.ixvator.repositories.district

import com.fenlelia.libraries.logger.logger
import fr.ixvator.libraries.geojson.GeoJson
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.successOrNull
import fr.ixvator.repositories.district.entities.ImmoProDistrictResponse
import fr.ixvator.repositories.district.entities.Properties
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Repository to get districts lists.
 */
class DistrictRepositoryImpl @Inject constructor(
    private val api: DistrictApiService
) : DistrictRepository {

    override suspend fun get(id: String): GeoJson.FeatureCollection<Properties>? {
        val type = GeoJson.FeatureCollection::class
        // Cancellation is rethrown so that coroutine cancellation keeps propagating instead of
        // ending as a null result.
        return ResultOf.runCatching { api.get(id) }
            .onFailure { if (it is CancellationException) throw it }
            .mapFailure { it.toApiCallFailure() }
            .detectJsonDecodingExceptions(type)
            .onApiCallFailure<ApiCallFailure.Parsing> { logger.report(DistrictParsingError(it)) }
            .successOrNull()
    }

    override suspend fun getImmoProDistrict(id: String): GeoJson.FeatureCollection<Properties>? {
        // Decoding errors here are checked against the raw response type, not FeatureCollection.
        val type = ImmoProDistrictResponse::class
        return ResultOf.runCatching { api.getImmoProDistrict(id) }
            .onFailure { if (it is CancellationException) throw it }
            .mapFailure { it.toApiCallFailure() }
            .detectJsonDecodingExceptions(type)
            .flatMap { response ->
                // A failing conversion is reported as a parsing failure
                ResultOf.runCatching { response.toGeoJson() }
                    .mapFailure { ApiCallFailure.Parsing(it) }
            }
            .onApiCallFailure<ApiCallFailure.Parsing> { logger.report(DistrictParsingError(it)) }
            .successOrNull()
    }

    /**
     * Carries the parsing throwable as its cause, so the logged report keeps the original error.
     */
    class DistrictParsingError(failure: ApiCallFailure.Parsing) : Exception(
        "Failed to parse District JSON payload.",
        failure.throwable
    )
}
