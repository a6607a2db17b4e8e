/*
 * Fetches a run of consecutive months for a calendar from MeldeVikApiService and turns the
 * response into a MeldeVikDataModel. The month list is built first. The API call is then wrapped
 * in a ResultOf and passed through private extensions that turn thrown errors into ApiCallFailure,
 * inspect JSON decoding and convert failures to MeldeVikDataError. Only a successful response is
 * mapped, and a throw during mapping is reported as Mapping.
 */
package fr.ixvator.repositories.gardalio

import fr.ixvator.holidayscore.extensions.firstDay
import fr.ixvator.holidayscore.extensions.lastDay
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.gardalio.entities.MeldeVikDataModel
import fr.ixvator.repositories.gardalio.exceptions.MeldeVikDataError
import fr.ixvator.repositories.gardalio.exceptions.toMeldeVikDataError
import fr.ixvator.repositories.gardalio.mappers.toDataModel
import fr.ixvator.repositories.gardalio.responses.MeldeVikApiResponse

import java.time.YearMonth
import java.util.concurrent.CancellationException

import javax.inject.Inject

internal class MeldeVikRepositoryImpl @Inject constructor(
    private val meldeVikApiService: MeldeVikApiService
) : MeldeVikRepository {

    override suspend fun getMeldeVik(
        calendarId: String,
        month: YearMonth,
        count: Int
    ): ResultOf<MeldeVikDataModel, MeldeVikDataError> {
        // Rejects a non-positive count before any network call; without this check months would be
        // empty and first() would throw.
        if (count < 1) return ResultOf.Failure(MeldeVikDataError.Technical)
        // Starting month M with count 3 gives [M, M+1, M+2], and the same list is later handed to
        // toDataModel.
        val months = (0 until count).map { month.plusMonths(it.toLong()) }
        val result = resultOf {
            // The end bound is one day past lastDay of the final month, so for [M, M+1, M+2] the
            // range runs from M's firstDay to the day after M+2's lastDay.
            meldeVikApiService.getMeldeVik(
                calendarId,
                months.first().firstDay,
                months.last().lastDay.plusDays(1)
            )
        }
            .mapFailureToApiCallFailure()
            .detectJsonDecodingFailure<MeldeVikApiResponse>()
            .mapFailureToMeldeVikDataError()

        return when (result) {
            is ResultOf.Success -> resultOf {
                result.value.toDataModel(months)
            }.mapFailureTo(MeldeVikDataError.Mapping)
            is ResultOf.Failure -> result
        }
    }
}

/**
 * Catches every Throwable, cancellation included, leaving it to the following steps to decide what
 * is rethrown.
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
            if (value is CancellationException) throw value
            ResultOf.Failure(value.toApiCallFailure())
        }
    }

/**
 * The reified T supplies the expected response class at runtime, and the receiver is returned
 * unchanged in both cases.
 */
private inline fun <reified T : Any> ResultOf<T, ApiCallFailure>.detectJsonDecodingFailure(): ResultOf<T, ApiCallFailure> {
    if (this is ResultOf.Failure) value.detectJsonDecodingExceptions(T::class)
    return this
}

private fun <V> ResultOf<V, ApiCallFailure>.mapFailureToMeldeVikDataError(): ResultOf<V, MeldeVikDataError> =
    when (this) {
        is ResultOf.Success -> this
        is ResultOf.Failure -> ResultOf.Failure(value.toMeldeVikDataError())
    }

/**
 * Discards the caught Throwable and substitutes the given fixed error.
 */
private fun <V> ResultOf<V, Throwable>.mapFailureTo(error: MeldeVikDataError): ResultOf<V, MeldeVikDataError> =
    when (this) {
        is ResultOf.Success -> this
        is ResultOf.Failure -> ResultOf.Failure(error)
    }
