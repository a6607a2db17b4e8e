package fr.ixvator.features.proorders.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.chips.ChipIntent
import com.fenlelia.spark.components.chips.ChipTinted
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.deleteOutline

import fr.ixvator.domains.proorders.entities.OrderFilter
import fr.ixvator.features.proorders.ui.compose.ProOrdersFilterUIData.SelectState
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.res.toStringOrEmpty

import kotlinx.collections.immutable.ImmutableList

/**
 * ProOrdersStatusFilters is a list of order state filters displayed horizontally.
 * Nothing is displayed when [filters] is empty.
 *
 * @param filters List of filters to display
 * @param onFilterClick Action triggered with the [OrderFilter] of the filter the user clicks on
 * @param modifier [Modifier] Stylize or decorate composable.
 */
@Composable
fun ProOrdersStatusFilters(
    filters: ImmutableList<ProOrdersFilterUIData>,
    onFilterClick: (OrderFilter) -> Unit,
    modifier: Modifier = Modifier
) {
    // Returning early also drops both spacers, so an empty list takes no vertical space at all.
    if (filters.isEmpty()) return
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Matching spacers above and below give the row symmetric breathing room.
        VerticalSpacer(spaceSize = SpaceSize.Large)
        // The fixed 32 dp height keeps the row from resizing as chips are composed lazily during
        // scrolling.
        LazyRow(
            modifier = Modifier
                .height(32.dp),
            contentPadding = PaddingValues(
                horizontal = SpaceSize.Medium
            ),
            horizontalArrangement = Arrangement.spacedBy(
                space = SpaceSize.Medium
            )
        ) {
            // Keying by filter keeps each chip's identity across recompositions, so two entries
            // with the same filter in one list would throw.
            items(
                items = filters,
                key = { it.filter }
            ) { data ->
                OrderFilter(
                    title = data.title.toStringOrEmpty(),
                    filterCount = data.count,
                    isSelected = data.state == SelectState.SELECTED,
                    isEnabled = data.state == SelectState.ENABLED ||
                        data.state == SelectState.SELECTED,
                    toggleFilter = {
                        onFilterClick(data.filter)
                    }
                )
            }
        }
        VerticalSpacer(spaceSize = SpaceSize.Large)
    }
}

/**
 * OrderFilter represents an action button to filter orders on a state category.
 *
 * @param title Name given to the stylized button
 * @param filterCount Value displayed in parentheses next to title
 * @param isSelected Indicates whether the filter is selected or not. When the filter is selected,
 * a delete icon appears at its end
 * @param isEnabled Indicates whether the filter is interactive or not
 * @param toggleFilter Action triggered when the filter is clicked
 * @param modifier [Modifier] Stylize or decorate composable.
 */
@Composable
fun OrderFilter(
    title: String,
    filterCount: Int,
    isSelected: Boolean,
    isEnabled: Boolean,
    toggleFilter: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The Info intent is the only visual cue of selection besides the trailing icon.
    ChipTinted(
        modifier = modifier,
        intent = if (isSelected) ChipIntent.Info else ChipIntent.Basic,
        enabled = isEnabled,
        onClick = toggleFilter
    ) {
        // The weight lets the title shrink and ellipsize before the count and icon get pushed out
        // of the chip; fill = false keeps short titles at their natural width.
        Row(
            modifier = Modifier.weight(1f, fill = false),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                text = title,
                color = SparkTheme.colors.onBackground,
                style = SparkTheme.typography.body1,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // The count sits outside the weighted row, so it is always shown in full, e.g. "Shipped
        // (12)" may ellipsize only the title part.
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically),
            text = "($filterCount)",
            color = SparkTheme.colors.onBackground,
            style = SparkTheme.typography.body1,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
        // The delete icon only shows on the selected chip, hinting that clicking it again removes
        // the filter.
        if (isSelected) {
            Icon(
                imageVector = SparkIcons.deleteOutline,
                // Decorative icon, not read by accessibility services
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .align(Alignment.CenterVertically),
                tint = SparkTheme.colors.onBackground
            )
        }
    }
}

/**
 * The preview renders an empty theme only, so it shows no chips.
 */
@Preview(showBackground = true)
@Composable
fun ProOrdersStatusFiltersPreview() {
    SparkTheme {
    }
}
