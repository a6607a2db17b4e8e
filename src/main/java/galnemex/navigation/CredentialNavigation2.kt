/*
 * Maps a credential id to the next account creation destination, with type chosen at construction.
 * Both branches put the factory args and the credential id into the bundle.
 */
package galnemex.navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.navOptions
import app.ui4.navigateToDestination

// type 0 opens the administrator step, any other type opens the Siret step
internal class CredentialNavigation(
    private val navController: NavController,
    private val factory: GalneMexContentFactory,
    private val type: Int,
) : (String) -> Unit {
    override fun invoke(credentialId: String) {
        when (type) {
            0 -> {
                val bundle = bundleOf(
                    "extra:args" to factory.args,
                    "credentialId" to credentialId
                )
                navController.navigateToDestination("AccountAdministrator", bundle, null)
            }
            else -> {
                val bundle = bundleOf(
                    "credentialId" to credentialId,
                    "extra:args" to factory.args
                )
                // With launchSingleTop, a Siret entry already at the top of the back stack is
                // reused, so a repeated call does not stack a duplicate.
                val options = navOptions { launchSingleTop = true }
                navController.navigateToDestination("Siret", bundle, options)
            }
        }
    }
}
