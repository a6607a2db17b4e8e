/*
 * Builds the composable content for the minimal account creation flow. Like the full flow's
 * factory, it holds the flow arguments and navigation helpers. createScreen passes itself and the
 * caller's callbacks to a KbisScreenLambda and wraps the result as a ComposableLambda.
 */
package app.accountcreation

import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.galnemex.screens.BiometricEnrollmentRoute
import com.fenlelia.libraries.kbishandler.ui.KbisScreenLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import fr.ixvator.features.dallatra.DallaTraArgs
import renrira.personaldata.PersonalDataTreatmentLauncher

class MinimalFlowScreenFactory(val args: DallaTraArgs, val navigation: PolicySelectionGraph, val stateHolderFactory: PasswordSelectionNavigation, val resultsHandler: PhoneNumberSelectionNavigation, val policyRepository: PersonalDataTreatmentLauncher, val messages: BiometricEnrollmentRoute, val codeHandler: fr.ixvator.features.dallatra.code.CodeNavigator) : AccountCreationScreenFactory {
    override fun createScreen(
        navController: NavController,
        modifier: Modifier,
        leaveConnected: () -> Unit,
        onAccountCreated: () -> Unit,
        leaveDisconnected: () -> Unit,
        onOpenLinkClicked: (Link) -> Unit,
        onAccountAlreadyExistClicked: () -> Unit,
        onSnackbarEvent: (Event) -> Unit
    ): ComposableLambda {
        // The factory itself is passed in, so the screen can read its arguments and helpers.
        val kbis = KbisScreenLambda(navController, modifier, this, onSnackbarEvent, onOpenLinkClicked, onAccountCreated, leaveDisconnected, leaveConnected, 1)
        // A fixed key that identifies this lambda to Compose, with tracking enabled.
        return composableLambdaInstance(-15187916, true, kbis)
    }
}
