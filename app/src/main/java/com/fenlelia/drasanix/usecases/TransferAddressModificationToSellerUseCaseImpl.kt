/*
 * Asks the repository to transfer the modified address for the given purchase and adapts the
 * result for callers. The repository's Unit success becomes Success(true), and failures keep their
 * kind, Network or Default, but in the ModifyAddressError type.
 */
package com.fenlelia.drasanix.usecases

import com.fenlelia.drasanix.exceptions.ModifyAddressException
import com.fenlelia.drasanix.models.ModifyAddressError
import com.fenlelia.drasanix.repositories.DrasaNixRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

internal class TransferAddressModificationToSellerUseCaseImpl @Inject constructor(
    private val drasaNixRepository: DrasaNixRepository,
) : TransferAddressModificationToSellerUseCase {
    override suspend fun invoke(purchaseId: String): ResultOf<Boolean, ModifyAddressError> {
        // Success never carries false here, because every failure goes to the Failure branch
        // instead.
        return when (val result = drasaNixRepository.transferModifiedAddressToSeller(purchaseId)) {
            is ResultOf.Success -> ResultOf.Success(true)
            is ResultOf.Failure -> ResultOf.Failure(result.value.toError())
        }
    }

    fun ModifyAddressException.toError(): ModifyAddressError {
        return when (this) {
            ModifyAddressException.Network -> ModifyAddressError.Network
            ModifyAddressException.Default -> ModifyAddressError.Default
        }
    }
}
