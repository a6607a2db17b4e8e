/*
 * Renders the SMS method: isBiometric matches only MethodInfo.SMS, and createScreen returns a
 * lambda that draws SmsMethodContent with every input it receives.
 */
package validatecode.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.validatecode.ValidateCodeState
import sms.SmsCodeRetriever

/**
 * smsCodeRetriever is a public property, so SmsMethodContent can read it through the renderer
 * argument that createScreen passes.
 */
internal class SmsCodeRenderer(
    val smsCodeRetriever: SmsCodeRetriever,
) : ValidateCodeFactory {

    override fun isBiometric(methodInfo: ValidateCodeState.MethodInfo): Boolean {
        return methodInfo is ValidateCodeState.MethodInfo.SMS
    }

    /**
     * The lambda captures these arguments, so it draws with the values given when createScreen was
     * called, not later ones.
     */
    override fun createScreen(
        otpText: String,
        state: ValidateCodeState,
        dallaNoArgs: DallaNoArgs,
        onOtpTextChanged: (String) -> Unit,
        onEvent: (ValidateCodeState.Event) -> Unit,
        modifier: Modifier
    ): @Composable () -> Unit = {
        SmsMethodContent(
            onOtpTextChanged = onOtpTextChanged,
            modifier = modifier,
            renderer = this,
            args = dallaNoArgs,
            state = state,
            otpText = otpText,
            onEvent = onEvent,
        )
    }
}
