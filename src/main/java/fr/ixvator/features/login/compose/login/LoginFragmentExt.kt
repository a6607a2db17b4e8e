/*
 * Builds the login screen as a ComposeView for LoginFragment, with the composition disposed when
 * the fragment's view lifecycle is destroyed. A fragment-scoped LoginViewModel supplies state,
 * which is collected with lifecycle awareness and passed to the Login composable. Form input,
 * submission, two-factor completion, event consumption and forgot-password success go to the view
 * model, while navigation and outcome callbacks go to the caller's lambdas. Separately, an
 * account-unblock result left in the current back stack entry's saved state is logged through the
 * view model and then cleared.
 */
package fr.ixvator.features.login.compose.login

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.findNavController
import fr.ixvator.features.forgotpassword.ForgotPasswordContract
import fr.ixvator.features.dallano.DallaNoContract
import fr.ixvator.features.login.compose.SnackBarEvent
import fr.ixvator.features.login.entities.AccountUnblockedResult
import fr.ixvator.features.login.fragments.LoginFragment
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

/**
 * Returns the view rather than setting it, so the caller must use it as the fragment's content
 * view, typically from onCreateView, where requireContext and viewLifecycleOwner are available.
 */
fun LoginFragment.setComposeContent(
    dallaNoContract: DallaNoContract,
    forgotPasswordContract: ForgotPasswordContract,
    onTrustDevice: () -> Unit,
    onPostLoginSuccess: () -> Unit,
    onSuggestPhoneNumber: () -> Unit,
    onSnackBarEvent: (SnackBarEvent) -> Unit,
    onUnknownLoginStatus: (response: String) -> Unit,
    onCreateAccountClicked: (email: String) -> Unit,
    onAccountBlocked: (event: LoginState.Event.AccountBlocked) -> Unit
): ComposeView =
    ComposeView(requireContext()).apply {

        // Dispose the composition when the fragment's view lifecycle is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))

        // ViewModel scoped to the fragment, created lazily on first access.
        val vm = this@setComposeContent.viewModels<LoginViewModel>()
        setContent {
            // Collection runs only while the lifecycle is at least STARTED, and each new state
            // triggers recomposition of Login.
            val state: LoginState by vm.value.state.collectAsStateWithLifecycle()

            // Logs the account unblock result passed back through the current back stack entry's saved state
            val navController = findNavController()
            val navStackEntry: NavBackStackEntry? = navController.currentBackStackEntry
            // Keyed on the current back stack entry, so the saved state handle is looked up again
            // only when that entry changes.
            val savedStateHandle = remember(navStackEntry) {
                findNavController().currentBackStackEntry?.savedStateHandle
            }
            val lifecycleOwner = LocalLifecycleOwner.current

            // Keyed on the lifecycle owner, so the collection keeps running across recompositions
            // and restarts only if the owner changes.
            LaunchedEffect(lifecycleOwner) {
                savedStateHandle?.apply {
                    val unblockedResultKey = "handle:unblockAccountResult"

                    // The initial null and filterNotNull skip the case where no result was posted.
                    // Resetting the key to null after logging consumes the result, so a restarted
                    // collector does not log the same result twice.
                    getStateFlow<AccountUnblockedResult?>(unblockedResultKey, null)
                        .filterNotNull()
                        .collectLatest { result ->
                            vm.value.logAfterUnblock(result)

                            set(unblockedResultKey, null)
                        }
                }
            }

            LighthouseTheme {
                val paddingModifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(16.dp)

                Login(
                    modifier = paddingModifier,
                    state = state,
                    dallaNoContract = dallaNoContract,
                    forgotPasswordContract = forgotPasswordContract,
                    onTrustDevice = onTrustDevice,
                    onEventConsumed = vm.value::onEventConsumed,
                    onLoginSuccess = onPostLoginSuccess,
                    onSuggestPhoneNumber = onSuggestPhoneNumber,
                    onSnackBarEvent = onSnackBarEvent,
                    onForgotPasswordSuccess = vm.value::logAfterForgotPasswordSuccess,
                    onUnknownStatus = onUnknownLoginStatus,
                    onCreateAccountClicked = onCreateAccountClicked,
                    onAccountBlocked = onAccountBlocked,
                    onFormDataChanged = vm.value::onFormDataChanged,
                    onFormSubmitted = vm.value::onFormSubmitted,
                    onTwoFactorAuthenticationDone = vm.value::onTwoFactorAuthenticationDone
                )
            }
        }
    }
