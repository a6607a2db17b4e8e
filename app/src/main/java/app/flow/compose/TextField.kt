/*
 * Shows the main phone number field, reading text and validation status from a TextFieldState and
 * sending every edit back through onFieldUpdate. It matches the additional phone field except for
 * its label and placeholder resources.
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
internal fun TextFieldContent(
    state: FieldState.TextFieldState,
    onFieldUpdate: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val status = state.status
    val value = state.value
    val label = stringResource(R.string.longer_phone)
    val placeholder = stringResource(R.string.longer_phone_placeholder)
    // Level and message both come from the same status, so the field's visual state and its
    // message stay in step.
    val errorLevel = status.getErrorLevel()
    val errorMessage = status.getErrorMessage()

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
