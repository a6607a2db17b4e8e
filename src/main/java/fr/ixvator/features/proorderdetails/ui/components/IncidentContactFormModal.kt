/*
 * Shows a modal contact form for reporting an incident on an order: the user picks a reason from a
 * dropdown, types a message and ticks a checkbox before sending. All form values live in local
 * Compose state inside the single composable, and the caller only receives callbacks. The send
 * button stays disabled until the checkbox is ticked. Once tapped, it makes validation errors
 * visible and calls the send callback only when a reason is chosen and the message is non-empty.
 * The close icon and the know-more button hand control straight back to the caller.
 */
package fr.ixvator.features.proorderdetails.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.iconbuttons.IconButtonGhost
import com.fenlelia.spark.components.menu.DropdownMenuItem
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.MultilineTextField
import com.fenlelia.spark.components.textfields.SelectTextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.components.toggles.CheckboxLabelled
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.EmphasizeDisable
import fr.ixvator.features.proorderdetails.R
import fr.ixvator.features.proorderdetails.models.IncidentReasonKey
import fr.ixvator.features.proorderdetails.models.IncidentReasonUi

/**
 * Sends the chosen reason key and message through onSendReturnIncidentClicked, and leaves closing
 * the form and the know-more action to the caller through the other callbacks.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod")
@Composable
fun IncidentContactFormModal(
    reasonOptions: List<IncidentReasonUi>,
    onSendReturnIncidentClicked: (IncidentReasonKey, String) -> Unit,
    onKnowMoreClicked: () -> Unit,
    onSendReturnIncidentDismissed: () -> Unit,
    snackbarHost: @Composable () -> Unit = {}
) {
    // The checkbox, reason, message and error flag survive configuration changes, so the form
    // keeps its content when the activity is recreated.
    var checkState by rememberSaveable { mutableStateOf(false) }
    // Uses plain remember rather than rememberSaveable, so the dropdown comes back closed after
    // the activity is recreated.
    var optionsExpanded by remember { mutableStateOf(false) }
    // Holds a string resource id, not text. It starts on the placeholder id, so the select field
    // shows that resource until an option is picked.
    var selectedOptionText by rememberSaveable { mutableStateOf(R.string.pro_order_details_contact_form_reason_placeholder) }
    // NOTHING marks that no reason has been picked yet. Both the send check and the message error
    // test compare against it.
    var selectedOptionReason by rememberSaveable { mutableStateOf(IncidentReasonKey.NOTHING) }
    var message by rememberSaveable { mutableStateOf("") }
    // Set on the first send attempt and never cleared, so the error state keeps following later
    // edits.
    var errorCheckState by rememberSaveable { mutableStateOf(false) }

    Scaffold(
        modifier = Modifier.padding(16.dp),
        bottomBar = {
            Surface(elevation = 6.dp) {
                Column(modifier = Modifier.padding(16.dp)) {
                    // Tapping sets the error flag before validating. A rejected attempt therefore
                    // still turns on error display without calling back.
                    ButtonFilled(
                        onClick = {
                            // Errors are only shown once the user has tried to send the form
                            errorCheckState = true
                            if (selectedOptionReason != IncidentReasonKey.NOTHING && message.isNotEmpty()) {
                                // isNotEmpty accepts a message of only spaces, so such a message
                                // is sent as typed.
                                onSendReturnIncidentClicked(selectedOptionReason, message)
                            }
                        },
                        text = stringResource(id = R.string.pro_order_details_send_incident),
                        modifier = Modifier.fillMaxWidth(),
                        enabled = checkState,
                    )
                    ButtonGhost(
                        onClick = onKnowMoreClicked,
                        text = stringResource(id = R.string.pro_order_details_know_more),
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        },
        snackbarHost = snackbarHost,
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight of 1f gives the title all the width left over, which pushes the close
                // button to the end of the row.
                Text(
                    text = stringResource(id = R.string.pro_order_details_contact_form),
                    modifier = Modifier.weight(1f),
                    style = SparkTheme.typography.headline1
                )
                EmphasizeDisable {
                    IconButtonGhost(
                        icon = SparkIcons.Close,
                        onClick = onSendReturnIncidentDismissed,
                        contentDescription = null,
                    )
                }
            }

            VerticalSpacer(16.dp)

            // The field is read-only with a no-op onValueChange. Its shown value changes only
            // through the dropdown items below, and each tap on the field flips the expanded flag.
            SelectTextField(
                value = stringResource(id = selectedOptionText),
                onValueChange = {},
                expanded = optionsExpanded,
                onExpandedChange = { optionsExpanded = !optionsExpanded },
                onDismissRequest = { optionsExpanded = false },
                modifier = Modifier.fillMaxWidth(),
                enabled = true,
                readOnly = true,
                label = stringResource(id = R.string.pro_order_details_reason),
                placeholder = stringResource(id = R.string.pro_order_details_choose),
            ) {
                // One menu item is built per entry in reasonOptions. The entry whose key matches
                // the current selection is drawn in the content colour and the others in onAction.
                // A click stores both the label id and the key, then closes the menu.
                reasonOptions.forEach { option ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = stringResource(id = option.value),
                                style = SparkTheme.typography.body1.copy(
                                    color = if (option.reason == selectedOptionReason) {
                                        SparkTheme.colors.content
                                    } else {
                                        SparkTheme.colors.onAction
                                    }
                                )
                            )
                        },
                        onClick = {
                            selectedOptionText = option.value
                            selectedOptionReason = option.reason
                            optionsExpanded = false
                        },
                        enabled = true,
                        modifier = Modifier.background(
                            SparkTheme.colors.surface
                        )
                    )
                }
            }

            VerticalSpacer(16.dp)

            // The error needs all three conditions. For example, a user who picks a reason, leaves
            // the message blank and taps send sees the error. A user who taps send with no reason
            // picked sees no error on this field, and nothing is sent.
            val errorState = if (errorCheckState &&
                selectedOptionReason != IncidentReasonKey.NOTHING &&
                message.isEmpty()
            ) {
                TextFieldState.Error
            } else {
                null
            }

            // The cancel action empties the message. After a send attempt with a reason chosen,
            // that immediately brings the error state back.
            MultilineTextField(
                value = message,
                onValueChange = {
                    message = it
                },
                onCancelClick = {
                    message = ""
                },
                modifier = Modifier
                    .height(200.dp)
                    .fillMaxWidth(),
                enabled = true,
                label = stringResource(id = R.string.pro_order_details_describe_problem),
                state = errorState,
                stateMessage = stringResource(id = R.string.pro_order_details_message_error),
                maxLines = 25,
            )

            // Spacing between the message field and the consent checkbox.
            VerticalSpacer(16.dp)

            // ToggleableState(checkState) turns the boolean into On or Off. Toggling it is the
            // only way to enable the send button, and it does not reset the other fields.
            CheckboxLabelled(
                state = ToggleableState(checkState),
                onClick = { checkState = !checkState },
                enabled = true,
            ) {
                // The checkbox label is the only text the user sees explaining what ticking it
                // means.
                Text(text = stringResource(id = R.string.pro_order_details_contact_form_checkbox))
            }
        }
    }
}
