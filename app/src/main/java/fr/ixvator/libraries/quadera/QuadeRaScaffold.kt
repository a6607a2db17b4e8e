/*
 * Compose building blocks for a form screen: a page header, a text field that reports each edit,
 * submit and delete buttons, and an error illustration. Every visible string comes from a string
 * resource, and colors and type come from SparkTheme. EditField keeps its own TextFieldValue,
 * keyed to the incoming value, so a new value from the caller replaces the local text. A caller
 * usually feeds the reported text back in as value.
 */
package fr.ixvator.libraries.quadera

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState

import fr.ixvator.common.android.R as CommonR
import fr.ixvator.libraries.quadera.R

/**
 * Resolves the header text and shows it in headline1 on the background color, cut off with an
 * ellipsis after maxLines lines (two by default).
 */
@Composable
internal fun FormPageHeader(
    @StringRes headerResId: Int,
    modifier: Modifier = Modifier,
    maxLines: Int = 2
) {
    val headerText = stringResource(id = headerResId)
    Text(
        modifier = modifier,
        text = headerText,
        color = SparkTheme.colors.onBackground,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = SparkTheme.typography.headline1
    )
}

@Composable
internal fun EditField(
    @StringRes labelResId: Int,
    value: String,
    onChanged: (String) -> Unit,
    errorMessage: String? = null,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    keyboardType: KeyboardType = KeyboardType.Text
) {
    // Can be null when no software keyboard controller is available; the safe call in onDone then
    // skips hiding and still reports the text.
    val keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
    // Reset the edited text, with the cursor at the end, whenever the incoming value changes
    var composeText: TextFieldValue by remember(value) { mutableStateOf(TextFieldValue(value, TextRange(value.length))) }
    val label = stringResource(labelResId)
    // ImeAction.Done makes the keyboard show a Done key, which runs the onDone handler below.
    val keyboardOptions = KeyboardOptions(
        keyboardType = keyboardType,
        imeAction = ImeAction.Done
    )
    // Done reports the current text again even if nothing changed, so the caller receives the
    // value when the user confirms.
    val keyboardActions = KeyboardActions(
        onDone = {
            keyboardController?.hide()
            onChanged(composeText.text)
        }
    )
    // Each edit stores the new TextFieldValue first and then passes its text to onChanged. Any
    // non-null errorMessage, even an empty one, switches the field to the Error state and shows
    // that message.
    TextField(
        value = composeText,
        onValueChange = { updatedText: TextFieldValue ->
            composeText = updatedText
            onChanged(composeText.text)
        },
        enabled = true,
        readOnly = readOnly,
        label = label,
        state = if (errorMessage != null) TextFieldState.Error else null,
        stateMessage = errorMessage,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        modifier = modifier,
    )
}

@Composable
internal fun ActionButton(
    isEnabled: Boolean,
    onActionClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The label is the module's submit string, and isEnabled is passed straight to the button.
    ButtonFilled(
        onClick = onActionClicked,
        text = stringResource(R.string.job_candidate_profile_submit_button),
        enabled = isEnabled,
        modifier = modifier
    )
}

@Composable
internal fun DeleteButton(
    isEnabled: Boolean,
    onDeleteClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Outlined button with the Support intent, whose label is the shared delete string from the
    // common Android module.
    ButtonOutlined(
        onClick = onDeleteClicked,
        text = stringResource(CommonR.string.commonandroid_delete),
        intent = ButtonIntent.Support,
        enabled = isEnabled,
        modifier = modifier
    )
}

@Composable
internal fun ErrorScreen(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The only content is the illustration, placed at top-start, and the error header string
        // serves as its accessibility description.
        Illustration(
            drawableRes = R.drawable.job_candidate_profile_error_illustration,
            contentDescription = stringResource(R.string.job_candidate_profile_space_error_header)
        )
    }
}
