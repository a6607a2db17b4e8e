/*
 * Fills a lazy column from a mixed list of filter models. Value models become selectable entries
 * wired to the selection and unselection handlers, headers become headline text with vertical
 * padding, and any other model type draws nothing. A divider follows each value entry except the
 * list's final item.
 */
package fr.ixvator.libraries.searchfilterscompose.filters

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.text.Text

internal class FiltersLazyColumnContent(
    private val filters: List<SelectFilterUiModel>,
    private val activity: SearchFiltersSelectFilterActivity
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // A null key makes Compose key each item by its position, so item state follows the index
        // rather than the filter when the list changes.
        lazyColumn.itemsIndexed(
            items = filters,
            key = null
        ) { idx, filter ->
            if (filter is SelectFilterUiModelValue) {
                SearchFiltersSelectFilterEntry(
                    filter.label,
                    filter.aggregationNumber,
                    filter.isSelected,
                    filter.color,
                    FilterSelectedHandler(activity, filter),
                    FilterUnselectedHandler(activity, filter)
                )
                // This checks against the whole list's last index, not the last value, so a value
                // just before a header still gets a divider; with 3 items, only index 2 skips it.
                if (idx != filters.lastIndex) Divider()
            } else if (filter is SelectFilterUiModelHeader) {
                Text(
                    modifier = Modifier
                        .padding(vertical = 24.dp),
                    text = filter.label,
                    style = SparkTheme.typography.headline2
                )
            }
        }
    }
}
