/*
 * Turns a credential callback into one navigation step, and the constructor used to build the
 * handler fixes which variant runs. Callers pass the credential id and an untyped value, and the
 * type that value must have depends on that variant. The GalneMexContent supplies the code
 * navigator and the args that are passed onward.
 */
package galnemex.navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import app.ui4.navigateToDestination
import fr.ixvator.features.galnemex.R
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.libraries.dallano.client.DallaNoWordingArgs

// type 0 starts the phone number code check, type 1 routes a created credential to the Kbis or administrator step
internal class ContentCredentialCallbackHandler : (String, Any?) -> Unit {
    private val type: Int
    private val navController: NavController
    private val content: GalneMexContent

    /**
     * Putting the NavController first selects type 1, and the order of the arguments is the only
     * thing that tells the two constructors apart.
     */
    constructor(navController: NavController, content: GalneMexContent) {
        type = 1
        this.navController = navController
        this.content = content
    }

    constructor(content: GalneMexContent, navController: NavController) {
        type = 0
        this.content = content
        this.navController = navController
    }

    override fun invoke(credentialId: String, value: Any?) {
        when (type) {
            0 -> {
                // Throws when value is null or not a String, so callers of type 0 must pass the
                // request id here.
                val requestId = value as String
                content.codeNavigator.navigateToCode(
                    "PhoneNumberAssertion",
                    credentialId,
                    DallaNoArgs(
                        requestId,
                        DallaNoWordingArgs(R.string.account_procreation_enable_phone_number_title)
                    ),
                    navController
                )
            }
            else -> {
                // Throws when value is null or not a Boolean. True opens Kbis with only the
                // credential id, and false also passes the content args to the administrator step.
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
                            "extra:args" to content.args
                        ),
                        null
                    )
                }
            }
        }
    }
}
