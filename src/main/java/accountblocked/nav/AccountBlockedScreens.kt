/*
 * Composables for the account-blocked screens: the snackbar host, the top bar, and two effects
 * that start effect collection for their view models when composed. navigateTo lets callers go to
 * a destination by route string within a given nested graph instead of by numeric id.
 */
package accountblocked.nav

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import app.login.twofactor.AccountBlockedViewModel
import app.snackbar.SnackbarHostState
import app.ui.dialog.SnackbarHost
import app.ui.shipping.TopAppBar
import fr.ixvator.features.login.accountblockednewpassword.AccountBlockedNewPasswordViewModel

@Composable
fun AccountBlockedSnackbar(snackbarHostState: SnackbarHostState) {
    SnackbarHost(snackbarHostState)
}

/**
 * Only builds the top bar: title, an up button gated by isUpEnabled, and a quit action whose look
 * depends on compact.
 */
@Composable
fun AccountBlockedScreen(
    compact: Boolean,
    isUpEnabled: Boolean,
    onUpClicked: () -> Unit,
    onQuitClicked: () -> Unit,
) {
    TopAppBar(
        title = { AccountBlockedTitle() },
        navigationIcon = { AccountBlockedUpButton(isUpEnabled, onUpClicked) },
        actions = { AccountBlockedQuitButton(compact, onQuitClicked) },
    )
}

/**
 * The LaunchedEffect is keyed on the lifecycle owner, so a new owner cancels the running
 * collection and starts a fresh one. Recompositions with the same owner leave it running.
 */
@Composable
fun ObserveEffects(
    viewModel: AccountBlockedViewModel,
    onAccountUnblocked: (String) -> Unit,
    onNavigateLogin: (String) -> Unit,
    onNavigateHome: (String) -> Unit,
    owner: LifecycleOwner = LocalLifecycleOwner.current,
) {
    val lifecycleOwner = owner

    LaunchedEffect(key1 = lifecycleOwner) {
        collectAccountBlockedEffects(
            viewModel,
            lifecycleOwner,
            onNavigateLogin,
            onAccountUnblocked,
            onNavigateHome,
        )
    }
}

/**
 * Same keying as ObserveEffects: collection runs once per lifecycle owner and restarts only when
 * the owner changes.
 */
@Composable
fun BlockedNewPasswordEffect(
    newPasswordViewModel: AccountBlockedNewPasswordViewModel,
    viewModel: AccountBlockedViewModel,
    owner: LifecycleOwner = LocalLifecycleOwner.current,
) {
    val lifecycleOwner = owner

    LaunchedEffect(key1 = lifecycleOwner) {
        collectNewPasswordEffects(viewModel, lifecycleOwner, newPasswordViewModel)
    }
}

/**
 * The route is looked up only inside the graph passed in, not in the whole controller, then
 * navigation uses the node's id with an empty Bundle and no options by default.
 */
fun NavHostController.navigateTo(
    graph: NavGraph,
    destination: String?,
    arguments: Bundle = bundleOf(),
    navOptions: NavOptions? = null,
) {
    // If no node in the graph matches the route, requireNotNull throws IllegalArgumentException
    // and nothing is navigated.
    val destinationId = requireNotNull(graph.findNode(route = destination)?.id)
    this.navigate(destinationId, arguments, navOptions)
}
