/*
 * Checks a proposed address change, passed as a query string, through the repository. Any success
 * becomes true, and a failure's ModifyAddressException becomes the matching ModifyAddressError.
 */
package fr.ixvator.features.drasanix.usecases

import fr.ixvator.features.drasanix.models.ModifyAddressException
import fr.ixvator.features.drasanix.repository.DrasaNixRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

internal class ValidateAddressModificationUseCase @Inject constructor(
    private val drasaNixRepository: DrasaNixRepository
) {

    suspend fun validateAddressModification(
        query: String
    ): ResultOf<Boolean, ModifyAddressError> =
        when (val result = drasaNixRepository.validateAddressModification(query)) {
            is ResultOf.Success -> ResultOf.Success(true)
            is ResultOf.Failure -> ResultOf.Failure(result.value.toError())
        }

    /**
     * Uses the same one-to-one mapping as the transfer use case: Default goes to Default and
     * Network goes to Network.
     */
    private fun ModifyAddressException.toError(): ModifyAddressError =
        when (this) {
            ModifyAddressException.Default -> ModifyAddressError.Default
            ModifyAddressException.Network -> ModifyAddressError.Network
        }
}
