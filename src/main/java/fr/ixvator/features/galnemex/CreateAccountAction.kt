/*
 * Starts account creation for the credential id captured at construction, as a no-argument
 * callback.
 */
package fr.ixvator.features.galnemex

import fr.ixvator.features.galnemex.phonenumber.GalneMexPhoneNumberViewModel

class CreateAccountAction(
    private val viewModel: GalneMexPhoneNumberViewModel,
    private val accountCreatorViewModel: GalneMexAccountCreatorViewModel,
    private val credentialId: String,
) : () -> Unit {
    override fun invoke() {
        // Runs first, marking the phone-number view model's event consumed before account creation
        // begins.
        viewModel.onEventConsumed()
        accountCreatorViewModel.createAccount(credentialId)
    }
}
