/*
 * Draws a full-width, fixed-height block filled with the theme's backgroundVariant color, with its
 * content centered. Callers can override the 250 dp default height.
 */
package fr.ixvator.libraries.pubvideo.viewholders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.tokens.EmphasizeDim2

@Composable
public fun PubVideoPlaceholderViewHolder(
    modifier: Modifier = Modifier,
    height: Dp = 250.dp,
) {
    // The caller's modifier comes first, so its settings apply before the width, height and
    // background set here.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .background(SparkTheme.colors.backgroundVariant),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        EmphasizeDim2 {
        }
    }
}
