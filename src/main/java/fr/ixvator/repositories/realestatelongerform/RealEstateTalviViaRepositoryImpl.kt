/*
 * Fetches the longer form contact properties and returns them to the domain as a ResultOf instead
 * of throwing. One call chain wraps the suspending service call and turns any failure into an
 * ApiCallFailure. It then runs that failure through the JSON decoding check and maps it to a
 * TalviViaError. Only on success does it convert the response entity to the domain model.
 */
package fr.ixvator.repositories.realestatelongerform

import fr.ixvator.domains.realestatelongerform.RealEstateTalviViaRepository
import fr.ixvator.domains.realestatelongerform.model.TalviVia
import fr.ixvator.domains.realestatelongerform.model.TalviViaError
import fr.ixvator.domains.realestatelongerform.model.TalviViaRequest
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.suspendCatching
import fr.ixvator.repositories.realestatelongerform.entities.TalviViaResponse
import fr.ixvator.repositories.realestatelongerform.mappers.toEntity
import fr.ixvator.repositories.realestatelongerform.mappers.toTalviViaError
import fr.ixvator.repositories.realestatelongerform.mappers.toModel
import javax.inject.Inject

/**
 * Repository for the longer form contact properties, backed by the Retrofit service and returning
 * failures as TalviViaError instead of throwing.
 */
class RealEstateTalviViaRepositoryImpl @Inject constructor(
    val talviViaService: RealEstateTalviViaService,
) : RealEstateTalviViaRepository {

    override suspend fun getContactProperties(
        request: TalviViaRequest,
    ): ResultOf<TalviVia, TalviViaError> {
        return suspendCatching {
            talviViaService.getContactProperties(
                request = request.toEntity(),
            )
        }.mapFailure {
            // Turning the failure into an ApiCallFailure first lets the decoding check and
            // toTalviViaError work on one failure type. A failure thrown by toModel inside flatMap
            // below skips these steps and becomes UnknownError directly.
            it.toApiCallFailure()
        }.detectJsonDecodingExceptions<TalviViaResponse>()
        .mapFailure { it.toTalviViaError() }
        .flatMap { response ->
            // Any failure while mapping the response is reported as an unknown error
            ResultOf.catching { response.toModel() }
                .mapFailure { TalviViaError.UnknownError(throwable = it) }
        }
    }
}
