/*
 * Provides the shared building blocks for the code-entry screens: a bordered help footer, the OTP
 * field, the animated invalid-code message and resend button, and a title label. OtpTextField
 * forwards each edit to its caller and clears focus once the code is complete. The two animated
 * sections compose their content only while their flag is true and animate it in and out.
 */
package validatecode.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
internal fun HelpFooter() {
    // Modifier order matters: the border is drawn around the full width first, and the 12dp
    // padding then insets the content inside that border.
    HelpSection(
        modifier = Modifier
            .fillMaxWidth()
            .border(2.dp, LbcTheme.colors.outline, LbcTheme.shapes.medium)
            .padding(12.dp),
    )
}

@Composable
internal fun OtpTextField(
    text: String,
    enabled: Boolean,
    onTextChanged: (String) -> Unit,
    focusManager: FocusManager = LocalFocusManager.current,
) {
    // The value is forwarded before focus is cleared, so the caller gets the full code first;
    // onDone does nothing, so completion is handled only by the isComplete branch.
    VerificationCodeTextField(
        text = text,
        onValueChange = { value, isComplete ->
            onTextChanged(value)
            // Hide the keyboard once the whole code has been typed
            if (isComplete) focusManager.clearFocus()
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .enabled(enabled),
        onDone = {},
    )
}

@Composable
internal fun HelpSection(modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The background is applied before padding and size, so the outline-colored fill covers
        // the 24dp icon plus 6dp on each side, 36dp across.
        Image(
            imageVector = LbcIcons.Help,
            contentDescription = stringResource(id = 2132087349),
            modifier = Modifier
                .background(color = LbcTheme.colors.outline, shape = LbcTheme.shapes.full)
                .padding(6.dp)
                .size(24.dp),
        )
        HorizontalSpacer(16.dp)
        Column {
            Text(
                text = stringResource(id = 2132087348),
                style = LbcTheme.typography.body.bold(),
            )
            VerticalSpacer(4.dp)
            Text(text = stringResource(id = 2132087347))
        }
    }
}

@Composable
internal fun AnimatedSection(
    visible: Boolean,
    modifier: Modifier = Modifier,
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
    ) {
        InvalidCodeMessage()
    }
}

@Composable
internal fun ClickableSection(
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // When enabled is false, the resend button is removed with an exit animation instead of being
    // shown disabled.
    AnimatedVisibility(
        visible = enabled,
        modifier = modifier,
    ) {
        ResendCodeButton(onClick = onClick)
    }
}

@Composable
internal fun LabelText(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        style = LbcTheme.typography.title2,
        text = text
    )
}
