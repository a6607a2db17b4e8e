/*
 * Validates a modified address by passing the string to the repository as its query, then converts
 * the outcome. A Unit success becomes Success(true), and each repository exception maps to the
 * ModifyAddressError of the same name.
 */
package com.fenlelia.drasanix.usecases

import com.fenlelia.drasanix.exceptions.ModifyAddressException
import com.fenlelia.drasanix.models.ModifyAddressError
import com.fenlelia.drasanix.repositories.DrasaNixRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

internal class ValidateAddressModificationUseCaseImpl @Inject constructor(
    private val drasaNixRepository: DrasaNixRepository,
) : ValidateAddressModificationUseCase {
    override suspend fun invoke(address: String): ResultOf<Boolean, ModifyAddressError> {
        return when (val result = drasaNixRepository.validateAddressModification(address)) {
            is ResultOf.Success -> ResultOf.Success(true)
            is ResultOf.Failure -> ResultOf.Failure(result.value.toError())
        }
    }

    /**
     * This is the same mapping as in the other two use cases, and the when is exhaustive, so every
     * new exception case must be added here as well.
     */
    fun ModifyAddressException.toError(): ModifyAddressError {
        return when (this) {
            ModifyAddressException.Network -> ModifyAddressError.Network
            ModifyAddressException.Default -> ModifyAddressError.Default
        }
    }
}
