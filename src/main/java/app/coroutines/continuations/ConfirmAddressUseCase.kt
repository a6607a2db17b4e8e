/*
 * Calls the repository's validateAddressModification with the given address and turns any success
 * into Success(true), dropping its value, while a failure's ModifyAddressException becomes the
 * ModifyAddressError of the same name.
 */
package app.coroutines.continuations

import app.continuations2.DrasaNixRepository
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import com.fenlelia.drasanix.exceptions.ModifyAddressException
import com.fenlelia.drasanix.models.ModifyAddressError

class ConfirmAddressUseCase(private val addressRepository: DrasaNixRepository) {

    suspend fun execute(returnAddress: String): Outcome<Boolean, ModifyAddressError> {
        // This when must cover every ModifyAddressException case, so a new case fails to compile
        // until it gets a branch.
        return when (val result = addressRepository.validateAddressModification(returnAddress)) {
            is Success -> Success(true)
            is Failure -> Failure(a = when (result.a) {
                ModifyAddressException.Network -> ModifyAddressError.Network
                ModifyAddressException.Default -> ModifyAddressError.Default
            })
        }
    }
}
