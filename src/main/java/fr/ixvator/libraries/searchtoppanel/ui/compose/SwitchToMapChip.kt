/*
 * Shows a chip with the map label and a leading map icon, passing taps straight to the caller's
 * onClick.
 */
package fr.ixvator.libraries.searchtoppanel.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.icons.Map
import com.fenlelia.spark.icons.SparkIcons

import fr.ixvator.libraries.searchtoppanel.R

@Composable
fun SwitchToMapChip(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // No selected argument is passed, unlike in ShippingTypeChip, so this chip uses SearchChip's
    // default for it.
    SearchChip(
        text = stringResource(id = R.string.search_chip_map_label),
        onClick = onClick,
        modifier = modifier,
        leadingIcon = {
            Icon(
                sparkIcon = SparkIcons.Map,
                contentDescription = null
            )
        }
    )
}
