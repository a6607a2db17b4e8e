/*
 * Renders a form for choosing whether the lucid ID is required or optional and for entering it,
 * plus a confirmation screen shown after an update. EditLucidIdScreen holds no state of its own.
 * It reads the selected option and the current text from LucidIdState and reports each click or
 * keystroke through its callbacks. The caller must send back an updated state before the radio
 * buttons or the field change. The private EditSection draws the text field, and
 * UpdateLucidIdSuccessScreen picks its wording from a single flag.
 */
package fr.ixvator.features.cyrenex.ui.lucidid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.toggles.RadioButtonLabelled
import com.fenlelia.spark.components.toggles.ToggleIntent
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.cyrenex.R
import fr.ixvator.features.cyrenex.model.LucidIdOption
import fr.ixvator.features.cyrenex.model.LucidIdState
import fr.ixvator.libraries.compose.common.ClickableHtmlText

/**
 * Internal, so it is visible across this module; it holds the same text that EditSection draws
 * before the field.
 */
internal const val LucidIdPrefix = "DE"

/**
 * Each radio button is selected only when state.selectedChoice equals its option, so a value
 * matching neither leaves both unselected. The text field stays editable whichever option is
 * chosen.
 */
@Composable
fun EditLucidIdScreen(
    state: LucidIdState,
    onSelected: (LucidIdOption) -> Unit,
    onLucidIdChange: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The scroll state is remembered across recompositions, so the position survives state updates
    // while content taller than the screen can still be scrolled.
    Column(
        modifier = modifier
            .verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.cyrenex_lucid_id_edit_screen_title),
            style = SparkTheme.typography.headline2
        )
        VerticalSpacer(height = 16.dp)
        ClickableHtmlText(
            R.string.cyrenex_lucid_id_edit_screen_body,
            style = SparkTheme.typography.body1
        )
        VerticalSpacer(height = 40.dp)
        RadioButtonLabelled(
            selected = state.selectedChoice == LucidIdOption.REQUIRED,
            onClick = {
                onSelected(LucidIdOption.REQUIRED)
            },
            intent = ToggleIntent.Main
        ) {
            Text(text = stringResource(id = R.string.cyrenex_lucid_id_edit_option_required))
        }
        VerticalSpacer(height = 24.dp)
        // Sits between the two options, directly under the REQUIRED choice. Edits go to
        // onLucidIdChange unchanged, with no trimming or validation here.
        EditSection(
            lucidId = state.lucidId,
            onValueChange = onLucidIdChange,
            modifier = Modifier
                .fillMaxWidth()
        )
        VerticalSpacer(height = 32.dp)
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the radio button all the width the popover icon leaves over, which
            // pushes the icon to the row's end.
            RadioButtonLabelled(
                modifier = Modifier.weight(1f),
                selected = state.selectedChoice == LucidIdOption.OPTIONAL,
                onClick = {
                    onSelected(LucidIdOption.OPTIONAL)
                },
                intent = ToggleIntent.Main
            ) {
                Text(text = stringResource(id = R.string.cyrenex_lucid_id_edit_option_optional_label))
            }
            InformationPopOver(
                size = IconSize.Medium
            )
        }
        VerticalSpacer(height = 40.dp)
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.cyrenex_lucid_id_edit_option_optional),
            style = SparkTheme.typography.body1
        )
    }
}

/**
 * The title comes from the flag, and the body text appears only for the required case. For
 * example, false shows the optional title and nothing below it.
 */
@Composable
fun UpdateLucidIdSuccessScreen(isLucidIdRequired: Boolean, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VerticalSpacer(height = 16.dp)
        // A null contentDescription marks the illustration as decorative, so accessibility
        // services skip it.
        Illustration(
            drawableRes = R.drawable.cyrenex_update_lucid_id_success,
            contentDescription = null
        )
        VerticalSpacer(height = 32.dp)
        Text(
            text = stringResource(
                id = if (isLucidIdRequired) {
                    R.string.cyrenex_lucid_id_required_update_succes_screen_title
                } else {
                    R.string.cyrenex_lucid_id_optional_update_succes_screen_title
                }
            ),
            style = SparkTheme.typography.body1.highlight
        )
        if (isLucidIdRequired) {
            Text(
                text = stringResource(id = R.string.cyrenex_lucid_id_required_update_succes_screen_body),
                style = SparkTheme.typography.body1
            )
        }
    }
}

/**
 * The title, the field and its helper text are stacked left-aligned, with the field filling the
 * width the caller's modifier allows.
 */
@Composable
private fun EditSection(lucidId: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.cyrenex_lucid_id_edit_section_title),
            style = SparkTheme.typography.body2
        )
        VerticalSpacer(height = 4.dp)
        // This is a controlled field: it always displays lucidId, so typing has no visible effect
        // until the caller feeds the new value back. The "DE" leading content is drawn outside the
        // editable value and is never part of the string passed to onValueChange.
        // KeyboardType.Number only requests a numeric soft keyboard and does not filter input, so
        // pasted or hardware-typed letters still reach the callback.
        TextField(
            modifier = Modifier.fillMaxWidth(),
            value = lucidId,
            onValueChange = onValueChange,
            placeholder = stringResource(
                id = R.string.cyrenex_lucid_id_edit_placeholder
            ),
            supportingText = stringResource(
                id = R.string.cyrenex_lucid_id_edit_section_helper
            ),
            leadingContent = {
                Text(
                    text = "DE",
                    style = SparkTheme.typography.body1
                )
            },
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number
            )
        )
    }
}
