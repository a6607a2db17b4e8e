/*
 * Composes the code-validation screen. It keeps the typed OTP across recreation, reports each
 * change upward, and passes the state's pending event to a ValidateCodeEventHandler whenever the
 * event changes. User actions from the UI built by the factory are sent to the matching caller
 * callbacks. Snackbar messages of all three kinds go through one SnackbarMessageSender.
 */
package fr.ixvator.features.dallano.validatecode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import app.galnemex.SnackbarMessageSender
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.args.DallaNoResult
import validatecode.ui.ValidateCodeFactory

@Composable
fun ValidateCodeScreen(
    state: ValidateCodeState,
    dallaNoArgs: DallaNoArgs,
    validateCodeUi: ValidateCodeFactory,
    onRetry: () -> Unit,
    onFallback: () -> Unit,
    onResendCode: () -> Unit,
    onEventConsumed: () -> Unit,
    onOtpChanged: (String) -> Unit,
    onReTriggerBiometric: () -> Unit,
    onBiometricDecryptionRequest: () -> Unit,
    onSnackbarEvent: (SnackbarMessage) -> Unit,
    onOtpVerified: (DallaNoResult.Success) -> Unit,
    onBiometricEnrollment: (DallaNoResult.Success) -> Unit,
    modifier: Modifier
) {
    // rememberSaveable keeps the entered code through configuration changes and process
    // recreation; it starts as an empty string.
    val otp = rememberSaveable { mutableStateOf("") }
    // Runs on the first composition and again on every change, so the caller also receives the
    // starting empty string.
    LaunchedEffect(otp.value) { onOtpChanged(otp.value) }

    val resources = LocalResources.current
    // Built once and then reused across recompositions.
    val onMessage: (MessageSpec) -> Unit = remember {
        SnackbarMessageSender(onSnackbarEvent, resources)
    }
    // Blocking messages and important messages are both shown the same way as ordinary ones,
    // through onMessage.
    val onBlockingMessage = remember {
        { message: MessageSpec -> onMessage(message) }
    }
    val onImportantMessage = remember {
        { message: MessageSpec -> onMessage(message) }
    }
    val event = state.event
    // Rebuilt whenever the state or one of the keyed callbacks changes. It gets the otp holder
    // itself, not a copy of its current value.
    val eventHandler = remember(state, otp, onOtpVerified, onBiometricEnrollment, onEventConsumed) {
        ValidateCodeEventHandler(
            state,
            onOtpVerified,
            onBiometricDecryptionRequest,
            onBlockingMessage,
            onBiometricEnrollment,
            onMessage,
            onImportantMessage,
            onEventConsumed,
            otp
        )
    }

    // Keys are compared by equality, so each new event is handled once, and an equal event emitted
    // again does not start the effect again.
    LaunchedEffect(event) {
        eventHandler.handle(event)
    }

    // Each action is passed to its own caller callback.
    val onAction = remember<(ValidateCodeAction) -> Unit> {
        { action ->
            when (action) {
                ValidateCodeAction.Retry -> onRetry()
                ValidateCodeAction.Fallback -> onFallback()
                ValidateCodeAction.ResendCode -> onResendCode()
                ValidateCodeAction.ReTriggerBiometric -> onReTriggerBiometric()
            }
        }
    }
    val onOtpInput = remember(otp) {
        { newOtp: String -> otp.value = newOtp }
    }

    // The factory builds the screen content, which is then composed here
    validateCodeUi.createScreen(
        otp = otp.value,
        state = state,
        args = dallaNoArgs,
        onOtpInput = onOtpInput,
        onAction = onAction,
        modifier = modifier,
    )()
}
