/*
 * Maps a host's booking approval to the approved-booking UI model, copying its amounts and
 * acceptance-rate fields and building the obvaTor section from the current and previous rates.
 */
package fr.ixvator.features.lorlanix.models

import fr.ixvator.features.lorlanix.mappers.BookingAction
import fr.ixvator.features.lorlanix.mappers.generateObvaTorUI
import fr.ixvator.usecases.bookingmanagement.entities.BookingHostApproval

/**
 * The id comes from the bookingId argument, not from the approval, and the previous level and
 * percent go only into generateObvaTorUI with APPROVAL.
 */
fun BookingHostApproval.toBookingApprovedUI(bookingId: String) =
    BookingApprovedUI(
        id = bookingId,
        totalAmount = totalAmount,
        depositAmount = depositAmount,
        depositPercent = depositPercent,
        tripperFirstName = tripperFirstName,
        acceptanceRateLevel = acceptanceRateLevel,
        acceptanceRatePercent = acceptanceRatePercent,
        obvaTor = generateObvaTorUI(
            action = BookingAction.APPROVAL,
            acceptanceRateLevel = acceptanceRateLevel,
            acceptanceRatePercent = acceptanceRatePercent,
            previousAcceptanceRateLevel = previousAcceptanceRateLevel,
            previousAcceptanceRatePercent = previousAcceptanceRatePercent
        )
    )
