/*
 * Forwards a purchase's modified address to the seller through the repository, reports success as
 * true and turns the repository's exception into a ModifyAddressError.
 */
package fr.ixvator.features.drasanix.usecases

import fr.ixvator.features.drasanix.models.ModifyAddressException
import fr.ixvator.features.drasanix.repository.DrasaNixRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

internal class TransferAddressModificationToSellerUseCase @Inject constructor(
    private val drasaNixRepository: DrasaNixRepository
) {

    suspend fun transferModifiedAddressToSeller(
        purchaseId: String
    ): ResultOf<Boolean, ModifyAddressError> =
        when (val result = drasaNixRepository.transferModifiedAddressToSeller(purchaseId)) {
            is ResultOf.Success -> ResultOf.Success(true)
            is ResultOf.Failure -> ResultOf.Failure(result.value.toError())
        }

    /**
     * This when is an expression with no else branch, so it must cover every
     * ModifyAddressException case, and a new case needs a mapping here before it compiles.
     */
    private fun ModifyAddressException.toError(): ModifyAddressError =
        when (this) {
            ModifyAddressException.Default -> ModifyAddressError.Default
            ModifyAddressException.Network -> ModifyAddressError.Network
        }
}
