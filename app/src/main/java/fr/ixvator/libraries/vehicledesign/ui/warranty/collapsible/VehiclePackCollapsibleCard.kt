package fr.ixvator.libraries.vehicledesign.ui.warranty.collapsible

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.vehicledesign.R

/**
 * A pre-styled version of the [VehiclePackCard], which is intended to be used as an option of a selection.
 * Managing of selected status must be provided by the caller.
 *
 * @param header The selectable Card's header.
 * @param content The selectable Card's content.
 * @param onSelected Will be called when user selects the card.
 * @param isSelected Whether the card is currently selected. Must be managed by the caller.
 * @param isExpandable Whether the card can be expanded.
 * @param isError Whether the card is in error state.
 * @param modifier The [Modifier] to apply to this card.
 */
@Composable
fun VehiclePackSelectableCollapsibleCard(
    header: @Composable (isSelected: Boolean) -> Unit,
    content: @Composable (isExpanded: Boolean) -> Unit,
    onSelected: () -> Unit,
    isSelected: Boolean,
    isExpandable: Boolean,
    isError: Boolean,
    modifier: Modifier = Modifier,
) {
    // isExpanded is false, so a selectable card always starts collapsed. onSelected runs even when
    // the card is already selected, so the caller must handle repeated selection.
    VehiclePackCard(
        header = null,
        selectableHeader = header,
        collapsibleContent = content,
        onSelected = onSelected,
        isSelected = isSelected,
        isExpandable = isExpandable,
        isError = isError,
        modifier = modifier,
        isExpanded = false,
    )
}

/**
 * A pre-styled version of the [VehiclePackCard], which is intended to be used as a collapsible card.
 *
 * @param header The collapsible Card's header.
 * @param content The collapsible Card's content.
 * @param isSelected Whether the card is currently selected. Must be managed by the caller.
 * @param isExpandable Whether the card can be expanded.
 * @param modifier The [Modifier] to apply to this card.
 */
@Composable
fun VehiclePackCollapsibleCard(
    header: @Composable () -> Unit,
    content: @Composable (isExpanded: Boolean) -> Unit,
    isSelected: Boolean,
    isExpandable: Boolean,
    modifier: Modifier = Modifier,
) {
    // Without a selectable header, onSelected is null and the card cannot be selected by a click.
    // isSelected only changes the border.
    VehiclePackCard(
        header = header,
        selectableHeader = null,
        collapsibleContent = content,
        onSelected = null,
        isSelected = isSelected,
        isExpandable = isExpandable,
        isError = false,
        modifier = modifier,
        isExpanded = false,
    )
}

/**
 * A pre-styled version of the [VehiclePackCard], which is intended to be used as an expanded card.
 *
 * @param header The expanded Card's header.
 * @param content The expanded Card's content.
 * @param isSelected Whether the card is currently selected. Must be managed by the caller.
 * @param modifier The [Modifier] to apply to this card.
 */
@Composable
fun VehiclePackExpandedCard(
    header: @Composable () -> Unit,
    content: @Composable (isExpanded: Boolean) -> Unit,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
) {
    // isExpandable is false, so there is no toggle and no label, and the card stays expanded.
    VehiclePackCard(
        header = header,
        selectableHeader = null,
        collapsibleContent = content,
        onSelected = null,
        isSelected = isSelected,
        isExpandable = false,
        isError = false,
        modifier = modifier,
        isExpanded = true,
    )
}

/**
 * Card with multiple different features.
 *
 * @param header The Card's header to display. This Composable is not affected
 * by the expansion status of the collapsible content.
 * @param selectableHeader The Card's header to display when [header] is null.
 * It receives the [isSelected] state.
 * @param collapsibleContent The Card's content.
 * @param onSelected Will be called when user selects the card.
 * @param isSelected Whether the card is currently selected. Must be managed by the caller.
 * @param isExpandable Whether the card can be expanded from its default state.
 * @param isError Whether the card is in error state.
 * @param modifier The [Modifier] to apply to this card.
 * @param isExpanded Whether the card is initially expanded.
 */
@Composable
fun VehiclePackCard(
    header: @Composable (() -> Unit)?,
    selectableHeader: @Composable ((isSelected: Boolean) -> Unit)?,
    collapsibleContent: @Composable (isExpanded: Boolean) -> Unit,
    onSelected: (() -> Unit)?,
    isSelected: Boolean,
    isExpandable: Boolean,
    isError: Boolean,
    modifier: Modifier = Modifier,
    isExpanded: Boolean = false,
) {
    // rememberSaveable keeps the expanded state across configuration changes. isExpanded is read
    // only on first composition, so later changes to the argument are ignored.
    var expanded by rememberSaveable { mutableStateOf(isExpanded) }

    val cardModifier = when {
        // When a selectable header is present, a click on the whole card selects it. Expansion is
        // then toggled only by the inner content column, so the two click targets never overlap.
        selectableHeader != null -> modifier.clickable(
            onClick = onSelected ?: {},
            role = Role.RadioButton,
            onClickLabel = stringResource(
                R.string.p2p_vehicle_warranty_collapsible_selection_click_label
            )
        )
        // A card without a selectable header toggles expansion from anywhere on its surface. The
        // inner column adds no toggle in this case, so there is one handler per tap.
        isExpandable -> modifier.toggleable(
                value = expanded,
                onValueChange = { expanded = it },
                role = Role.Button,
            )
        else -> modifier
    }

    val borderWidth = if (isSelected) 2.dp else 1.dp
    // Error takes precedence over selection for the color, but the width still follows isSelected.
    // A selected card in error gets a 2.dp error border.
    val borderColor = when {
        isError -> SparkTheme.colors.error
        isSelected -> SparkTheme.colors.basic
        else -> SparkTheme.colors.outline
    }
    val border = BorderStroke(width = borderWidth, color = borderColor)

    Surface(
        modifier = cardModifier,
        shape = SparkTheme.shapes.large,
        border = border,
    ) {
        // onExpanded writes to the same state the outer toggle uses. Either entry point updates
        // the content and the label consistently.
        VehiclePackCardContent(
            header = header,
            selectableHeader = selectableHeader,
            collapsibleContent = collapsibleContent,
            onExpanded = { expanded = it },
            isSelected = isSelected,
            isExpandable = isExpandable,
            isExpanded = expanded,
        )
    }
}

@Composable
fun VehiclePackCardContent(
    header: @Composable (() -> Unit)?,
    selectableHeader: @Composable ((isSelected: Boolean) -> Unit)?,
    collapsibleContent: @Composable (isExpanded: Boolean) -> Unit,
    onExpanded: (Boolean) -> Unit,
    isSelected: Boolean,
    isExpandable: Boolean,
    isExpanded: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(all = SpaceSize.large),
        verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
        horizontalAlignment = Alignment.Start,
    ) {
        // Header out of the inner column
        when {
            // header wins when both headers are given. When both are null, no header is drawn and
            // the content is the first child.
            header != null -> header()
            selectableHeader != null -> selectableHeader(isSelected)
        }

        // Collapsible content and expanded text
        Column(
            modifier = if (selectableHeader != null && isExpandable) {
                Modifier.toggleable(
                    value = isExpanded,
                    onValueChange = onExpanded,
                    role = Role.Button,
                )
            } else {
                Modifier
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            collapsibleContent(isExpanded)
            // The expand or collapse label is shown only for expandable cards, so expanded cards
            // have no toggle text.
            if (isExpandable) {
                val text = if (isExpanded) {
                    stringResource(R.string.p2p_vehicle_warranty_collapsible_selection_collapse)
                } else {
                    stringResource(R.string.p2p_vehicle_warranty_collapsible_selection_expand)
                }
                Text(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(all = SpaceSize.medium),
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.Center,
                    style = SparkTheme.typography.body2.highlight,
                )
            }
        }
    }
}
