/*
 * Converts a gardalio calendar API response into the app's MeldeVikDataModel for a requested set
 * of months. It builds an empty day grid for each YearMonth and maps each API period into a
 * CalendarPeriod with translated status and rate type. It also reduces the confirmation instant to
 * a local date. A missing calendarId is fatal, while an incomplete period only drops that period;
 * both cases are logged through Logger before leaving.
 */
package meldevik.mapping

import common.Logger
import fr.ixvator.repositories.gardalio.mappers.MeldeVikMappingException
import fr.ixvator.repositories.gardalio.responses.MeldeVikApiResponse
import meldevik.CalendarDay
import meldevik.CalendarMonth
import meldevik.CalendarPeriod
import meldevik.CalendarPeriodType
import meldevik.CalendarRateType
import meldevik.MeldeVikDataModel
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toLocalDateTime

fun MeldeVikApiResponse.toMeldeVik(
    yearMonths: List<YearMonth>
): MeldeVikDataModel {
    // calendarId is the only field whose absence aborts the whole mapping. The exception is logged
    // first and then thrown to the caller.
    val meldeVikId = calendarId ?: run {
        val exception = MeldeVikMappingException("Trying to map a calendar without calendarId")
        Logger.getInstance().logException(exception)
        throw exception
    }
    // months holds one CalendarMonth per requested YearMonth, with days 1 to lengthOfMonth, so a
    // 30-day month gives 30 CalendarDay entries. lastUserSyncDate keeps only the date part of
    // confirmedAt in the device's current system time zone, so the same instant can fall on
    // different dates in different zones. A null confirmedAt stays null.
    return MeldeVikDataModel(
        id = meldeVikId,
        provider = externalCalendarProvider,
        months = yearMonths.map { YearMonth ->
            CalendarMonth(
                id = YearMonth,
                days = (1..YearMonth.lengthOfMonth()).map { dayOfMonth ->
                    CalendarDay(
                        date = LocalDate.of(
                            YearMonth.year,
                            YearMonth.monthValue,
                            dayOfMonth
                        )
                    )
                }
            )
        },
        // Periods missing a mandatory field are logged and skipped
        periods = this.periods?.mapNotNull { dto ->
            val startDate = dto.arrival
                ?: run {
                    val exception = MeldeVikMappingException(
                        "Trying to map a period without startDate" +
                            " : calendarId = $meldeVikId"
                    )
                    Logger.getInstance().logException(exception)
                    // The checks run in the order arrival, departure, periodType, so a period
                    // missing several fields logs only the first one.
                    return@mapNotNull null
                }
            val endDate = dto.departure
                ?: run {
                    val exception = MeldeVikMappingException(
                        "Trying to map a period without endDate" +
                            " : calendarId = $meldeVikId"
                    )
                    Logger.getInstance().logException(exception)
                    return@mapNotNull null
                }
            val type = dto.periodType
                ?: run {
                    val exception = MeldeVikMappingException(
                        "Trying to map a period without periodType" +
                            " : calendarId = $meldeVikId"
                    )
                    Logger.getInstance().logException(exception)
                    return@mapNotNull null
                }
            // A null periods list yields an empty list rather than null, and a null hasConflict
            // becomes false.
            CalendarPeriod(
                startDate = startDate.toJavaLocalDate(),
                endDate = endDate.toJavaLocalDate(),
                status = when (type) {
                    MeldeVikApiResponse.PeriodType.AVAILABLE -> CalendarPeriodType.AVAILABLE
                    MeldeVikApiResponse.PeriodType.UNAVAILABLE -> CalendarPeriodType.UNAVAILABLE
                    MeldeVikApiResponse.PeriodType.IMPORTED -> CalendarPeriodType.IMPORTED
                    MeldeVikApiResponse.PeriodType.BOOKING_WAITING_ACTION -> CalendarPeriodType.BOOKING_WAITING_ACTION
                    MeldeVikApiResponse.PeriodType.BOOKING_APPROVED -> CalendarPeriodType.BOOKING_APPROVED
                },
                rateType = when (dto.rateType) {
                    // Only WEEKLY maps to WEEKLY; a null or any other rate type falls back to
                    // NIGHTLY.
                    MeldeVikApiResponse.RateType.WEEKLY -> CalendarRateType.WEEKLY
                    else -> CalendarRateType.NIGHTLY
                },
                priceWithoutFees = dto.priceWithoutFees,
                externalId = dto.externalId,
                hasConflict = dto.hasConflict ?: false
            )
        } ?: emptyList(),
        lastUserSyncDate = confirmedAt?.toLocalDateTime(
            timeZone = TimeZone.currentSystemDefault()
        )?.date?.toJavaLocalDate()
    )
}
