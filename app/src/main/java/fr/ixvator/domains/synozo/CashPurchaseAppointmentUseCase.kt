/*
 * Hands the given leadId unchanged to the injected CashPurchaseRepository and returns its ResultOf
 * as is. That ResultOf holds either the appointment list or a CashPurchaseAppointmentError, and no
 * filtering or sorting happens here.
 */
package fr.ixvator.domains.synozo

import fr.ixvator.domains.synozo.cashPurchase.CashPurchaseRepository
import fr.ixvator.domains.synozo.models.CashPurchaseAppointment
import fr.ixvator.domains.synozo.models.CashPurchaseAppointmentError
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

/**
 * Use case to get the cash purchase appointments list
 */
class CashPurchaseAppointmentUseCase @Inject constructor(private val repository: CashPurchaseRepository) {
    @Throws
    suspend operator fun invoke(
        leadId: String
    ): ResultOf<List<CashPurchaseAppointment>, CashPurchaseAppointmentError> {
        return repository.cashPurchaseAppointment(leadId)
    }
}
