/*
 * Builds the composable content for the full account creation flow. The constructor holds the flow
 * arguments and a navigation helper for each destination. createScreen hands these helpers and the
 * caller's callbacks to a content lambda. It then wraps that lambda as a ComposableLambda that
 * Compose can render.
 */
package app.accountcreation

import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.galnemex.screens.BiometricEnrollmentRoute
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.content.ComposeContentLambda
import fr.ixvator.features.dallatra.DallaTraArgs
import renrira.personaldata.PersonalDataTreatmentLauncher
import app.feed.ServiceHolder

class FullFlowScreenFactory(
    val args: DallaTraArgs,
    val tracker: ServiceHolder,
    val navigation: PolicySelectionGraph,
    val stateHolderFactory: PasswordSelectionNavigation,
    val resultsHandler: PhoneNumberSelectionNavigation,
    val policyRepository: PersonalDataTreatmentLauncher,
    val messages: BiometricEnrollmentRoute,
    val codeHandler: fr.ixvator.features.dallatra.code.CodeNavigator
) : AccountCreationScreenFactory {
    /**
     * Is null when the arguments describe another flow variant, because as? returns null instead
     * of throwing.
     */
    val fullFlow: DallaTraArgs.Flow.Full? = args.flow as? DallaTraArgs.Flow.Full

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
        // The factory passes itself in, so the content can read the helpers held in its fields.
        val content = ComposeContentLambda(navController, modifier, this, onAccountAlreadyExistClicked, onSnackbarEvent, onOpenLinkClicked, onAccountCreated, leaveDisconnected, leaveConnected, 18)
        // The fixed integer keys this lambda for Compose, and true marks it as tracked.
        return composableLambdaInstance(376081866, true, content)
    }
}
