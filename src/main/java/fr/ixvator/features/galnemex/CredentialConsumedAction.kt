/*
 * Serves as a no-argument callback that marks the password screen's pending event as consumed,
 * then navigates to the phone-number step with the stored credential id, which may be null.
 */
package fr.ixvator.features.galnemex

import fr.ixvator.features.galnemex.password.GalneMexPasswordViewModel

internal class CredentialConsumedAction(
    private val viewModel: GalneMexPasswordViewModel,
    private val navigateToPhoneNumber: (String?) -> Unit,
    private val credentialId: String?
) : () -> Unit {
    override fun invoke() {
        viewModel.onEventConsumed()
        navigateToPhoneNumber(credentialId)
    }
}
