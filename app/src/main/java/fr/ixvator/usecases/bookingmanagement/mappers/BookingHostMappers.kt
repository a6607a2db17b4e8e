/*
 * Converts booking repository models into use case entities. The approval and refusal mappers call
 * error() when a required field is null, which throws IllegalStateException. Their acceptance rate
 * figures and counts stay nullable and pass straight through. Both mappers use the private
 * AcceptanceRateLevel mapper for the current level and for the previous level, calling it through
 * ?. so a missing level stays null. The waiting-approval mapper copies its fields without any
 * check.
 */
package fr.ixvator.usecases.bookingmanagement.mappers

import fr.ixvator.core.ad.HolidaysAttributes
import fr.ixvator.repositories.bookingmanagement.models.AcceptanceRateLevel
import fr.ixvator.repositories.bookingmanagement.models.BookingApprovalResponse
import fr.ixvator.repositories.bookingmanagement.models.BookingCancellationResponse
import fr.ixvator.repositories.bookingmanagement.models.HostBookingsWaitingApprovalDataModel
import fr.ixvator.usecases.bookingmanagement.entities.BookingHostApproval
import fr.ixvator.usecases.bookingmanagement.entities.BookingHostRefusal
import fr.ixvator.usecases.bookingmanagement.entities.HostBookingsWaitingApprovalDomainModel
import kotlinx.datetime.toJavaLocalDateTime

/**
 * Required fields that are missing throw; the use cases report that as an unknown error.
 */
internal fun BookingApprovalResponse.toBookingHostApproval(): BookingHostApproval = BookingHostApproval(
    totalAmount = totalAmountForHost ?: error("totalAmountForHost should not be null"),
    depositAmount = deposit ?: error("deposit should not be null"),
    depositPercent = depositPercent ?: error("depositPercent should not be null"),
    tripperFirstName = tripperFirstName ?: error("tripperFirstName should not be null"),
    adId = adId ?: error("adId should not be null"),
    acceptanceRatePercent = acceptanceRatePercent,
    acceptanceRateLevel = acceptanceRateLevel?.toDomain(),
    previousAcceptanceRatePercent = previousAcceptanceRatePercent,
    previousAcceptanceRateLevel = previousAcceptanceRateLevel?.toDomain(),
    totalHostAcceptedBookingsCount = totalHostAcceptedBookingsCount,
    totalHostRefusedBookingsCount = totalHostRefusedBookingsCount,
)

/**
 * Dates keep only their calendar day.
 */
internal fun BookingCancellationResponse.toBookingHostRefusal(): BookingHostRefusal = BookingHostRefusal(
    startDate = startDate?.toJavaLocalDateTime()?.toLocalDate() ?: error("startDate should not be null"),
    endDate = endDate?.toJavaLocalDateTime()?.toLocalDate() ?: error("endDate should not be null"),
    adId = adId ?: error("adId should not be null"),
    acceptanceRatePercent = acceptanceRatePercent,
    acceptanceRateLevel = acceptanceRateLevel?.toDomain(),
    previousAcceptanceRatePercent = previousAcceptanceRatePercent,
    previousAcceptanceRateLevel = previousAcceptanceRateLevel?.toDomain(),
    totalHostAcceptedBookingsCount = totalHostAcceptedBookingsCount,
    totalHostRefusedBookingsCount = totalHostRefusedBookingsCount,
)

/**
 * Copies listId, title and nbBookings one to one, with none of the null checks the two mappers
 * above make.
 */
internal fun HostBookingsWaitingApprovalDataModel.toDomain(): HostBookingsWaitingApprovalDomainModel =
    HostBookingsWaitingApprovalDomainModel(listId = listId, title = title, nbBookings = nbBookings)

/**
 * Maps each repository level to the HolidaysAttributes level of the same name. The when has no
 * else branch, so a level added to the repository type stops compilation until a branch is added
 * here.
 */
private fun AcceptanceRateLevel.toDomain(): HolidaysAttributes.AcceptanceRateLevel = when (this) {
    AcceptanceRateLevel.LevelNone -> HolidaysAttributes.AcceptanceRateLevel.LevelNone
    AcceptanceRateLevel.LevelInsufficientRefused -> HolidaysAttributes.AcceptanceRateLevel.LevelInsufficientRefused
    AcceptanceRateLevel.LevelInsufficientAccepted -> HolidaysAttributes.AcceptanceRateLevel.LevelInsufficientAccepted
    AcceptanceRateLevel.LevelLow -> HolidaysAttributes.AcceptanceRateLevel.LevelLow
    AcceptanceRateLevel.LevelMedium -> HolidaysAttributes.AcceptanceRateLevel.LevelMedium
    AcceptanceRateLevel.LevelHigh -> HolidaysAttributes.AcceptanceRateLevel.LevelHigh
}
