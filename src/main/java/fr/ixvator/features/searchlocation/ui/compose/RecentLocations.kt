/*
 * Adds at most one lazy-list row, which sums up every recent location as a single formatted title
 * and reports clicks without passing any location.
 */
package fr.ixvator.features.searchlocation.ui.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.core.search.LocationFormatter
import fr.ixvator.core.search.LocationModel
import fr.ixvator.features.searchlocation.R
import kotlinx.collections.immutable.ImmutableList

@Suppress("FunctionName")
internal fun LazyListScope.recentLocations(
    recentLocations: ImmutableList<LocationModel>,
    onRecentLocationsClick: () -> Unit
) {
    // With no recent locations, nothing is added to the list at all.
    if (recentLocations.isNotEmpty()) {
        item {
            // The whole list goes to LocationFormatter in one call, so the row has a single title
            // however many entries there are.
            SearchLocationButton(
                title = LocationFormatter.format(recentLocations),
                iconVector = SparkIcons.clockOutline,
                onClick = onRecentLocationsClick,
                contentDescription = stringResource(R.string.searchlocation_recent_location_content_description)
            )
        }
    }
}
