/*
 * Routes the account creation flow onward once a credential step reports its result. The graph
 * creates one instance per screen, and each call receives the credential id plus a value whose
 * type depends on kind. Kind 0 expects a Boolean and opens either the Kbis or the
 * AccountAdministrator destination. Any other kind expects a request id String and opens a code
 * entry screen through parent.codeNavigator, using the NavHostController held here.
 */
package galnemex.navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavHostController
import app.ui4.navigateToDestination
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.libraries.dallano.client.DallaNoWordingArgs

/**
 * Navigation callback of the account creation flow; [kind] selects the destination that is opened
 * for the given credential.
 */
class CredentialNavigation(
    val parent: GalneMexContent,
    val navigator: NavHostController,
    val kind: Int,
) : Function2<String, Any, Unit> {

    /**
     * Defaults kind to 0. Its parameter order is the reverse of the primary constructor, so
     * CredentialNavigation(navController, content) in the graph lands here.
     */
    constructor(navigator: NavHostController, parent: GalneMexContent) : this(parent, navigator, 0)

    override fun invoke(credentialId: String, value: Any) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if a kind 0 caller sends anything but a
                // Boolean.
                val isPro = value as Boolean
                when (isPro) {
                    true -> navigator.navigateToDestination("Kbis", bundleOf("credentialId" to credentialId), null)
                    // Only this branch forwards parent.args, under "extra:args"; the Kbis route
                    // receives just the credential id.
                    false -> navigator.navigateToDestination(
                        "AccountAdministrator",
                        bundleOf("credentialId" to credentialId, "extra:args" to parent.args),
                        null,
                    )
                }
            }
            1 -> {
                val requestId = value as String
                parent.codeNavigator.navigateToCode(
                    "EmailAssertion",
                    credentialId,
                    DallaNoArgs(requestId, DallaNoWordingArgs(2132082895, 0, 2132082894, 53), 4),
                    navigator,
                )
            }
            else -> {
                // Every kind other than 0 and 1 lands here, including the kind 2 instance that the
                // graph gives to the contact screen.
                val requestId = value as String
                parent.codeNavigator.navigateToCode(
                    "PhoneNumberAssertion",
                    credentialId,
                    DallaNoArgs(requestId, DallaNoWordingArgs(2132082969, 0, 0, 61), 4),
                    navigator,
                )
            }
        }
    }
}
