/*
 * Shows a full-width numeric text field for an area in square metres, holding its text in saveable
 * local state and reporting every edit to the caller.
 */
package tortenia.ui.field

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import designsystem.FilledTextField
import navigation3.R

@Composable
fun SurfaceTextField(initialValue: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier) {
    // rememberSaveable reads initialValue only on first composition, so a later change to that
    // argument does not reset the text, which also survives recreation.
    val textFieldValue = rememberSaveable { mutableStateOf(initialValue) }
    FilledTextField(
        value = textFieldValue.value,
        onValueChange = { newText ->
            onValueChange(newText)
            textFieldValue.value = newText
        },
        modifier = modifier.fillMaxWidth().testTag("SurfaceTextField"),
        placeholderText = stringResource(R.string.surface_text_field_label),
        trailingIcon = { Text(text = "m²") },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
    )
}
