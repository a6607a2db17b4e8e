/*
 * Renders a full-width username text field whose error text, enabled flag and error styling all
 * come from one ProfileUsernameState. stringUsernameError turns each Error subtype into a resource
 * string and gives null for any other state, and UserName shows that as the field's state message.
 * The field displays userName as passed in, and each edit goes only to onUserNameChange, so the
 * caller must feed the new value back.
 */
package fr.ixvator.features.zalvavik.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import fr.ixvator.features.zalvavik.R
import fr.ixvator.features.zalvavik.viewmodel.ProfileUsernameState

@Composable
fun UserName(
    state: ProfileUsernameState,
    userName: String,
    onUserNameChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Editing is blocked only while the state is Loading, and every Error subtype gets error
    // styling.
    TextField(
        onValueChange = onUserNameChange,
        value = userName,
        modifier = modifier.fillMaxWidth(),
        label = stringResource(id = R.string.part_profile_username_label),
        placeholder = stringResource(id = R.string.part_profile_username_hint),
        stateMessage = stringUsernameError(state = state),
        enabled = state != ProfileUsernameState.Loading,
        state = if (state is ProfileUsernameState.Error) TextFieldState.Error else null,
    )
}

@Composable
fun stringUsernameError(state: ProfileUsernameState): String? {
    return if (state is ProfileUsernameState.Error) {
        // stringResource takes an Int id, so SpecificError's errorMessage is also used as a
        // resource id.
        stringResource(
            when (state) {
                is ProfileUsernameState.Error.TooShort -> R.string.part_profile_username_error_too_short
                is ProfileUsernameState.Error.TooLong -> R.string.part_profile_username_error_too_long
                is ProfileUsernameState.Error.ContainsEmailOrPhone -> R.string.part_profile_username_error_email_or_phone
                is ProfileUsernameState.Error.SpecificError -> state.errorMessage
            },
        )
    } else {
        // Null means the field shows no state message.
        null
    }
}
