/*
 * Draws the code-entry screens for the email and voice methods as one column: a title, a
 * description filled with the contact target, the OTP field, an animated invalid-code message, an
 * animated resend button and a help footer at the bottom. Neither function holds state: the OTP
 * text and its change callback come from the caller, and resend taps go back as
 * ValidateCodeState.Event.ResendCode. The two differ only in the MethodInfo subtype they cast to
 * and in the description resource and placeholder key they use.
 */
package validatecode.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.validatecode.ValidateCodeState

@Composable
internal fun EmailMethodContent(
    modifier: Modifier,
    args: DallaNoArgs,
    state: ValidateCodeState,
    otpText: String,
    onOtpTextChanged: (String) -> Unit,
    onEvent: (ValidateCodeState.Event) -> Unit
) {
    Column(modifier = modifier) {
        LabelText(
            text = stringResource(id = args.wordingArgs.title),
        )
        // Precondition: state.methodInfo must be MethodInfo.Email, because any other subtype makes
        // this cast throw ClassCastException.
        val email = (state.methodInfo as ValidateCodeState.MethodInfo.Email).email
        Text(
            modifier = Modifier.padding(top = DividerHelper.top),
            text = annotatedStringResource(
                id = args.wordingArgs.emailDescription,
                args = mapOf("email" to email),
            ),
        )
        // Disables the field while a request is loading.
        OtpTextField(
            text = otpText,
            enabled = !state.isLoading,
            onTextChanged = onOtpTextChanged,
        )
        // The message shows only while otpState is Invalid, and entering or leaving that state
        // animates it in or out.
        AnimatedSection(
            visible = state.otpState is ValidateCodeState.OtpState.Invalid,
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )
        ClickableSection(
            enabled = state.canResendCode,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            onClick = { onEvent(ValidateCodeState.Event.ResendCode) },
        )
        // Weight 1f gives this spacer all leftover column height, which pushes HelpFooter to the
        // bottom when the modifier bounds the height.
        Spacer(modifier = Modifier.weight(1f))
        HelpFooter()
    }
}

@Composable
internal fun VoiceMethodContent(
    modifier: Modifier,
    args: DallaNoArgs,
    state: ValidateCodeState,
    otpText: String,
    onOtpTextChanged: (String) -> Unit,
    onEvent: (ValidateCodeState.Event) -> Unit
) {
    Column(modifier = modifier) {
        LabelText(
            text = stringResource(id = args.wordingArgs.title),
        )
        // Same precondition as the email screen, but with MethodInfo.Voice; the number fills the
        // description under the key phoneNumber.
        val phoneNumber = (state.methodInfo as ValidateCodeState.MethodInfo.Voice).phoneNumber
        Text(
            modifier = Modifier.padding(top = DividerHelper.top),
            text = annotatedStringResource(
                id = args.wordingArgs.voiceDescription,
                args = mapOf("phoneNumber" to phoneNumber),
            ),
        )
        OtpTextField(
            text = otpText,
            enabled = !state.isLoading,
            onTextChanged = onOtpTextChanged,
        )
        AnimatedSection(
            visible = state.otpState is ValidateCodeState.OtpState.Invalid,
            modifier = Modifier.align(Alignment.CenterHorizontally),
        )
        ClickableSection(
            enabled = state.canResendCode,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            onClick = { onEvent(ValidateCodeState.Event.ResendCode) },
        )
        Spacer(modifier = Modifier.weight(1f))
        HelpFooter()
    }
}
