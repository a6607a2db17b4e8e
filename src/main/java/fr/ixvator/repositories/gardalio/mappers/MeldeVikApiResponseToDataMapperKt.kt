/*
 * Converts a calendar API response into a MeldeVikDataModel for a list of months that the caller
 * chooses. The top-level mapper requires calendarId and builds every day of each requested month
 * without using the response. It hands each period to the period mapper and converts confirmedAt
 * to a local date in the device's default zone. The enum mappers translate period and rate types
 * one to one, and a missing rate type counts as nightly.
 */
package fr.ixvator.repositories.gardalio.mappers

import androidx.annotation.VisibleForTesting
import com.fenlelia.libraries.logger.logger
import fr.ixvator.repositories.gardalio.entities.MeldeVikDataModel
import fr.ixvator.repositories.gardalio.responses.MeldeVikApiResponse
import java.time.YearMonth
import java.time.ZoneId
import kotlinx.datetime.toJavaInstant

@Throws(MeldeVikMappingException::class)
fun MeldeVikApiResponse.toDataModel(yearMonths: List<YearMonth>): MeldeVikDataModel {
    // A missing calendarId is reported to the logger and then thrown, so the caller gets
    // MeldeVikMappingException instead of a partial model.
    val calendarId = calendarId
        ?: MeldeVikMappingException("Trying to map a calendar without calendarId").let {
            logger.report(it)
            throw it
        }

    val externalCalendarProvider = externalCalendarProvider

    // Days come from the month length, not from the response: February 2024 yields 29 days and
    // April yields 30. An empty yearMonths gives no months.
    val months = yearMonths.map {
        MeldeVikDataModel.Month(
            yearMonth = it,
            days = (1..it.lengthOfMonth()).map { day ->
                MeldeVikDataModel.Month.Day(
                    date = it.atDay(day)
                )
            }
        )
    }

    // A null periods list gives an empty list instead of failing.
    val periods =
        periods?.mapNotNull { it.toDataModel(calendarId) } ?: emptyList()

    // Moving to the system zone can change the date: an instant at 23:30 UTC reads as the next day
    // in a zone one or more hours ahead of UTC.
    val confirmedAt =
        confirmedAt?.toJavaInstant()?.atZone(ZoneId.systemDefault())?.toLocalDate()

    return MeldeVikDataModel(
        calendarId = calendarId,
        externalCalendarProvider = externalCalendarProvider,
        months = months,
        periods = periods,
        confirmedAt = confirmedAt
    )
}

// Incomplete periods are reported and skipped
fun MeldeVikApiResponse.Period.toDataModel(calendarId: String): MeldeVikDataModel.Period? {
    val startDate = arrival ?: run {
        logger.report(MeldeVikMappingException("Trying to map a period without startDate : calendarId = $calendarId"))
        return null
    }
    val endDate = departure ?: run {
        logger.report(MeldeVikMappingException("Trying to map a period without endDate : calendarId = $calendarId"))
        return null
    }
    val type = periodType?.toDataModel() ?: run {
        logger.report(MeldeVikMappingException("Trying to map a period without periodType : calendarId = $calendarId"))
        return null
    }
    return MeldeVikDataModel.Period(
        startDate = startDate,
        endDate = endDate,
        type = type,
        rateType = rateType.toDataModel(),
        priceWithoutFees = priceWithoutFees,
        externalId = externalId,
        hasConflict = hasConflict ?: false
    )
}

@VisibleForTesting
fun MeldeVikApiResponse.PeriodType.toDataModel() : MeldeVikDataModel.PeriodType =
    when (this) {
        MeldeVikApiResponse.PeriodType.AVAILABLE -> MeldeVikDataModel.PeriodType.AVAILABLE
        MeldeVikApiResponse.PeriodType.UNAVAILABLE -> MeldeVikDataModel.PeriodType.UNAVAILABLE
        MeldeVikApiResponse.PeriodType.IMPORTED -> MeldeVikDataModel.PeriodType.IMPORTED
        MeldeVikApiResponse.PeriodType.BOOKING_APPROVED -> MeldeVikDataModel.PeriodType.BOOKING_APPROVED
        MeldeVikApiResponse.PeriodType.BOOKING_WAITING_ACTION -> MeldeVikDataModel.PeriodType.BOOKING_WAITING_ACTION
    }

@VisibleForTesting
fun MeldeVikApiResponse.RateType?.toDataModel() : MeldeVikDataModel.RateType =
    when (this) {
        null -> MeldeVikDataModel.RateType.NIGHTLY
        MeldeVikApiResponse.RateType.NIGHTLY -> MeldeVikDataModel.RateType.NIGHTLY
        MeldeVikApiResponse.RateType.WEEKLY -> MeldeVikDataModel.RateType.WEEKLY
    }
