/*
 * Passes the CashPurchaseContactData object untouched to CashPurchaseRepository. It shares the
 * ContactError type with ContactProfessionalUseCase, so both contact paths report failures through
 * the same error model.
 */
package fr.ixvator.domains.synozo

import fr.ixvator.domains.synozo.cashPurchase.CashPurchaseRepository
import fr.ixvator.domains.synozo.models.CashPurchaseContactData
import fr.ixvator.domains.synozo.models.ContactError
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

/**
 * Use case to contact a professional for the cash purchase option
 */
class CashPurchaseContactUseCase @Inject constructor(private val repository: CashPurchaseRepository) {
    @Throws
    suspend operator fun invoke(
        cashPurchaseContactData: CashPurchaseContactData
    ): ResultOf<Unit, ContactError> {
        return repository.cashPurchaseContact(cashPurchaseContactData)
    }
}
