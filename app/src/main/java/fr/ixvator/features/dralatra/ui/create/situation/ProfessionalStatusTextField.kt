/*
 * Shows the current professional status in a read-only text field that opens a dropdown listing
 * every ProfessionalStatus entry. Presses on the field come through a shared interaction source
 * and flip a local expanded flag. Both the rotation of the trailing arrow and the menu's
 * visibility read that flag. Picking an item closes the menu and passes the status to the caller,
 * which owns the selected value and supplies it back as a parameter. A required field whose state
 * is Empty shows an error style and message.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.menu.DropdownMenu
import com.fenlelia.spark.components.menu.DropdownMenuItem
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.components.textfields.TextFieldState
import com.fenlelia.spark.icons.ArrowHorizontalDown
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.dralatra.R
import fr.ixvator.libraries.dralatra.model.ProfessionalStatus
import fr.ixvator.libraries.dralatra.model.displayStatus
import kotlinx.coroutines.flow.filter

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ProfessionalStatusTextField(
    isRequired: Boolean,
    professionalStatus: ProfessionalStatus,
    professionalStatusFieldState: TenantProfileSituationState.ProfessionalStatusFieldState,
    onProfessionalStatusSelected: (ProfessionalStatus) -> Unit,
    modifier: Modifier = Modifier
) {
    // Held with remember, so it survives recomposition but resets whenever this composable leaves
    // the composition.
    var isExpanded by remember { mutableStateOf(false) }
    val source = remember { MutableInteractionSource() }

    // Toggle the menu on every press on the field.
    LaunchedEffect(source) {
        // Only Press events count, so a single tap toggles the menu once even though a Release
        // follows it. The key is the remembered source, so one collector runs for the field's
        // lifetime.
        source.interactions
            .filter { it is PressInteraction.Press }
            .collect {
                isExpanded = !isExpanded
            }
    }

    // The no-op onExpandedChange leaves every change of the flag to the press collector and to the
    // menu callbacks below.
    ExposedDropdownMenuBox(
        modifier = modifier,
        expanded = isExpanded,
        onExpandedChange = { },
    ) {
        // The field is readOnly, and its value is always the display text of the passed-in status,
        // so typing cannot change the selection.
        TextField(
            value = professionalStatus.displayStatus(LocalContext.current),
            modifier = Modifier
                .fillMaxWidth()
                .menuAnchor(),
            onValueChange = { isExpanded = true },
            readOnly = true,
            required = isRequired,
            label = stringResource(R.string.real_estate_tenant_profile_creation_situation_pro_status_edit_text_label),
            trailingContent = {
                val trailingIconRotationAnimated by animateFloatAsState(
                    targetValue = if (isExpanded) 180f else 0f,
                    label = "trailingIconRotationAnimation"
                )
                Icon(
                    modifier = Modifier.rotate(trailingIconRotationAnimated),
                    sparkIcon = SparkIcons.ArrowHorizontalDown,
                    contentDescription = null,
                    tint = SparkTheme.colors.neutral
                )
            },
            state = if (isRequired && professionalStatusFieldState == TenantProfileSituationState.ProfessionalStatusFieldState.Empty) {
                // Error appears only when both conditions hold, so an optional field in the Empty
                // state keeps its normal look.
                TextFieldState.Error
            } else {
                null
            },
            stateMessage = if (isRequired && professionalStatusFieldState == TenantProfileSituationState.ProfessionalStatusFieldState.Empty) {
                // This uses the same condition as the state above, so the error style and its
                // message always appear together.
                stringResource(R.string.real_estate_tenant_profile_creation_situation_no_professional_status)
            } else {
                null
            },
            interactionSource = source,
        )

        // Called inside the box scope with these parameters, this resolves to the scope extension
        // defined below.
        DropdownMenu(
            professionalStatus = professionalStatus,
            isExpanded = isExpanded,
            onClick = { status ->
                isExpanded = false
                onProfessionalStatusSelected(status)
            },
            onDismissRequest = { isExpanded = false }
        )
    }
}

/**
 * Builds one menu item per enum entry, with dividers between items and the current status
 * highlighted.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.DropdownMenu(
    professionalStatus: ProfessionalStatus,
    isExpanded: Boolean,
    onClick: (ProfessionalStatus) -> Unit,
    onDismissRequest: () -> Unit
) {
    // The menu lists entries in their enum declaration order.
    val values = ProfessionalStatus.entries.toTypedArray()

    // These named arguments match the imported Spark DropdownMenu rather than this extension,
    // which needs professionalStatus. exposedDropdownSize sizes the menu to its anchor.
    DropdownMenu(
        expanded = isExpanded,
        modifier = Modifier
            .exposedDropdownSize()
            .background(SparkTheme.colors.background),
        onDismissRequest = onDismissRequest,
    ) {
        values.forEachIndexed { index, status ->
            DropdownMenuItem(
                text = {
                    Text(
                        text = status.displayStatus(LocalContext.current),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = if (professionalStatus == status) {
                            // Only the item equal to the passed-in status gets the highlight
                            // style, which marks the current choice.
                            SparkTheme.typography.body2.highlight
                        } else {
                            SparkTheme.typography.body2
                        },
                    )
                },
                onClick = {
                    onClick(status)
                }
            )
            // With three entries, dividers follow indices 0 and 1 and not the last item, so they
            // only separate items.
            if (index != values.lastIndex) {
                Divider(modifier = Modifier.fillMaxWidth())
            }
        }
    }
}
