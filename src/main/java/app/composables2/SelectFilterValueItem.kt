/*
 * Turns one SelectFilterUiModelValue into a SelectFilterItem row and binds its id into the select
 * and unselect callbacks. It adds a divider unless the row is the last entry of the whole filter
 * list.
 */
package app.composables2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.compose.ui.HorizontalDivider
import fr.ixvator.libraries.searchfilterscompose.filters.SelectFilterUiModel
import fr.ixvator.libraries.searchfilterscompose.filters.SelectFilterUiModelValue
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun LazyItemScope.SelectFilterValueItem(
	value: SelectFilterUiModelValue,
	onSelected: (String) -> Unit,
	onUnselected: (String) -> Unit,
	index: Int,
	filterValues: ImmutableList<SelectFilterUiModel>,
) {
	// The id is captured here, so SelectFilterItem's callbacks take no arguments.
	SelectFilterItem(
		label = value.value,
		count = value.count,
		selected = value.selected,
		color = value.color,
		onFilterSelected = { onSelected(value.id) },
		onFilterUnselected = { onUnselected(value.id) },
	)
	// Every entry but the last one is followed by a divider.
	if (index != filterValues.lastIndex) {
		HorizontalDivider()
	}
}
