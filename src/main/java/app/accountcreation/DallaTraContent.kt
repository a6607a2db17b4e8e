/*
 * Supplies the account creation screen as a composable lambda. The instance carries the flow
 * arguments, flow state holder, phone number navigation, tracker and code verification store.
 * createScreen passes the instance itself to KbisScreenLambda, together with the caller's
 * navigation controller, modifier and callbacks.
 */
package app.accountcreation

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import app.tracking.DallaTraFlowTracker
import com.fenlelia.libraries.kbishandler.ui.KbisScreenLambda
import fr.ixvator.features.dallatra.DallaTraArgs
import fr.ixvator.features.dallatra.code.CodeVerificationScreenStore

/**
 * The [AccountCreationScreenFactory] to display the account creation
 */
class DallaTraContent(
    val dallaTraArgs: DallaTraArgs,
    val stateHolder: RenriRaCreatorFlowStateHolder,
    val navigation: PhoneNumberSelectionNavigation,
    val tracker: DallaTraFlowTracker,
    val codeScreenStore: CodeVerificationScreenStore
) : AccountCreationScreenFactory {

    override fun createScreen(
        navController: F4.E_2,
        modifier: Modifier,
        leaveConnected: () -> Unit,
        onAccountCreated: () -> Unit,
        leaveDisconnected: () -> Unit,
        onOpenLinkClicked: (url: String) -> Unit,
        onAccountAlreadyExistClicked: () -> Unit,
        onSnackbarEvent: (AccountCreationSnackbarEvent) -> Unit,
    ): ComposableLambda {
        // Arguments follow KbisScreenLambda's constructor order, not createScreen's, so the
        // snackbar and link handlers come before the created and leave callbacks.
        val content = KbisScreenLambda(
            navController,
            modifier,
            this,
            onSnackbarEvent,
            onOpenLinkClicked,
            onAccountCreated,
            leaveDisconnected,
            leaveConnected,
            2
        )
        // tracked = true lets Compose track this lambda for recomposition under the fixed key.
        return composableLambdaInstance(-1771737324, true, content)
    }
}
