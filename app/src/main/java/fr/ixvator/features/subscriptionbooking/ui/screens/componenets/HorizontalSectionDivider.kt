/*
 * Draws a full-width horizontal rule whose thickness and color default to 1.dp and the theme's
 * onBackground color, with both adjustable per call.
 */
package fr.ixvator.features.subscriptionbooking.ui.screens.componenets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider

@Composable
internal fun HorizontalSectionDivider(
    modifier: Modifier = Modifier,
    dividerColor: Color = SparkTheme.colors.onBackground,
    dividerHeight: Dp = 1.dp
) {
    // Caller modifiers come first, then width, height and background, so the colored band spans
    // the full width at exactly dividerHeight.
    Divider(
        modifier = modifier
            .fillMaxWidth()
            .height(dividerHeight)
            .background(dividerColor)
    )
}
