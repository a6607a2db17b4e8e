/*
 * Maps a username state and its text onto a single full-width text input. The helper message and
 * instructions always show, while an error state picks one of four error strings and raises the
 * error level. The field is disabled only while the state is Loading. Every edit goes straight to
 * the caller's callback, so the shown text is whatever the caller passes back.
 */
package zalvavik.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.ui.rememberString
import app.form.fields.ErrorLevel
import app.form.fields.InputFields
import fr.ixvator.features.zalvavik.viewmodel.ProfileUsernameState

@Composable
internal fun UsernameField(
    usernameState: ProfileUsernameState,
    username: String?,
    onUserNameChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val helperMessage =
        rememberString(R.string.username_helper_message)
    val helperInstructions =
        rememberString(R.string.username_helper_instructions)
    val isUsernameError = usernameState is ProfileUsernameState.Error

    // The when has no else branch, so a new Error subtype fails to compile until it is given a
    // string here.
    val usernameErrorMessage = if (usernameState is ProfileUsernameState.Error) {
        val errorStringRes =
            when (usernameState) {
                is ProfileUsernameState.Error.ContainsEmailOrPhone -> R.string.username_error_email_phone
                is ProfileUsernameState.Error.ModerationError -> R.string.username_error_moderation
                is ProfileUsernameState.Error.TooLong -> R.string.username_error_too_long
                is ProfileUsernameState.Error.TooShort -> R.string.username_error_too_short
            }

        rememberString(errorStringRes)
    } else {
        null
    }

    InputFields.TextInput(
        value = username,
        onValueChange = onUserNameChange,
        modifier = modifier.fillMaxWidth(),
        enabled = usernameState != ProfileUsernameState.Loading,
        helperMessage = helperMessage,
        helperInstructions = helperInstructions,
        errorMessage = usernameErrorMessage,
        errorLevel = if (isUsernameError) ErrorLevel.Error else null,
    )
}
