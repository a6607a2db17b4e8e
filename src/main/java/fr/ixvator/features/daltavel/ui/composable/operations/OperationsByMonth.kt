/*
 * Renders one month's group of operations as a column: a French month-and-year heading, one
 * OperationItem per operation in the state, then an optional expand/collapse button. The state
 * comes from the caller, and the button only calls onCollapseExpandClick, so the list changes only
 * when the caller recomposes with a new GroupedOperationsState. The button's icon and label both
 * follow state.isExpanded. animateContentSize smooths the height change when the rendered list
 * grows or shrinks.
 */
package fr.ixvator.features.daltavel.ui.composable.operations

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import fr.ixvator.features.daltavel.R
import fr.ixvator.features.daltavel.model.MonthYear
import fr.ixvator.features.daltavel.ui.detail.DaltaVelViewModel.GroupedOperationsState
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.components.buttons.IconSide
import fr.ixvator.libraries.compose.components.buttons.TextButton
import fr.ixvator.libraries.compose.components.spacer.VerticalSpace
import fr.ixvator.libraries.icons.BrikkeIcon
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Shows the same four sample operations (indices 0 to 3) twice, expanded then collapsed, to
 * compare the button's icon and label.
 */
@Preview(showBackground = true)
@Composable
private fun OperationsByMonthPreview() {
    BrikkeTheme {
        Column {
            OperationsByMonth(
                monthYear = MonthYear(LocalDate.now()),
                state = GroupedOperationsState(
                    operations = (0..3).map { it.toOperationPreview() },
                    isExpanded = true
                ),
                onCollapseExpandClick = {},
            )

            OperationsByMonth(
                monthYear = MonthYear(LocalDate.now()),
                state = GroupedOperationsState(
                    operations = (0..3).map { it.toOperationPreview() },
                    isExpanded = false
                ),
                onCollapseExpandClick = {},
            )
        }
    }
}

@Composable
fun OperationsByMonth(
    modifier: Modifier = Modifier,
    monthYear: MonthYear,
    state: GroupedOperationsState,
    onCollapseExpandClick: () -> Unit,
) {
    // The default tween animates the column's size whenever the number of drawn operations changes
    // between recompositions.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize(animationSpec = tween()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = monthYear.toText(),
            style = BrikkeTheme.typography.title3,
            modifier = Modifier.testTag("TitleLabel"),
        )
        VerticalSpace(8.dp)
        // Draws every entry in state.operations; nothing here shortens the list when collapsed.
        state.operations.forEach { operation ->
            OperationItem(operation = operation)
        }

        // Visibility of the button comes from the state on its own, separately from isExpanded.
        if (state.isExpandCollapseButtonVisible) {
            TextButton(
                action = onCollapseExpandClick,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .testTag("ExpandCollapseButton"),
                hasInvertedColors = true,
                image = if (state.isExpanded) BrikkeIcon.Arrows.Chevron.Up else BrikkeIcon.Arrows.Chevron.Down,
                iconSide = IconSide.END,
            ) {
                // The label mirrors the icon: "show less" with the up chevron when expanded, "show
                // more" with the down chevron when collapsed.
                Text(
                    text = stringResource(
                        if (state.isExpanded) {
                            R.string.account_ewallet_operations_show_less
                        } else {
                            R.string.account_ewallet_operations_show_more
                        },
                    ),
                    style = BrikkeTheme.typography.bodyImportant,
                )
            }
            // The bottom gap exists only with the button, so without it the column ends right
            // after the last operation.
            VerticalSpace(16.dp)
        }
    }
}

/**
 * Builds the first day of the month because the formatter needs a full date, then prints the full
 * French month name and the four-digit year.
 */
private fun MonthYear.toText(): String {
    val formatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.FRANCE)
    val dateAsString = formatter.format(LocalDate.of(year, month, 1))

    return if (dateAsString.isNotEmpty()) {
        // French month names come out lowercase, so only the first letter is titlecased; for
        // example "mars" becomes "Mars".
        dateAsString.replaceFirstChar { it.titlecase(Locale.FRANCE) }
    } else {
        dateAsString
    }
}
