/*
 * Forwards leadId, date and time to CashPurchaseRepository as raw strings. No format check happens
 * here, so the repository decides which date and time strings it accepts and when to report
 * CashPurchaseConfirmAppointmentError.
 */
package fr.ixvator.domains.synozo

import fr.ixvator.domains.synozo.cashPurchase.CashPurchaseRepository
import fr.ixvator.domains.synozo.models.CashPurchaseConfirmAppointmentError
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

/**
 * Use case to confirm a cash purchase appointment
 */
class CashPurchaseConfirmAppointmentUseCase @Inject constructor(private val repository: CashPurchaseRepository) {
    @Throws
    suspend operator fun invoke(
        leadId: String,
        date: String,
        time: String
    ): ResultOf<Unit, CashPurchaseConfirmAppointmentError> {
        return repository.cashPurchaseConfirmAppointment(leadId, date, time)
    }
}
