/*
 * Shows the additional phone number field. It takes its text, error level and error message from a
 * TextFieldState and passes each edit to the caller.
 */
package app.flow.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.textfields.TextField
import fr.ixvator.libraries.realestatelongerform.model.FieldState
import fr.ixvator.libraries.realestatelongerform.model.getErrorLevel
import fr.ixvator.libraries.realestatelongerform.model.getErrorMessage

@Composable
internal fun SecondaryTextFieldContent(
    state: FieldState.TextFieldState,
    onFieldUpdate: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val status = state.status
    val value = state.value
    val label = stringResource(R.string.profile_additional_phone_number)
    val placeholder = stringResource(R.string.profile_additional_phone_placeholder)
    val errorLevel = status.getErrorLevel()
    val errorMessage = status.getErrorMessage()

    // Remembered against onFieldUpdate, so the text field receives the same lambda instance across
    // recompositions until the caller supplies a different callback.
    val callback = remember(onFieldUpdate) {
        { newValue: String -> onFieldUpdate(newValue) }
    }

    TextField(
        value = value,
        onValueChange = callback,
        modifier = modifier,
        label = label,
        placeholder = placeholder,
        state = errorLevel,
        stateMessage = errorMessage,
    )
}
