/*
 * Builds the Compose content for the blocked-account new-password screen and links a screen view
 * model, a password-check view model and the nav-graph view model. Typed text goes into a
 * remembered flow, which feeds both the screen model and the password checker, and the check
 * result is fed back into the screen model. Submitting calls the graph model, whose
 * updatePasswordEvent is forwarded to the screen model's updatePassword. The resulting state event
 * is turned into a snackbar or handed back to the graph model, whose passwordUpdatedEvent then
 * picks one of three navigation callbacks.
 */
package fr.ixvator.features.login.compose.accountblockednewpassword

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.login.R
import fr.ixvator.features.login.entities.LoginAccountBlockedUnblockSuccessActionsTakenViewData
import fr.ixvator.features.login.entities.PasswordUpdatedEvent
import fr.ixvator.features.login.fragments.AccountBlockedNewPasswordFragment
import fr.ixvator.features.login.viewmodels.AccountBlockedNavGraphViewModel
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.verifypassword.VerifyPasswordViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun AccountBlockedNewPasswordFragment.setComposeContent(
    graphViewModel: AccountBlockedNavGraphViewModel,
    onSnackbarEvent: (messageId: Int, style: BrikkeSnackbar.Style) -> Unit,
    goToAddPhoneNumber: (PasswordUpdatedEvent.ToAddPhoneNumber) -> Unit,
    goToUnblockSuccess: (
        ArrayList<LoginAccountBlockedUnblockSuccessActionsTakenViewData>
    ) -> Unit,
    goToEnableTwoFactorAuthentication: (PasswordUpdatedEvent.ToEnableTwoFactorAuthentication) -> Unit
) = ComposeView(requireContext()).apply {
    // Ties disposal to the fragment's view lifecycle rather than the fragment's own, so the
    // composition is torn down with the view even though the fragment instance may survive.
    setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
    )

    @Suppress("BEC002")
    setContent {
        LighthouseTheme {
            val coroutineScope = rememberCoroutineScope()
            val currentLifecycleOwner = LocalLifecycleOwner.current
            // Both models come from the composition's view-model store owner, so the same
            // instances are returned on every recomposition.
            val viewModel: AccountBlockedNewPasswordViewModel = viewModel()
            val state = viewModel.state.collectAsStateWithLifecycle()
            val passwordCheckViewModel: VerifyPasswordViewModel = viewModel()
            val passwordCheckState = passwordCheckViewModel.state.collectAsStateWithLifecycle()
            // remember keeps one flow across recompositions; as a StateFlow it skips a value equal
            // to the current one, so repeating the same text triggers no new check.
            val passwordTyped = remember { MutableStateFlow("") }

            ObserveEvent(
                model = graphViewModel,
                state = state.value,
                onEventConsumed = { viewModel.onEventConsumed() },
                onSnackbarEvent = onSnackbarEvent
            )

            ObserveNavGraphUpdatePasswordEvent(
                owner = currentLifecycleOwner,
                model = viewModel,
                graphViewModel = graphViewModel
            )

            ObserverNavGraphPasswordUpdatedEvent(
                owner = currentLifecycleOwner,
                graphViewModel = graphViewModel,
                goToAddPhoneNumber = goToAddPhoneNumber,
                goToUnblockSuccess = goToUnblockSuccess,
                goToEnableTwoFactorAuthentication = goToEnableTwoFactorAuthentication
            )

            // Keyed on the check result, so the screen model is told only when the result changes,
            // not on every recomposition.
            LaunchedEffect(passwordCheckState.value.passwordCheckResult) {
                viewModel.onPasswordCheckResult(passwordCheckState.value.passwordCheckResult)
            }

            // The collection is launched in the remembered composition scope, not the effect's own
            // scope, so it keeps running until the composition leaves. flowWithLifecycle stops it
            // while the owner is below STARTED. For each value, onPasswordChanged runs before
            // verifyPassword.
            LaunchedEffect(currentLifecycleOwner) {
                passwordTyped
                    .onEach { viewModel.onPasswordChanged(it) }
                    .onEach { password -> passwordCheckViewModel.verifyPassword(password) }
                    .flowWithLifecycle(currentLifecycleOwner.lifecycle)
                    .launchIn(coroutineScope)
            }

            // Text changes only write to the flow, and the submit click goes to the graph model
            // rather than the screen model; the screen model receives it back through
            // ObserveNavGraphUpdatePasswordEvent.
            AccountBlockedNewPassword(
                state = state.value,
                rules = passwordCheckState.value.rules,
                passwordChanged = { passwordTyped.value = it },
                onSubmitButtonClick = { graphViewModel.updatePassword(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            )
        }
    }
}

@Composable
fun ObserveEvent(
    model: AccountBlockedNavGraphViewModel,
    state: AccountBlockedNewPasswordState,
    onEventConsumed: () -> Unit,
    onSnackbarEvent: (messageId: Int, style: BrikkeSnackbar.Style) -> Unit
) {
    // Keyed on the event, so the block runs once per distinct event. The same event arriving twice
    // in a row does not run it again.
    LaunchedEffect(state.event) {
        when (val event = state.event) {
            is AccountBlockedNewPasswordState.Event.None -> Unit
            is AccountBlockedNewPasswordState.Event.NetworkError -> {
                onSnackbarEvent(
                    R.string.login_network_error,
                    BrikkeSnackbar.Style.ERROR
                )
            }

            is AccountBlockedNewPasswordState.Event.TechnicalError -> {
                onSnackbarEvent(
                    R.string.login_technical_error,
                    BrikkeSnackbar.Style.ERROR
                )
            }

            is AccountBlockedNewPasswordState.Event.TooManyAttempts -> {
                onSnackbarEvent(
                    R.string.login_too_many_attempts_error,
                    BrikkeSnackbar.Style.ERROR
                )
            }

            is AccountBlockedNewPasswordState.Event.PasswordUpdated -> {
                // A successful update shows no snackbar; its request id, challenge and cookie go
                // to the graph model, which drives the navigation observed in
                // ObserverNavGraphPasswordUpdatedEvent.
                model.onPasswordEvent(
                    requestId = event.requestId,
                    challenge = event.challenge,
                    secureLoginCookie = event.secureLoginCookie
                )
            }
        }

        // Every handled event except None is reported as consumed, including PasswordUpdated after
        // it has been passed to the graph model.
        if (state.event !is AccountBlockedNewPasswordState.Event.None) {
            onEventConsumed()
        }
    }
}

@Composable
fun ObserveNavGraphUpdatePasswordEvent(
    owner: LifecycleOwner,
    model: AccountBlockedNewPasswordViewModel,
    graphViewModel: AccountBlockedNavGraphViewModel
) = LaunchedEffect(owner) {
    // Registering inside an effect keyed on the owner means the observer is added once per owner,
    // not on every recomposition. Each event passes the password together with its request id,
    // challenge and cookie.
    graphViewModel.updatePasswordEvent.observeNotNull(owner) { event ->
        model.updatePassword(
            password = event.password,
            requestId = event.requestId,
            challenge = event.challenge,
            secureLoginCookie = event.secureLoginCookie
        )
    }
}

@Composable
fun ObserverNavGraphPasswordUpdatedEvent(
    owner: LifecycleOwner,
    graphViewModel: AccountBlockedNavGraphViewModel,
    goToAddPhoneNumber: (PasswordUpdatedEvent.ToAddPhoneNumber) -> Unit,
    goToUnblockSuccess: (
        ArrayList<LoginAccountBlockedUnblockSuccessActionsTakenViewData>
    ) -> Unit,
    goToEnableTwoFactorAuthentication: (PasswordUpdatedEvent.ToEnableTwoFactorAuthentication) -> Unit
) = LaunchedEffect(owner) {
    graphViewModel.passwordUpdatedEvent.observeNotNull(owner) {
        // ToUnblockSuccess passes only its actionsTaken list to the callback, while the other two
        // cases pass the whole event.
        when (it) {
            is PasswordUpdatedEvent.ToAddPhoneNumber -> goToAddPhoneNumber(it)
            is PasswordUpdatedEvent.ToUnblockSuccess -> goToUnblockSuccess(it.actionsTaken)
            is PasswordUpdatedEvent.ToEnableTwoFactorAuthentication ->
                goToEnableTwoFactorAuthentication(it)
        }
    }
}
