/*
 * Sends the modified return address through the repository's transferModifiedAddress and reports
 * only whether it worked: Success(true), or the ModifyAddressError matching the exception.
 */
package app.coroutines.continuations

import app.continuations2.DrasaNixRepository
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import com.fenlelia.drasanix.exceptions.ModifyAddressException
import com.fenlelia.drasanix.models.ModifyAddressError

class ValidateAddressUseCase(private val addressRepository: DrasaNixRepository) {

    suspend fun execute(returnAddress: String): Outcome<Boolean, ModifyAddressError> {
        return when (val result = addressRepository.transferModifiedAddress(returnAddress = returnAddress)) {
            is Success -> Success(true)
            is Failure -> Failure(when (result.a) {
                ModifyAddressException.Network -> ModifyAddressError.Network
                ModifyAddressException.Default -> ModifyAddressError.Default
            })
        }
    }
}
