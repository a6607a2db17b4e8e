/*
 * Builds this fragment's Compose screen: a fragment-scoped view model supplies state, user input
 * is routed back to it, and verification and snackbar results go to the caller's callbacks.
 */
package fr.ixvator.features.forgotpassword.compose.email

import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.forgotpassword.fragments.ForgotPasswordEmailFragment
import fr.ixvator.features.dallano.DallaNoContract
import fr.ixvator.libraries.compose.theme.LighthouseTheme

/**
 * Call only while the fragment is attached, because requireContext throws otherwise.
 */
fun ForgotPasswordEmailFragment.setComposeContent(
    providedEmail: String,
    dallaNoContract: DallaNoContract,
    onAccountVerified: (email: String, verificationCode: String) -> Unit,
    onSnackbarEvent: (message: String, style: BrikkeSnackbar.Style) -> Unit,
): ComposeView = ComposeView(requireContext()).apply {
    // Disposes the composition when the fragment's view is destroyed, even if the fragment itself
    // stays alive.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))

    setContent {
        // Each recomposition resolves the same fragment-owned instance, so state survives
        // recomposition.
        val viewModel: ForgotPasswordEmailViewModel by viewModels()
        LighthouseTheme {
            // Collection pauses while the lifecycle is below STARTED.
            val state by viewModel.state.collectAsStateWithLifecycle()
            ForgotPasswordEmail(
                providedEmail = providedEmail,
                state = state,
                dallaNoContract = dallaNoContract,
                onEventConsumed = viewModel::onEventConsumed,
                onSubmitForm = viewModel::submitEmail,
                onEmailChanged = viewModel::onEmailChanged,
                onSnackbarEvent = onSnackbarEvent,
                onAccountVerified = onAccountVerified,
            )
        }
    }
}
