/*
 * Acts as a callback that takes a credential id and moves on to the next screen of the minimal
 * flow. Its branches are the reverse of the full flow's handler. Kind 0 opens PseudoSelection with
 * navigation options. Any other kind opens PhoneNumberSelection with none. Both send the flow type
 * and the id in a bundle.
 */
package app.accountcreation

import app.lanrovik.MixedActionLambda
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import app.ui4.ComposeHelpers
import app.ui.compose15.DepositJourneyUi

class PseudoFirstNavigationHandler(private val navController: NavController, private val factory: MinimalFlowScreenFactory, private val kind: Int) : (String) -> Unit {
    override fun invoke(credentialId: String) {
        // Any value other than 0 falls into the else branch.
        when(kind) {
            0 -> {
                val bundle: Bundle = bundleOf(
                    "arguments:flowType" to factory.args.flow,
                    "arguments:credentialId" to credentialId
                )
                val navOptions = DepositJourneyUi.buildNavOptions(MixedActionLambda(20))
                ComposeHelpers.navigate(navController, "PseudoSelection", bundle, navOptions)
            }
            else -> {
                val bundle: Bundle = bundleOf(
                    "arguments:flowType" to factory.args.flow,
                    "arguments:credentialId" to credentialId
                )
                ComposeHelpers.navigate(navController, "PhoneNumberSelection", bundle, null)
            }
        }
    }
}
