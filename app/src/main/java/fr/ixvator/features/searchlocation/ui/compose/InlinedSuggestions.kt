/*
 * Adds one lazy-list row per location suggestion; each row is a button with a pin icon and its
 * click reports that row's location back to the caller.
 */
package fr.ixvator.features.searchlocation.ui.compose

import androidx.compose.foundation.lazy.LazyListScope
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.pinOutline
import fr.ixvator.core.search.LocationModel
import kotlinx.collections.immutable.ImmutableList

@Suppress("FunctionName")
internal fun LazyListScope.inlinedSuggestions(
    suggestions: ImmutableList<LocationModel>,
    onSuggestionClick: (LocationModel) -> Unit
) {
    // Rows are created by index, and each click lambda captures the model itself rather than the
    // index.
    items(suggestions.size) { index ->
        val model = suggestions[index]
        SearchLocationButton(
            label = model.label,
            sparkIcon = SparkIcons.pinOutline,
            onClick = { onSuggestionClick(model) }
        )
    }
}
