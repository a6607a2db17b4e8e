/*
 * Shows the current additional income type in a read-only text field and lets the user pick
 * another from a dropdown menu. The top-level composable owns the isExpanded flag. Presses on the
 * field toggle it, and the menu extension receives it as a plain value with callbacks that close
 * the menu. The menu lists every AdditionalIncomeType and highlights the selected one. Choosing an
 * item closes the menu and passes that type to the caller.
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
import com.fenlelia.spark.icons.ArrowHorizontalDown
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.dralatra.R
import fr.ixvator.libraries.dralatra.model.AdditionalIncome
import fr.ixvator.libraries.dralatra.model.AdditionalIncomeType
import fr.ixvator.libraries.dralatra.model.displayType

import kotlinx.coroutines.flow.filter

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdditionalIncomeTextField(
    additionalIncome: AdditionalIncome,
    onAdditionalIncomeTypeSelected: (AdditionalIncomeType) -> Unit,
    modifier: Modifier = Modifier
) {
    // Sole source of the menu's open state; remember keeps it across recompositions only.
    var isExpanded by remember { mutableStateOf(false) }
    // Remembered so the TextField and the collector below share one source; a new instance on each
    // recomposition would restart the effect keyed on it.
    val interactionSource = remember { MutableInteractionSource() }

    // The field is read-only, so each press on it toggles the menu.
    LaunchedEffect(interactionSource) {
        // Only Press events count, not Release, so one tap flips the flag once: a first tap opens
        // the menu and a second tap while it is open closes it.
        interactionSource.interactions
            .filter { it is PressInteraction.Press }
            .collect { isExpanded = !isExpanded }
    }

    // The box's own expand requests are ignored; the flag changes only through the press
    // collector, item selection and dismissal.
    ExposedDropdownMenuBox(
        expanded = isExpanded,
        onExpandedChange = { },
        modifier = modifier,
    ) {
        // A null type is shown as NO_ADDITIONAL_INCOME; onValueChange only reopens the menu, since
        // readOnly blocks typing.
        TextField(
            modifier = Modifier.fillMaxWidth().menuAnchor(),
            value = (additionalIncome.type ?: AdditionalIncomeType.NO_ADDITIONAL_INCOME).displayType(LocalContext.current),
            onValueChange = { isExpanded = true },
            readOnly = true,
            label = stringResource(id = R.string.real_estate_tenant_profile_creation_situation_pro_additional_income_type_edit_text_label),
            trailingContent = {
                val arrowRotation by animateFloatAsState(
                    targetValue = if (isExpanded) 180f else 0f,
                    label = "trailingIconRotationAnimation",
                )
                Icon(
                    modifier = Modifier.rotate(arrowRotation),
                    sparkIcon = SparkIcons.ArrowHorizontalDown,
                    contentDescription = null,
                    tint = SparkTheme.colors.neutral,
                )
            },
            interactionSource = interactionSource,
        )
        // Selection closes the menu before reporting the type, so the caller's update never sees
        // it open.
        DropdownMenu(
            additionalIncome = additionalIncome,
            isExpanded = isExpanded,
            onClick = {
                isExpanded = false
                onAdditionalIncomeTypeSelected.invoke(it)
            },
            onDismissRequest = { isExpanded = false },
        )
    }
}

/**
 * Declared on the box scope so exposedDropdownSize can size the menu to the anchor field's width.
 */
@Suppress("LongMethod")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.DropdownMenu(
    additionalIncome: AdditionalIncome,
    isExpanded: Boolean,
    onClick: (AdditionalIncomeType) -> Unit,
    onDismissRequest: () -> Unit
) {
    DropdownMenu(
        expanded = isExpanded,
        onDismissRequest = onDismissRequest,
        modifier = Modifier
            .exposedDropdownSize()
            .background(color = SparkTheme.colors.background),
    ) {
        // Items follow the enum's declaration order, one per entry.
        AdditionalIncomeType.entries.forEachIndexed { index, type ->
            DropdownMenuItem(
                text = {
                    Text(
                        text = type.displayType(LocalContext.current),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = if (additionalIncome.type == type) {
                            // Only an exact match is highlighted, so when the type is null no item
                            // is highlighted even though the field reads NO_ADDITIONAL_INCOME.
                            SparkTheme.typography.body2.highlight
                        } else {
                            SparkTheme.typography.body2
                        },
                    )
                },
                onClick = { onClick.invoke(type) },
            )
            // Dividers go only between items: with three entries, dividers follow indices 0 and 1
            // but not 2.
            if (index != AdditionalIncomeType.entries.lastIndex) {
                Divider(modifier = Modifier.fillMaxWidth())
            }
        }
    }
}
