/*
 * Fetches the return address through the repository and reduces it to a plain string. Repository
 * failures are translated into ModifyAddressError values, so both outcomes stay inside ResultOf.
 */
package fr.ixvator.features.drasanix.usecases

import fr.ixvator.features.drasanix.models.ModifyAddressException
import fr.ixvator.features.drasanix.repository.DrasaNixRepository
import fr.ixvator.libraries.resultof.ResultOf

import javax.inject.Inject

internal class GetReturnAddressUseCase @Inject constructor(
    private val drasaNixRepository: DrasaNixRepository
) {
    suspend fun getReturnAddress(): ResultOf<String, ModifyAddressError> {
        return when (val result = drasaNixRepository.getReturnAddress()) {
            is ResultOf.Success -> {
                val response = result.value.body()
                // A missing response body yields an empty address instead of a failure.
                ResultOf.Success(response?.address ?: "")
            }

            is ResultOf.Failure -> {
                ResultOf.Failure(result.value.toError())
            }
        }
    }

    /**
     * Maps each exception case to the error of the same name; with no else branch, a new exception
     * case must be handled here.
     */
    private fun ModifyAddressException.toError(): ModifyAddressError {
        return when (this) {
            ModifyAddressException.Network -> ModifyAddressError.Network
            ModifyAddressException.Default -> ModifyAddressError.Default
        }
    }
}
