/*
 * Fetches a span of months from the API and combines the response with month calendars built
 * locally into one data model. Call failures other than cancellation become MeldeVikDataError
 * values. A successful response that cannot be mapped becomes Mapping.
 */
package fr.ixvator.repositories.gardalio

import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.gardalio.entities.OldMeldeVikDataModel
import fr.ixvator.repositories.gardalio.exceptions.MeldeVikDataError
import fr.ixvator.repositories.gardalio.exceptions.toMeldeVikDataError
import fr.ixvator.repositories.gardalio.responses.OldMeldeVikApiResponse

import java.time.YearMonth
import java.time.ZoneId
import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.datetime.toJavaInstant

internal class OldMeldeVikRepositoryImpl @Inject constructor(
    private val calendarProvider: CalendarProvider,
    private val meldeVikApiService: MeldeVikApiService
) : OldMeldeVikRepository {

    override suspend fun getMeldeVik(
        listId: String,
        month: YearMonth,
        monthCount: Int
    ): ResultOf<OldMeldeVikDataModel, MeldeVikDataError> {
        // A zero or negative count would leave calendar empty, and first() below would then throw.
        if (monthCount < 1)
            return ResultOf.Failure(MeldeVikDataError.Technical)

        // For example, month M with monthCount 3 gives M, M+1 and M+2.
        val months = (0 until monthCount).map { month.plusMonths(it.toLong()) }
        val calendar = months.map(calendarProvider::invoke)

        val firstDay = calendar.first().days.first().date
        // The end date sent to the API is one day after the last day of the last calendar.
        val lastDay = calendar.last().days.last().date.plusDays(1)

        val apiResult: ResultOf<OldMeldeVikApiResponse, MeldeVikDataError> = try {
            ResultOf.Success(meldeVikApiService.getOldMeldeVik(listId, firstDay, lastDay))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            val failure = e.toApiCallFailure()
            failure.detectJsonDecodingExceptions(OldMeldeVikApiResponse::class)
            ResultOf.Failure(failure.toMeldeVikDataError())
        }

        return when (apiResult) {
            is ResultOf.Success -> try {
                val response = apiResult.value
                ResultOf.Success(
                    OldMeldeVikDataModel(
                        calendarId = checkNotNull(response.calendarId) { "response.calendarId is null" },
                        calendar = calendar,
                        periods = response.periods,
                        externalCalendarProvider = response.externalCalendarProvider,
                        confirmedAt = response.confirmedAt?.toJavaInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()
                    )
                )
            } catch (e: Throwable) {
                // A null calendarId throws in checkNotNull and ends up here as Mapping.
                ResultOf.Failure(MeldeVikDataError.Mapping)
            }
            is ResultOf.Failure -> ResultOf.Failure(apiResult.value)
        }
    }
}
