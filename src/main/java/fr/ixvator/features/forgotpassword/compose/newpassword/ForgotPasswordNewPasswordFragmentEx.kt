/*
 * Builds the Compose view for the forgot-password new-password screen and wires two
 * fragment-scoped view models together. Each typed password goes into a local state flow that
 * feeds both the new-password view model and the password verifier. The verifier's check result is
 * then passed back to the new-password view model. Submitting sends the password along with the
 * request id and challenge, while the success and snackbar callbacks go straight to the caller.
 */
package fr.ixvator.features.forgotpassword.compose.newpassword

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.forgotpassword.fragments.ForgotPasswordNewPasswordFragment
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.verifypassword.VerifyPasswordViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun ForgotPasswordNewPasswordFragment.setComposeContent(
    requestId: String,
    challenge: String,
    onPasswordUpdateSuccess: (String) -> Unit,
    onSnackbarEvent: (String, BrikkeSnackbar.Style) -> Unit
) = ComposeView(requireContext()).apply {
    // Ties disposal of the composition to the fragment's view lifecycle being destroyed.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
    setContent {
        LighthouseTheme(isPro = false) {
            val lifecycleOwner = LocalLifecycleOwner.current
            // remember keeps one flow across recompositions; since a StateFlow replays its current
            // value, both view models first receive the empty string when collection starts.
            val passwordFlow = remember { MutableStateFlow("") }
            // The fragment's viewModels delegate scopes this instance to the fragment, so
            // recomposition does not create a new one.
            val forgotPasswordNewPasswordViewModel: ForgotPasswordNewPasswordViewModel by viewModels()
            val forgotPasswordNewPasswordState by forgotPasswordNewPasswordViewModel.state.collectAsStateWithLifecycle()

            val verifyPasswordViewModel: VerifyPasswordViewModel by viewModels()
            val verifyPasswordState by verifyPasswordViewModel.state.collectAsStateWithLifecycle()

            // Keyed on the lifecycle owner, so the collector starts once per owner; it runs in
            // lifecycleScope rather than the effect's scope, and flowWithLifecycle pauses it while
            // the lifecycle is below STARTED.
            LaunchedEffect(lifecycleOwner) {
                passwordFlow
                    .onEach(forgotPasswordNewPasswordViewModel::onPasswordChanged)
                    .onEach(verifyPasswordViewModel::verifyPassword)
                    .flowWithLifecycle(lifecycleOwner.lifecycle)
                    .launchIn(lifecycleOwner.lifecycleScope)
            }

            // Runs again each time the check result changes, and also runs once for its initial
            // value.
            LaunchedEffect(verifyPasswordState.passwordCheckResult) {
                forgotPasswordNewPasswordViewModel.onPasswordCheckResult(verifyPasswordState.passwordCheckResult)
            }

            ForgotPasswordNewPassword(
                forgotPasswordNewPasswordState = forgotPasswordNewPasswordState,
                newPasswordRules = verifyPasswordState.rules,
                onSubmit = { password ->
                    forgotPasswordNewPasswordViewModel.submitPassword(
                        password = password,
                        requestId = requestId,
                        challenge = challenge
                    )
                },
                onPasswordChanged = { newPassword -> passwordFlow.value = newPassword },
                onPasswordUpdateSuccess = onPasswordUpdateSuccess,
                onSnackbarEvent = onSnackbarEvent
            )
        }
    }
}
