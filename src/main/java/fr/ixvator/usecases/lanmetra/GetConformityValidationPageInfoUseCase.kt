/*
 * Declares how conformity validation page information is loaded for a purchase, with failures
 * reported as any Throwable.
 */
package fr.ixvator.usecases.lanmetra

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.lanmetra.model.ConformityValidationPageInformation

internal interface GetConformityValidationPageInfoUseCase {
    suspend operator fun invoke(
        purchaseId: String
    ): ResultOf<ConformityValidationPageInformation, Throwable>
}
