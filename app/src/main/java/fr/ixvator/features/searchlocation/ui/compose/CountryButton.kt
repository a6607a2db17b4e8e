/*
 * Shows a pin-icon button that searches the whole country and forwards clicks to the caller.
 */
package fr.ixvator.features.searchlocation.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.PinOutline
import fr.ixvator.features.searchlocation.R

@Composable
fun CountryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The visible label joins two string resources with a space, while the accessibility
    // description comes from a separate single resource.
    SearchLocationButton(
        label = stringResource(R.string.searchlocation_whole_label) + " " +
            stringResource(R.string.searchlocation_country_label),
        sparkIcon = SparkIcons.PinOutline,
        contentDescription = stringResource(R.string.searchlocation_whole_france_content_description),
        onClick = onClick,
        modifier = modifier,
    )
}
