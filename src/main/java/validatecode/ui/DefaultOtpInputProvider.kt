/*
 * Supplies the default code-entry screen, maps ValidateCodeState fields onto DefaultOtpInput and
 * passes the caller's text and event callbacks through unchanged.
 */
package validatecode.ui

import androidx.compose.ui.Modifier
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.validatecode.ValidateCodeState
import fr.ixvator.features.dallano.validatecode.ValidateCodeState.MethodInfo

internal class DefaultOtpInputProvider : ValidateCodeFactory {
    override fun isBiometric(methodInfo: MethodInfo): Boolean {
        // Returns true only for the Voice method, and every other MethodInfo counts as not
        // biometric.
        return methodInfo is MethodInfo.Voice
    }

    override fun createScreen(
        otpText: String,
        state: ValidateCodeState,
        dallaNoArgs: DallaNoArgs,
        onOtpTextChanged: (String) -> Unit,
        onEvent: (ValidateCodeEvent) -> Unit,
        modifier: Modifier,
    ): MethodContent {
        // Returns a lambda instead of composing now, so the input is drawn only when the
        // MethodContent is invoked, using the arguments captured here.
        return {
            DefaultOtpInput(
                modifier = modifier,
                otpText = otpText,
                codeLength = state.codeLength,
                isResendCodeVisible = state.canResend,
                errorMessageText = state.errorMessage,
                dallaNoArgs = dallaNoArgs,
                onOtpTextChanged = onOtpTextChanged,
                onEvent = onEvent,
            )
        }
    }
}
