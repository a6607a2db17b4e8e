/*
 * Renders a password text field as a box's content. The current value, enabled state and masking
 * come in through constructor parameters, while edits, visibility toggles and the keyboard Done
 * action go back out through callbacks. The class implements a composable function type over
 * BoxScope, so an instance can be passed wherever box content is expected; the scope argument
 * itself is ignored. Nothing is stored here, so a change only appears once the caller supplies new
 * values.
 */
package fr.ixvator.features.login.login

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.EyeFill
import com.fenlelia.spark.icons.EyeOffFill
import fr.ixvator.features.login.R

/**
 * Password text field content for a box; visibility is driven by the caller through the flag and
 * callback.
 */
private class PasswordInputBoxContent(
    private val onImeDone: () -> Unit,
    private val passwordFieldValue: TextFieldValue,
    private val onPasswordChanged: (TextFieldValue) -> Unit,
    private val isEnabled: Boolean,
    private val visualTransformation: VisualTransformation,
    private val onPasswordVisibilityChanged: (Boolean) -> Unit,
    private val isPasswordVisible: Boolean
) : @Composable (BoxScope) -> Unit {
    /**
     * The label is the placeholder string with an asterisk appended. Tapping the icon sends the
     * negation of the captured flag: with the flag false, the callback receives true. The icon
     * only changes once the caller passes the new flag back in.
     */
    @Composable override fun invoke(
        it: BoxScope,
    ) {
        // The trailing icon and the content description are inverted from each other: when hidden,
        // the open-eye icon is shown and "show password" is announced.
        TextField(
            value = passwordFieldValue,
            onValueChange = onPasswordChanged,
            modifier = Modifier.fillMaxWidth(),
            enabled = isEnabled,
            label = "${stringResource(id = R.string.login_password_placeholder)}*",
            trailingContent = {
                val isVisible = isPasswordVisible
                IconButton(
                    onClick = { onPasswordVisibilityChanged(!isVisible) },
                ) {
                    // Masking depends only on visualTransformation, and this flag only picks the
                    // icon and label, so the caller must keep the two in step.
                    Icon(
                        if (!isVisible) {
                            SparkIcons.EyeFill
                        } else {
                            SparkIcons.EyeOffFill
                        },
                        contentDescription = stringResource(
                            id = if (isVisible) {
                                // The description names the action a tap performs rather than the
                                // current state.
                                R.string.login_hide_password_content_description
                            } else {
                                R.string.login_show_password_content_description
                            }
                        )
                    )
                }
            },
            visualTransformation = visualTransformation,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = { onImeDone() }),
        )
    }
}
