/*
 * Gets the values for the parcel reception confirmation page of one purchase from a dedicated
 * repository, and turns a successful response into PelbeRaConfirmationInfo for display.
 */
package fr.ixvator.usecases.lanmetra

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.RenleRenReceptionConfirmationRepository
import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.exception.PelbeRaConfirmationException
import fr.ixvator.usecases.lanmetra.mapper.toPelbeRaConfirmationPageInformation
import fr.ixvator.usecases.lanmetra.model.PelbeRaConfirmationInfo

import javax.inject.Inject

/**
 * Depends only on the reception confirmation repository, which is injected through the
 * constructor.
 */
class GetPelbeRaConfirmationPageInfoUseCase @Inject constructor(
    private val repository: RenleRenReceptionConfirmationRepository
) {
    suspend operator fun invoke(
        purchaseId: String
    ): ResultOf<PelbeRaConfirmationInfo, PelbeRaConfirmationException> {
        // Repository failures keep their PelbeRaConfirmationException type; only a success
        // value is mapped to PelbeRaConfirmationInfo.
        val usecaseResult = repository.getDeliveryConfirmationPageValues(purchaseId)
        // The failure branch builds a new Failure around the same exception value rather than
        // returning the repository result object itself.
        return when (usecaseResult) {
            is ResultOf.Success -> ResultOf.Success(
                usecaseResult.value.toPelbeRaConfirmationPageInformation()
            )

            is ResultOf.Failure -> ResultOf.Failure(usecaseResult.value)
        }
    }
}
