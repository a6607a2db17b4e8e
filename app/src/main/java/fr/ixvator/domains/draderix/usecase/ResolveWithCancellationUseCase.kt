/*
 * Contract for cancelling a purchase to resolve its incident, reporting a PurchaseSuccess outcome
 * or a PurchaseException failure.
 */
package fr.ixvator.domains.draderix.usecase

import fr.ixvator.domains.draderix.exception.PurchaseException
import fr.ixvator.domains.draderix.model.PurchaseSuccess
import fr.ixvator.libraries.resultof.ResultOf

interface ResolveWithCancellationUseCase {
    suspend operator fun invoke(
        purchaseId: String,
    ): ResultOf<out PurchaseSuccess, out PurchaseException>
}
