/*
 * Draws a placeholder for the loading state: one highlighted display-style text centred on an
 * info-container-coloured background, in the matching on-container colour.
 */
package fr.ixvator.features.selvirio.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

@Composable
fun SelviRioLoader(
    modifier: Modifier = Modifier,
) {

    // The background is chained onto the caller's modifier, so it covers whatever size the caller
    // sets.
    Box(
        modifier = modifier.background(SparkTheme.colors.infoContainer),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "TODO",
            color = SparkTheme.colors.onInfoContainer,
            style = SparkTheme.typography.display1.highlight
        )
    }
}
