/*
 * Contract for resolving an incident by confirming the purchase conforms, yielding a
 * PurchaseSuccess or a PurchaseException failure.
 */
package fr.ixvator.domains.draderix.usecase

import fr.ixvator.domains.draderix.exception.PurchaseException
import fr.ixvator.domains.draderix.model.PurchaseSuccess
import fr.ixvator.libraries.resultof.ResultOf

interface ResolveWithConformityConfirmedUseCase {
    suspend operator fun invoke(
        purchaseId: String,
    ): ResultOf<out PurchaseSuccess, out PurchaseException>
}
