/*
 * Retrieves CashPurchasePricing for a lead by forwarding its leadId to the injected
 * CashPurchaseRepository. That is the same repository behind the appointment, confirmation and
 * contact use cases in this package.
 */
package fr.ixvator.domains.synozo

import fr.ixvator.domains.synozo.cashPurchase.CashPurchaseRepository
import fr.ixvator.domains.synozo.models.CashPurchasePricing
import fr.ixvator.domains.synozo.models.CashPurchasePricingError
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

/**
 * Use case to get the cash purchase flow pricing
 */
class CashPurchasePricingUseCase @Inject constructor(private val repository: CashPurchaseRepository) {
    @Throws
    suspend operator fun invoke(
        leadId: String
    ): ResultOf<CashPurchasePricing, CashPurchasePricingError> {
        return repository.cashPurchasePricing(leadId)
    }
}
