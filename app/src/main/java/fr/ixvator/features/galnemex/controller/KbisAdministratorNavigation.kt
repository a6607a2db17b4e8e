/*
 * Zero-argument action that calls navigateToAdministrator with the credentialId captured at
 * construction.
 */
package fr.ixvator.features.galnemex.controller

internal class KbisAdministratorNavigation(
    private val navigateToAdministrator: (String) -> Unit,
    private val credentialId: String,
) : () -> Unit {
    override fun invoke() {
        navigateToAdministrator(credentialId)
    }

}
