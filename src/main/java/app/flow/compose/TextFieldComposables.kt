/*
 * Shows a required text field whose text is state.value and passes each edit to onFieldUpdate,
 * with its state and message both derived from state.status.
 */
package app.flow.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.textfield.TextField
import fr.ixvator.libraries.realestatelongerform.model.FieldState
import fr.ixvator.libraries.realestatelongerform.model.stateMessage
import fr.ixvator.libraries.realestatelongerform.model.toInputState

@Composable
fun FormTextField(
    state: FieldState.TextFieldState,
    onFieldUpdate: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read once so the state and the message come from the same status object.
    val status = state.status
    TextField(
        value = state.value,
        onValueChange = { onFieldUpdate(it) },
        modifier = modifier,
        required = true,
        label = stringResource(2132089862),
        placeholder = stringResource(2132089863),
        state = status.toInputState(),
        stateMessage = status.stateMessage(),
    )
}
