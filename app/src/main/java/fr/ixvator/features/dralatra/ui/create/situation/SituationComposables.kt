/*
 * Builds a read-only exposed-dropdown field for choosing a professional status. The field's
 * interaction source is passed to ProfessionalStatusEffect, which sets a remembered flag to true
 * on release. That flag drives the menu's expanded state, and both picking an item and dismissing
 * set it back to false. The field shows an error while the field state is Empty, and the chosen
 * status is reported upward through the callback rather than kept here.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import fr.ixvator.libraries.dralatra.model.ProfessionalStatus

/**
 * Shows each ProfessionalStatus entry in declaration order as a menu item sized to the anchor
 * field, with a radio button marking the current one; it holds no state and only reports clicks
 * and dismissals.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ExposedDropdownMenuBoxScope.ProfessionalStatusSection(
    professionalStatus: ProfessionalStatus,
    expanded: Boolean,
    onProfessionalStatusSelected: (ProfessionalStatus) -> Unit,
    onDismissRequest: () -> Unit
) {
    val professionalStatuses = ProfessionalStatus.entries
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = Modifier.exposedDropdownSize()
    ) {
        professionalStatuses.forEach { status ->
            DropdownMenuItem(
                text = { Text(text = status.name) },
                onClick = { onProfessionalStatusSelected(status) },
                leadingIcon = { RadioButton(selected = status == professionalStatus, onClick = null) }
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ProfessionalStatusField(
    enabled: Boolean,
    professionalStatus: ProfessionalStatus,
    professionalStatusFieldState: TenantProfileSituationState.ProfessionalStatusFieldState,
    onProfessionalStatusSelected: (ProfessionalStatus) -> Unit,
    modifier: Modifier,
) {
    val isClicked = remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on the remembered source, so the collector starts once when the field enters
    // composition and is cancelled when it leaves.
    LaunchedEffect(interactionSource) {
        ProfessionalStatusEffect(
            stateHolder = interactionSource,
            mutableState = isClicked
        )
    }
    // onExpandedChange does nothing, so the box's own toggling has no effect: the menu opens only
    // through the interaction collector and closes only through the two callbacks below.
    ExposedDropdownMenuBox(
        expanded = isClicked.value,
        onExpandedChange = {},
        modifier = modifier
    ) {
        // readOnly with an empty onValueChange keeps the text fixed to the status name, and
        // sharing interactionSource is what lets its presses reach the collector; menuAnchor ties
        // the menu's position to this field.
        TextField(
            value = professionalStatus.name,
            onValueChange = {},
            modifier = Modifier.menuAnchor(),
            enabled = enabled,
            readOnly = true,
            isError = professionalStatusFieldState is TenantProfileSituationState.ProfessionalStatusFieldState.Empty,
            interactionSource = interactionSource
        )
        // Resetting isClicked after the callback closes the menu once a status is chosen; without
        // it the menu would stay open after selection.
        ProfessionalStatusSection(
            professionalStatus = professionalStatus,
            expanded = isClicked.value,
            onProfessionalStatusSelected = { status ->
                onProfessionalStatusSelected(status)
                isClicked.value = false
            },
            onDismissRequest = { isClicked.value = false }
        )
    }
}
