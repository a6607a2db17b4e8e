/*
 * Draws two dimmed dividers in Spark theme colours: a horizontal one across the full width and a 1
 * dp vertical one across the full height.
 */
package fr.ixvator.libraries.vehicledesign.ui.layout

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.tokens.dim4

@Composable
fun VehicleHorizontalDivider(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so full width is added after its own constraints; the
    // colour is onBackground rather than onSurface.
    Divider(
        modifier = modifier.fillMaxWidth(),
        color = SparkTheme.colors.onBackground.dim4
    )
}

@Composable
fun VehicleVerticalDivider(
    modifier: Modifier = Modifier,
) {
    // The line's height comes from the parent's maximum height through fillMaxHeight.
    VerticalDivider(
        modifier = modifier
            .width(1.dp)
            .fillMaxHeight(),
        color = SparkTheme.colors.onSurface.dim4,
    )
}
