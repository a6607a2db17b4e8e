/*
 * Draws one small clickable logo tile whose border animates to black when selected and to the
 * theme's neutral color otherwise. The caller owns the selection state and the click handling, and
 * the badge keeps no state of its own.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.card.composable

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
fun PaymentOrganizationBadge(
    @DrawableRes drawableRes: Int,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // One shape is shared by clip and border, so the outline follows the same 4.5dp rounded
    // corners that the content is cut to.
    val shape = RoundedCornerShape(4.5.dp)

    // When isSelected flips, the color animates from its current value to the new target instead
    // of switching at once.
    val borderColor by animateColorAsState(
        if (isSelected) Color.Black else SparkTheme.colors.neutral
    )

    // Order matters here: clip comes before background and clickable, so the white fill and the
    // click ripple stay inside the rounded corners. The caller's modifier runs first, ahead of the
    // fixed 36x24 size.
    Box(
        modifier = modifier
            .size(36.dp, 24.dp)
            .clip(shape)
            .background(Color.White)
            .border(width = 1.dp, borderColor, shape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The drawable fills the whole 36x24 tile, so its own aspect ratio decides how it sits
        // inside.
        Illustration(
            drawableRes = drawableRes,
            contentDescription = "CB",
            modifier = Modifier.fillMaxSize()
        )
    }
}
