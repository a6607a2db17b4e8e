/*
 * Acts as a callback that takes a credential id and moves on to the next screen of the full flow.
 * Both branches bundle the flow type from the factory's args with the id. Kind 0 opens
 * PhoneNumberSelection with no navigation options. Any other kind opens PseudoSelection with
 * options built by buildNavOptions.
 */
package app.accountcreation

import app.lanrovik.MixedActionLambda
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import app.ui4.ComposeHelpers
import app.ui.compose15.DepositJourneyUi

class PhoneFirstNavigationHandler(private val navController: NavController, private val flowProvider: FullFlowScreenFactory, private val kind: Int) : (String) -> Unit {
    override fun invoke(credentialId: String) {
        // Any value other than 0 falls into the else branch.
        when(kind) {
            0 -> {
                val bundle: Bundle = bundleOf(
                    "arguments:flowType" to flowProvider.args.flow,
                    "arguments:credentialId" to credentialId
                )
                ComposeHelpers.navigate(navController, "PhoneNumberSelection", bundle, null)
            }
            else -> {
                val bundle: Bundle = bundleOf(
                    "arguments:flowType" to flowProvider.args.flow,
                    "arguments:credentialId" to credentialId
                )
                // Only this branch passes navigation options.
                val navOptions = DepositJourneyUi.buildNavOptions(MixedActionLambda(11))
                ComposeHelpers.navigate(navController, "PseudoSelection", bundle, navOptions)
            }
        }
    }
}
