/*
 * MethodRendererResolver builds this catch-all renderer when no registered renderer matches; it
 * draws UnsupportedMethodContent with only the state and the event callback.
 */
package validatecode.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.validatecode.ValidateCodeState

internal class FallbackCodeRenderer : ValidateCodeFactory {

    /**
     * Always false, so this renderer never claims a method through the resolver's match.
     */
    override fun isBiometric(methodInfo: ValidateCodeState.MethodInfo): Boolean = false

    override fun createScreen(
        otpText: String,
        state: ValidateCodeState,
        dallaNoArgs: DallaNoArgs,
        onOtpTextChanged: (String) -> Unit,
        onEvent: (ValidateCodeState.Event) -> Unit,
        modifier: Modifier
    ): @Composable () -> Unit = {
        UnsupportedMethodContent(
            onEvent = onEvent,
            state = state,
        )
    }
}
