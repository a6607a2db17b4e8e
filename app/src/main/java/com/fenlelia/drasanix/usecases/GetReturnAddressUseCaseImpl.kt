/*
 * Fetches the return address from the repository and passes it through unchanged on success. Only
 * the failure side is converted, from the repository's exception type to the caller-facing error
 * type.
 */
package com.fenlelia.drasanix.usecases

import com.fenlelia.drasanix.exceptions.ModifyAddressException
import com.fenlelia.drasanix.models.ModifyAddressError
import com.fenlelia.drasanix.repositories.DrasaNixRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

internal class GetReturnAddressUseCaseImpl @Inject constructor(
    private val drasaNixRepository: DrasaNixRepository,
) : GetReturnAddressUseCase {
    override suspend fun invoke(): ResultOf<String, ModifyAddressError> {
        return when (val result = drasaNixRepository.getReturnAddress()) {
            is ResultOf.Success -> ResultOf.Success(result.value)
            is ResultOf.Failure -> ResultOf.Failure(result.value.toError())
        }
    }

    /**
     * This is an exhaustive when expression, so a new ModifyAddressException case stops
     * compilation here until it is mapped.
     */
    fun ModifyAddressException.toError(): ModifyAddressError {
        return when (this) {
            ModifyAddressException.Network -> ModifyAddressError.Network
            ModifyAddressException.Default -> ModifyAddressError.Default
        }
    }
}
