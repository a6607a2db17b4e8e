/*
 * Routes a credential callback the same way as ContentCredentialCallbackHandler but reads args and
 * codeNavigator from a GalneMexContentFactory. The type numbers are swapped here: the constructor
 * that takes the NavController first gives 0, the Kbis or administrator routing. The type that the
 * value argument must have depends on the chosen variant.
 */
package galnemex.navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import app.ui4.navigateToDestination
import fr.ixvator.features.galnemex.R
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.libraries.dallano.client.DallaNoWordingArgs

// type 0 routes a created credential to the Kbis or administrator step, type 1 starts the phone number code check
internal class CredentialCallbackHandler : (String, Any?) -> Unit {
    private val type: Int
    private val navController: NavController
    private val factory: GalneMexContentFactory

    constructor(navController: NavController, factory: GalneMexContentFactory) {
        type = 0
        this.navController = navController
        this.factory = factory
    }

    /**
     * Putting the factory first selects type 1, the phone number code check.
     */
    constructor(factory: GalneMexContentFactory, navController: NavController) {
        type = 1
        this.factory = factory
        this.navController = navController
    }

    override fun invoke(credentialId: String, value: Any?) {
        when (type) {
            0 -> {
                // Throws when value is null or not a Boolean. True opens Kbis with just the
                // credential id, and false adds the factory args for the administrator step.
                val hasKbis = value as Boolean
                if (hasKbis) {
                    navController.navigateToDestination(
                        "Kbis",
                        bundleOf("credentialId" to credentialId),
                        null
                    )
                } else {
                    navController.navigateToDestination(
                        "AccountAdministrator",
                        bundleOf(
                            "credentialId" to credentialId,
                            "extra:args" to factory.args
                        ),
                        null
                    )
                }
            }
            else -> {
                // Throws when value is null or not a String. The request id becomes the code check
                // arguments, titled with the phone number wording.
                val requestId = value as String
                factory.codeNavigator.navigateToCode(
                    "PhoneNumberAssertion",
                    credentialId,
                    DallaNoArgs(
                        requestId,
                        DallaNoWordingArgs(R.string.account_procreation_enable_phone_number_title)
                    ),
                    navController
                )
            }
        }
    }
}
