/*
 * Renders the email method: isBiometric matches only MethodInfo.Email, and createScreen wraps
 * EmailMethodContent in a composable lambda, forwarding the OTP text, its callback, the args, the
 * state and the event handler.
 */
package validatecode.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.validatecode.ValidateCodeState

internal class EmailCodeRenderer : ValidateCodeFactory {

    override fun isBiometric(methodInfo: ValidateCodeState.MethodInfo): Boolean {
        return methodInfo is ValidateCodeState.MethodInfo.Email
    }

    /**
     * EmailMethodContent casts state.methodInfo to Email, so this lambda must only be drawn for
     * states that this renderer matched.
     */
    override fun createScreen(
        otpText: String,
        state: ValidateCodeState,
        dallaNoArgs: DallaNoArgs,
        onOtpTextChanged: (String) -> Unit,
        onEvent: (ValidateCodeState.Event) -> Unit,
        modifier: Modifier
    ): @Composable () -> Unit = {
        EmailMethodContent(
            modifier = modifier,
            args = dallaNoArgs,
            state = state,
            otpText = otpText,
            onOtpTextChanged = onOtpTextChanged,
            onEvent = onEvent
        )
    }
}
