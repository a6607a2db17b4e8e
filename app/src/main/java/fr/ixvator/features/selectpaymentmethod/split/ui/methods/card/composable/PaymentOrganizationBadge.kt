/*
 * Draws a small tappable badge showing a card-network illustration. Its border animates to black
 * when selected and to the theme's neutral color otherwise. The caller supplies both the selection
 * flag and the click action, so the badge holds no state of its own.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.composable

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration

@Composable
internal fun PaymentOrganizationBadge(
    @DrawableRes drawableRes: Int,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // One shape instance is shared by clip and border, so the white fill and the 1dp outline
    // follow the same 4.5dp corners.
    val clipShape = RoundedCornerShape(4.5.dp)
    // animateColorAsState moves the border toward the new target whenever isSelected flips,
    // instead of swapping the color in a single frame.
    val borderColor by animateColorAsState(
        if (isSelected) {
            Color.Black
        } else {
            SparkTheme.colors.neutral
        }
    )
    // Modifier order matters here. The caller's modifier comes first, then the fixed 36x24dp size.
    // Clip comes before background and clickable, so the fill and the click ripple are both cut to
    // the rounded shape.
    Box(
        modifier = modifier
            .size(width = 36.dp, height = 24.dp)
            .clip(shape = clipShape)
            .background(Color.White)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = clipShape
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Illustration(
            drawableRes = drawableRes,
            contentDescription = "CB",
            modifier = Modifier.fillMaxSize()
        )
    }
}
