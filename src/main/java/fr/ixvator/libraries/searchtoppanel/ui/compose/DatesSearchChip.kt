/*
 * Shows the dates search chip, highlighted only when an optional date range formats to a title;
 * otherwise it shows the default dates label.
 */
package fr.ixvator.libraries.searchtoppanel.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.ixvator.core.search.RangeItem
import fr.ixvator.libraries.searchtoppanel.R
import fr.ixvator.libraries.searchtoppanel.formatFrenchDateRangeWithoutYears

@Composable
fun DatesSearchChip(
    item: RangeItem?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val (label, selected) = getDatesChipValues(item)
    SearchChip(
        label = label,
        onClick = onClick,
        modifier = modifier,
        selected = selected
    )
}

// Formatted range and a selected flag, or the default label when no range can be shown
@Composable
fun getDatesChipValues(item: RangeItem?): Pair<String, Boolean> {
    // A null item skips formatting, which leaves the title null.
    val title = item?.let {
        formatFrenchDateRangeWithoutYears(it)
    }
    // Any null title yields the unselected default label, read from string resources during
    // composition.
    return if (title != null) {
        title to true
    } else {
        stringResource(R.string.search_chip_dates_label) to false
    }
}
