/*
 * Certifies a phone number with its country code through the view model's repository and feeds the
 * outcome back into the screen state. validate and validateSecondary differ only in which
 * repository call they make, and both pass the outcome to publish. publish tells the view model
 * about a success, then in both cases reduces an AreaCodeValidated action and applies the new
 * state.
 */
package accountphonenumber

import areacode2.AreaCode
import fr.ixvator.features.accountphonenumber.AccountPhoneNumberViewModel
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.phone.verification.CertifyPhoneNumberSuccess

class PhoneNumberValidator(
    private val viewModel: AccountPhoneNumberViewModel,
    private val phoneNumber: String,
    private val countryCode: String,
    private val areaCode: AreaCode
) {
    suspend fun validate() {
        viewModel.phoneNumberRepository
            .loadAndMap(
                phoneNumber = phoneNumber,
                countryCode = countryCode
            )
            .publish()
    }

    suspend fun validateSecondary() {
        viewModel.phoneNumberRepository
            .loadAndMapSecondary(
                phoneNumber = phoneNumber,
                countryCode = countryCode
            )
            .publish()
    }

    /**
     * The state is read only after onPhoneNumberCertified returns, so the action starts from
     * whatever that call left in the store.
     */
    private suspend fun Outcome<out CertifyPhoneNumberSuccess>.publish() {
        when (this) {
            is Success -> {
                val value = value as CertifyPhoneNumberSuccess
                viewModel.onPhoneNumberCertified()
            }
            is Failure -> { }
        }

        // A failure reaches the reducer as well, carried in the action's result, so the screen can
        // react to either outcome.
        val action = AreaCodeValidated(
            areaCode = areaCode,
            state = viewModel.stateStore.state.value,
            result = this
        )

        viewModel.updateState(viewModel.reducer.reduce(action))
    }
}
