/*
 * Zero-argument action that calls navigateToPhoneNumber with the credentialId captured at
 * construction.
 */
package fr.ixvator.features.galnemex.controller

internal class PhoneNumberNavigationAction(
    private val navigateToPhoneNumber: (String) -> Unit,
    private val credentialId: String,
) : () -> Unit {
    override fun invoke() {
        navigateToPhoneNumber(credentialId)
    }
}
