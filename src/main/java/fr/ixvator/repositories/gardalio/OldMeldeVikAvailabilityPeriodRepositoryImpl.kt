/*
 * Sends an availability period for a calendar to MeldeVikApiService and reports the outcome as a
 * ResultOf. The data model is converted to a request before the call. The call then runs through
 * the same kind of private extension chain as MeldeVikRepositoryImpl: thrown errors become
 * ApiCallFailure with cancellation rethrown, JSON decoding is inspected, and failures become
 * MeldeVikAvailabilityPeriodError.
 */
package fr.ixvator.repositories.gardalio

import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.gardalio.entities.OldMeldeVikAvailabilityPeriodDataModel
import fr.ixvator.repositories.gardalio.exceptions.MeldeVikAvailabilityPeriodError
import fr.ixvator.repositories.gardalio.exceptions.toMeldeVikAvailabilityPeriodError
import fr.ixvator.repositories.gardalio.mappers.toRequest

import java.util.concurrent.CancellationException

import javax.inject.Inject

internal class OldMeldeVikAvailabilityPeriodRepositoryImpl @Inject constructor(
    private val meldeVikApiService: MeldeVikApiService
) : OldMeldeVikAvailabilityPeriodRepository {

    override suspend fun putAvailabilityPeriod(
        calendarId: String,
        availabilityPeriodDataModel: OldMeldeVikAvailabilityPeriodDataModel
    ): ResultOf<Unit, MeldeVikAvailabilityPeriodError> {
        // Conversion runs outside resultOf, so an exception from toRequest propagates to the
        // caller instead of becoming a Failure.
        val request = availabilityPeriodDataModel.toRequest()
        // The chain is typed ResultOf<Unit, ApiCallFailure>, so Unit is the type handed to
        // detectJsonDecodingFailure.
        return resultOf {
            meldeVikApiService.putOldAvailabilityPeriod(
                calendarId,
                request
            )
        }
            .mapFailureToApiCallFailure()
            .detectJsonDecodingFailure<Unit>()
            .mapFailureToMeldeVikAvailabilityPeriodError()
    }

}

/**
 * Catches every Throwable, cancellation included; the next step rethrows cancellation.
 */
private inline fun <V> resultOf(block: () -> V): ResultOf<V, Throwable> =
    try {
        ResultOf.Success(block())
    } catch (e: Throwable) {
        ResultOf.Failure(e)
    }

// Cancellation is rethrown so it is never reported as an API failure
private fun <V> ResultOf<V, Throwable>.mapFailureToApiCallFailure(): ResultOf<V, ApiCallFailure> =
    when (this) {
        is ResultOf.Success -> this
        is ResultOf.Failure -> {
            // kotlinx.coroutines' CancellationException is a typealias of this
            // java.util.concurrent class, so coroutine cancellation matches this check.
            if (value is CancellationException) throw value
            ResultOf.Failure(value.toApiCallFailure())
        }
    }

/**
 * Only a Failure is inspected, using T's runtime class, and the receiver is returned unchanged.
 */
private inline fun <reified T : Any> ResultOf<T, ApiCallFailure>.detectJsonDecodingFailure(): ResultOf<T, ApiCallFailure> {
    if (this is ResultOf.Failure) value.detectJsonDecodingExceptions(T::class)
    return this
}

private fun <V> ResultOf<V, ApiCallFailure>.mapFailureToMeldeVikAvailabilityPeriodError(): ResultOf<V, MeldeVikAvailabilityPeriodError> =
    when (this) {
        is ResultOf.Success -> this
        is ResultOf.Failure -> ResultOf.Failure(value.toMeldeVikAvailabilityPeriodError())
    }
