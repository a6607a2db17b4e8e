/*
 * Adapts the SynoZo API service to the repository contract, returning each call's outcome as a
 * ResultOf typed with a domain error. Each public method runs its API call inside resultOf, which
 * captures any thrown Throwable as a Failure. A per-method mapper then converts the success value
 * and sends each failure through asApiCallFailure into a ContactError or MatchError. Cancellation
 * is the exception: it is rethrown during that mapping rather than reported as a failure.
 */
package fr.ixvator.repositories.synozo.internal

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.repositories.synozo.SynoZoRepository
import fr.ixvator.repositories.synozo.entities.ContactError
import fr.ixvator.repositories.synozo.entities.ContactProfessionalData
import fr.ixvator.repositories.synozo.entities.Match
import fr.ixvator.repositories.synozo.entities.MatchError
import fr.ixvator.repositories.synozo.internal.entities.MatchRequest
import fr.ixvator.repositories.synozo.internal.entities.MatchResponse
import fr.ixvator.repositories.synozo.internal.mappers.toContactError
import fr.ixvator.repositories.synozo.internal.mappers.toContactProfessionalDataRequest
import fr.ixvator.repositories.synozo.internal.mappers.toMatch
import fr.ixvator.repositories.synozo.internal.mappers.toMatchError
import java.util.concurrent.CancellationException
import javax.inject.Inject

class SynoZoRepositoryImpl @Inject constructor(
    private val apiService: SynoZoApiService
) : SynoZoRepository {

    /**
     * The request is built from the domain data by the mapper, and the success value passes
     * through unchanged.
     */
    override suspend fun contact(
        contactProfessionalData: ContactProfessionalData
    ): ResultOf<Unit, ContactError> = resultOf {
        apiService.contact(contactProfessionalData.toContactProfessionalDataRequest())
    }
        .asContactError()

    /**
     * The arguments are passed to MatchRequest by position, so their order must follow its
     * constructor; null mileage and origin are forwarded as they are.
     */
    override suspend fun match(
        vehicleDetails: Map<String, String>,
        location: String,
        mileageMeters: Long?,
        origin: String?
    ): ResultOf<Match, MatchError> = resultOf {
        apiService.match(
            MatchRequest(
                vehicleDetails,
                location,
                mileageMeters,
                origin
            )
        )
    }
        .asMatchError()
}

/**
 * Being inline lets the suspending API calls run inside block. Every Throwable, cancellation
 * included, is caught here and only rethrown later by asApiCallFailure.
 */
private inline fun <T> resultOf(block: () -> T): ResultOf<T, Throwable> = try {
    ResultOf.Success(block())
} catch (e: Throwable) {
    ResultOf.Failure(e)
}

// Cancellation must keep propagating instead of being turned into an API failure.
private fun Throwable.asApiCallFailure(): ApiCallFailure {
    if (this is CancellationException) throw this
    return toApiCallFailure()
}

/**
 * Generic over T because the contact result needs no success mapping; only the failure side is
 * converted.
 */
private fun <T> ResultOf<T, Throwable>.asContactError(): ResultOf<T, ContactError> = when (this) {
    is ResultOf.Success -> ResultOf.Success(value)
    is ResultOf.Failure -> ResultOf.Failure(value.asApiCallFailure().toContactError())
}

/**
 * Both sides are converted: the response becomes a Match and the failure becomes a MatchError.
 */
private fun ResultOf<MatchResponse, Throwable>.asMatchError(): ResultOf<Match, MatchError> = when (this) {
    is ResultOf.Success -> ResultOf.Success(value.toMatch())
    is ResultOf.Failure -> ResultOf.Failure(value.asApiCallFailure().toMatchError())
}
