/*
 * Draws a 10.dp tall, full-width band that fades vertically from the theme's backgroundVariant
 * color to its surface color, placed under a top app bar as a soft shadow-like edge.
 */
package fr.ixvator.features.subscriptionbooking.ui.screens.componenets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme

@Composable
internal fun TopAppBarDivider(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(10.dp)
            .background(
                Brush.verticalGradient(
                    listOf(
                        SparkTheme.colors.backgroundVariant,
                        SparkTheme.colors.surface
                    )
                )
            )
    )
}
