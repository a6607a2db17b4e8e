/*
 * Builds the Compose UI for a fragment that, after an account block, offers to turn on two-factor
 * authentication, and adds a small snackbar host wrapper. The screen's own view model holds the UI
 * state. Its success and failure flags are turned into one-shot effects that are consumed right
 * after they are handled. The nav-graph view model takes the user's choice: enable after a
 * success, or skip. It then emits the event that, when it carries the actions taken, leads to the
 * unblock-success screen.
 */
package fr.ixvator.features.login.compose.accountblockedenabletwofactorauth

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.snackbars.showSnackbar
import com.fenlelia.spark.components.snackbars.SnackbarHost as SparkSnackbarHost
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.features.login.R
import fr.ixvator.features.login.entities.EnableTwoFactorAuthEvent
import fr.ixvator.features.login.entities.EnableTwoFactorAuthState
import fr.ixvator.features.login.entities.LoginAccountBlockedUnblockSuccessActionsTakenViewData
import fr.ixvator.features.login.fragments.AccountBlockedEnableTwoFactorAuthFragment
import fr.ixvator.features.login.fragments.AccountBlockedEnableTwoFactorAuthFragmentArgs
import fr.ixvator.features.login.viewmodels.AccountBlockedEnableTwoFactorAuthViewModel
import fr.ixvator.features.login.viewmodels.AccountBlockedNavGraphViewModel
import fr.ixvator.libraries.compose.res.resources
import fr.ixvator.libraries.compose.theme.LighthouseTheme

public fun AccountBlockedEnableTwoFactorAuthFragment.setComposeContent(
    args: AccountBlockedEnableTwoFactorAuthFragmentArgs,
    graphViewModel: AccountBlockedNavGraphViewModel,
    goToUnblockSuccess: (List<LoginAccountBlockedUnblockSuccessActionsTakenViewData>) -> Unit
) = ComposeView(requireContext()).apply {
    // Ties disposal to the fragment's view lifecycle, not the fragment's own, so the composition
    // is torn down together with the view.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
    setContent {
        val resources = resources()
        // remember keeps a single host state across recompositions, so a snackbar being shown is
        // not lost when state changes.
        val snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }
        val lifecycleOwner = LocalLifecycleOwner.current
        val viewModel: AccountBlockedEnableTwoFactorAuthViewModel = viewModel()
        val view = viewModel.state.collectAsStateWithLifecycle()

        // Keyed on the lifecycle owner, so the observer is registered once per owner and not again
        // at each recomposition.
        LaunchedEffect(lifecycleOwner) {
            graphViewModel.enableTwoFactorAuthEvent.observeNotNull(lifecycleOwner) {
                // Any other event, or a ToUnblockSuccess whose actionsTaken is null, leads to no
                // navigation.
                if (it is EnableTwoFactorAuthEvent.ToUnblockSuccess) {
                    it.actionsTaken?.let(goToUnblockSuccess)
                }
            }
        }

        // Keyed on the flag, so the block reruns only when isSuccess changes. Marking the success
        // consumed before telling the graph view model keeps a single success from being forwarded
        // twice.
        LaunchedEffect(view.value.isSuccess) {
            if (view.value.isSuccess) {
                viewModel.successConsumed()
                graphViewModel.onTwoFactorAuthEvent(enableTwoFactorAuth = true)
            }
        }

        // Keyed on the failure value. A Network failure shows the network message and a Technical
        // failure the technical one, both in error colours.
        LaunchedEffect(view.value.failure) {
            when (val failure = view.value.failure) {
                is EnableTwoFactorAuthState.Failure.None -> {}
                is EnableTwoFactorAuthState.Failure.Network -> {
                    snackbarHostState.showSnackbar(
                        resources.getString(R.string.login_network_error),
                        colors = SnackbarColors.Error
                    )
                }

                is EnableTwoFactorAuthState.Failure.Technical -> {
                    snackbarHostState.showSnackbar(
                        resources.getString(R.string.login_technical_error),
                        colors = SnackbarColors.Error
                    )
                }
            }

            // A None failure is never consumed, so only a real failure is reported and then
            // cleared.
            if (view.value.failure !is EnableTwoFactorAuthState.Failure.None) {
                viewModel.failureConsumed()
            }
        }

        LighthouseTheme {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // Enabling passes the request id, challenge and cookie from the nav args to the
                // screen view model and waits for its success state. Skipping reports false to the
                // graph view model straight away.
                AccountBlockedEnabledTwoFactorAuth(
                    modifier = Modifier.padding(16.dp),
                    state = view.value,
                    onEnableTwoFactorAuthClicked = { viewModel.activateTwoFactorAuthentication(args.requestId, args.challenge, args.secureLoginCookie) },
                    onSkipEnableTwoFactorAuthClicked = {
                        graphViewModel.onTwoFactorAuthEvent(enableTwoFactorAuth = false)
                    }
                )
                // Declared after the content inside the Box, so it draws on top of it, pinned to
                // the bottom centre.
                SnackbarHost(
                    snackbarHostState = snackbarHostState,
                    modifier = Modifier.align(Alignment.BottomCenter)
                )
            }
        }
    }
}

/**
 * Wraps the Spark host so that each queued snackbar is drawn with the Spark Snackbar component.
 */
@Composable
public fun SnackbarHost(
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier
) {
    SparkSnackbarHost(
        hostState = snackbarHostState,
        modifier = modifier
    ) { data ->
        Snackbar(data)
    }
}
