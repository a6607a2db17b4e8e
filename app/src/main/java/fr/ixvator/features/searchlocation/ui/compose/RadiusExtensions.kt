/*
 * Builds the start and end labels for a distance bar from a list of radius values, with the
 * localized unit appended to each.
 */
package fr.ixvator.features.searchlocation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import fr.ixvator.features.searchlocation.R

@Composable
internal fun List<Int>.getBoundLabels(): Pair<String, String> {
    val distanceUnit = stringResource(id = R.string.searchlocation_seek_bar_distance_unit)
    return if (isNotEmpty()) {
        "${first() / 1000} $distanceUnit" to "${last() / 1000} $distanceUnit"
    } else {
        "" to ""
    }
}
