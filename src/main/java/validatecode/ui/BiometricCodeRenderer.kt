/*
 * Renders the validation screen for the biometric method: isBiometric matches only
 * MethodInfo.Biometric, and createScreen returns a composable lambda that draws
 * BiometricMethodContent when it is invoked.
 */
package validatecode.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.validatecode.ValidateCodeState

internal class BiometricCodeRenderer : ValidateCodeFactory {

    /**
     * Returns true only for MethodInfo.Biometric, and MethodRendererResolver uses that result to
     * pick this renderer for such methods.
     */
    override fun isBiometric(methodInfo: ValidateCodeState.MethodInfo): Boolean {
        return methodInfo is ValidateCodeState.MethodInfo.Biometric
    }

    /**
     * Only state and onEvent reach the content; the OTP text, its callback and dallaNoArgs are
     * unused here.
     */
    override fun createScreen(
        otpText: String,
        state: ValidateCodeState,
        dallaNoArgs: DallaNoArgs,
        onOtpTextChanged: (String) -> Unit,
        onEvent: (ValidateCodeState.Event) -> Unit,
        modifier: Modifier
    ): @Composable () -> Unit = {
        BiometricMethodContent(
            modifier = modifier,
            state = state,
            onEvent = onEvent,
        )
    }
}
