/*
 * Fetches the return address from the repository and passes it through on success; on failure it
 * maps Network and Default exceptions to the matching ModifyAddressError.
 */
package app.coroutines.continuations

import app.continuations2.DrasaNixRepository
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import com.fenlelia.drasanix.exceptions.ModifyAddressException
import com.fenlelia.drasanix.models.ModifyAddressError

class ModifyAddressUseCase(private val addressRepository: DrasaNixRepository) {

    suspend fun execute(): Outcome<String, ModifyAddressError> {
        // Example: a Failure carrying ModifyAddressException.Network comes out as
        // Failure(ModifyAddressError.Network).
        return when (val result = addressRepository.fetchReturnAddress()) {
            is Success -> Success(result.a)
            is Failure -> Failure(a = when (result.a) {
                ModifyAddressException.Network -> ModifyAddressError.Network
                ModifyAddressException.Default -> ModifyAddressError.Default
            })
        }
    }
}
