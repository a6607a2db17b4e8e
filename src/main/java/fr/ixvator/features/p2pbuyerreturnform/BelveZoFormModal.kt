/*
 * Renders a return-request form inside a modal: a read-only dropdown for picking an incident, a
 * main button, and a numbered list of return instructions. Selection is hoisted, so a tap reports
 * the incident's label through onIncidentSelected and the field only shows it once the caller
 * passes the matching selectedIncident back in. The main button stays disabled while that label is
 * empty. Each instruction row pairs a circled step number with wrapping text.
 */
package fr.ixvator.features.p2pbuyerreturnform

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.menu.DropdownMenuItem
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.SelectTextField
import fr.ixvator.features.p2pbuyerreturnform.model.RequestReturnInfoUIModel
import kotlinx.collections.immutable.ImmutableList

@Composable
fun BelveZoFormModal(
    incidents: ImmutableList<RequestReturnInfoUIModel.IncidentUIModel>,
    selectedIncident: RequestReturnInfoUIModel.IncidentUIModel?,
    returnInstruction: ImmutableList<String>,
    onClose: () -> Unit,
    onIncidentSelected: (String) -> Unit,
    onNextClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Whether the dropdown is open is purely local UI state; it is kept across recompositions and
    // is not tied to the selection.
    var optionsExpanded by remember { mutableStateOf(false) }
    // Keyed on selectedIncident, so the label is recomputed whenever the caller supplies a
    // different incident. A null incident yields an empty string, which keeps the main button
    // disabled. An incident whose label is empty has the same effect.
    val incidentLabel by remember(selectedIncident) { mutableStateOf(selectedIncident?.label.orEmpty()) }
    ModalScaffold(
        onClose = onClose,
        modifier = modifier,
        mainButton = {
            ButtonFilled(
                text = stringResource(R.string.p2p_buyer_return_form_main_button_text),
                onClick = onNextClick,
                modifier = it,
                enabled = incidentLabel.isNotEmpty()
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(paddingValues),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.p2p_buyer_return_form_title),
                modifier = Modifier.fillMaxWidth(),
                style = SparkTheme.typography.headline1
            )
            Text(
                text = stringResource(R.string.p2p_buyer_return_form_input_description),
                modifier = Modifier.fillMaxWidth(),
                style = SparkTheme.typography.body2
            )
            // Being read-only with a no-op onValueChanged means typing cannot change the value. It
            // changes only through a dropdown choice followed by a new selectedIncident from the
            // caller.
            SelectTextField(
                value = incidentLabel,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(SparkTheme.colors.surface),
                onValueChanged = {},
                labelText = stringResource(R.string.p2p_buyer_return_form_textview_hint),
                expanded = optionsExpanded,
                onExpandedChange = { optionsExpanded = it },
                onDismissRequest = { optionsExpanded = false },
                filled = true,
                enabled = true,
                readOnly = true,
            ) {
                // Each item reports the incident's label, not the object, so the caller must map
                // the label text back to an incident. The menu is closed right after the callback.
                incidents.forEach { incident ->
                    DropdownMenuItem(
                        onClick = {
                            onIncidentSelected(incident.label)
                            optionsExpanded = false
                        },
                        text = { Text(incident.label, style = SparkTheme.typography.body1) }
                    )
                }
            }
            Text(
                text = stringResource(R.string.p2p_buyer_return_form_step_title),
                modifier = Modifier.fillMaxWidth(),
                style = SparkTheme.typography.headline2
            )
            // Step numbers are 1-based strings: the first instruction shows "1" and the third
            // shows "3". An empty list leaves only the step title under the dropdown.
            returnInstruction.forEachIndexed { index, instruction ->
                BelveZoFormInstruction(
                    index = "${index + 1}",
                    text = AnnotatedString(instruction)
                )
            }
        }
    }
}

@Composable
fun BelveZoFormInstruction(
    index: String,
    text: AnnotatedString,
    modifier: Modifier = Modifier
) {
    // Top alignment keeps the number circle level with the first line when the instruction text
    // wraps onto several lines.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        BelveZoFormInstructionNumber(step = index)
        HorizontalSpacer(16.dp)
        // A weight of 1f gives the text all width left after the 32dp circle and the 16dp spacer,
        // so long instructions wrap instead of pushing the circle out.
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            style = SparkTheme.typography.body2
        )
    }
}

@Composable
fun BelveZoFormInstructionNumber(
    step: String,
    modifier: Modifier = Modifier
) {
    // The circle is clipped before the background is drawn, so the container colour fills only the
    // 32dp circle and not a square.
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .size(32.dp)
            .clip(CircleShape)
            .background(SparkTheme.colors.mainContainer)
    ) {
        Text(
            text = step,
            color = SparkTheme.colors.main,
            style = SparkTheme.typography.headline2
        )
    }
}
