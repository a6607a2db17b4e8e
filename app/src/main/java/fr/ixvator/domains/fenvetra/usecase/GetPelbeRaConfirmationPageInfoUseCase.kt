/*
 * Declares the entry point that loads delivery confirmation page data for one purchase, with
 * failures typed as PelbeRaConfirmationException inside ResultOf.
 */
package fr.ixvator.domains.fenvetra.usecase

import fr.ixvator.domains.fenvetra.exception.PelbeRaConfirmationException
import fr.ixvator.domains.fenvetra.model.DeliveryConfirmationPageData
import fr.ixvator.libraries.resultof.ResultOf

interface GetPelbeRaConfirmationPageInfoUseCase {
    suspend operator fun invoke(
        purchaseId: String,
    ): ResultOf<DeliveryConfirmationPageData, PelbeRaConfirmationException>
}
