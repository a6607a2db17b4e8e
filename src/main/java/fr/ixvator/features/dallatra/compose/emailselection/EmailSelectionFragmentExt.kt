/*
 * Builds the Compose view for the email selection step of the fragment and connects it to two view
 * models. EmailSelectionViewModel is scoped to the fragment and supplies the screen state. It also
 * handles typed emails, consumed events and account-creation requests. DallaTraViewModel is shared
 * with the activity, and its verification results trigger email certification. Navigation,
 * snackbar and link callbacks pass straight through to the caller.
 */
package fr.ixvator.features.dallatra.compose.emailselection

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
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.dallatra.fragments.DallaTraEmailSelectionFragment
import fr.ixvator.features.dallatra.viewmodels.DallaTraViewModel
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import kotlinx.coroutines.flow.collectLatest

/**
 * Reads requireContext and viewLifecycleOwner immediately, so it must be called once the fragment
 * is attached and its view lifecycle exists.
 */
internal fun DallaTraEmailSelectionFragment.setComposeContent(
    email: String,
    sponsorshipCode: String?,
    onEmailCertified: () -> Unit,
    onVisitGdprClicked: () -> Unit,
    onVisitCguClicked: (cgu: String) -> Unit,
    onAccountAlreadyExistsClicked: () -> Unit,
    onSnackbarEvent: (message: String, style: BrikkeSnackbar.Style) -> Unit,
    onInitSuccess: (email: String, checkEmail: String) -> Unit
): ComposeView {
    return ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view is destroyed, even if the fragment
        // itself stays on the back stack.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )

        // Both are lazy delegates first read inside the composition. The first is tied to this
        // fragment, and the second is shared with the host activity.
        val viewModel by viewModels<EmailSelectionViewModel>()
        val activityViewModel by activityViewModels<DallaTraViewModel>()

        setContent {
            // Certify the email once the activity reports a successful verification
            LaunchedEffect(LocalLifecycleOwner.current) {
                // Only Success events lead to certification. Other event types are ignored.
                activityViewModel.emailVerificationEvent.collectLatest { event ->
                    if (event is DallaTraViewModel.EmailVerificationEvent.Success) {
                        viewModel.certifyEmail(event.requestId, event.challenge)
                    }
                }
            }
            val state by viewModel.state.collectAsStateWithLifecycle()
            // Remembered so the same lambda instance is passed on every recomposition, with
            // sponsorshipCode captured from this function's argument.
            val initAccountCreation = remember {
                { email: String, isLoggedIn: Boolean ->
                    viewModel.initAccountCreation(
                        email,
                        isLoggedIn = isLoggedIn,
                        sponsorshipCode = sponsorshipCode
                    )
                }
            }
            LighthouseTheme {
                // The navigation message is reported through onNavigationMessageConsumed, which is
                // wired to the caller's onEmailCertified.
                EmailSelection(
                    email = email,
                    state = state,
                    onStateConsumed = viewModel::onEventConsumed,
                    onNavigationMessageConsumed = onEmailCertified,
                    onVisitGdprClicked = onVisitGdprClicked,
                    onEmailEntered = viewModel::onEmailChanged,
                    onVisitCguClicked = onVisitCguClicked,
                    onNextButtonClicked = initAccountCreation,
                    onAccountAlreadyExistsClicked = onAccountAlreadyExistsClicked,
                    onSnackbarEvent = onSnackbarEvent,
                    onInitSuccess = onInitSuccess,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                )
            }
        }
    }
}
