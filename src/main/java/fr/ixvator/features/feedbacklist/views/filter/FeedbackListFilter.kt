/*
 * Renders a horizontally scrolling row of filter chips, one per filter model, and passes the
 * tapped model back through onSelected.
 */
package fr.ixvator.features.feedbacklist.views.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.ixvator.features.feedbacklist.model.FeedbackFilterUiModel
import fr.ixvator.libraries.compose.common.SpaceSize
import kotlinx.collections.immutable.ImmutableList

/**
 * No selection state is kept here, because isSelected comes from each model, so a tap shows only
 * once the caller passes updated filters.
 */
@Composable
fun FeedbackListFilter(
    filters: ImmutableList<FeedbackFilterUiModel>,
    modifier: Modifier = Modifier,
    onSelected: (FeedbackFilterUiModel) -> Unit = {}
) {
    // An empty list emits nothing, so no empty row takes up space in the parent.
    if (filters.isEmpty()) return

    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(SpaceSize.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        items(filters) {
            // Each chip's click hands back its own model.
            FeedbackFilterChip(
                text = stringResource(it.titleRes),
                count = it.count,
                isSelected = it.isSelected,
                isEnabled = it.isEnabled,
                onClick = { onSelected(it) }
            )
        }
    }
}
