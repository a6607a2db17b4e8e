/*
 * Compose card that shows a low-stock notice. A themed Surface wraps an ItemCardLines entry with a
 * low-stock icon, fixed title, description and price texts, and a chevron image as its trailing
 * action.
 */
package fr.ixvator.p2pavailabilityconfirmation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.surface.Surface

@Composable
fun LowStockAwareness(modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier,
        color = SparkTheme.colors.backgroundVariant
    ) {
        // The texts are literals, so every use shows the same item and price. The chevron's align
        // call needs a RowScope receiver, so ItemCardLines runs action inside a row. Its size is
        // 15dp plus 5dp padding on each side, 25dp in all. That is above the 18dp default minimum,
        // so the minimum has no effect unless the parent forces a smaller size.
        ItemCardLines(
            iconPainter = painterResource(id = R.drawable.ic_p2p_availability_confirmation_low_stock_awareness),
            iconTint = SparkTheme.colors.background,
            title = "Ma petite culotte sexy",
            description = "Pensez à vérifier si Ma petite culotte sexy est toujours disponible.",
            price = "8€",
            action = {
                Image(
                    painter = painterResource(id = R.drawable.ic_spark_chevron_right),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .clipToBounds()
                        .defaultMinSize(18.dp, 18.dp)
                        .padding(5.dp)
                        .size(15.dp),
                    colorFilter = ColorFilter.tint(color = Color.Black)
                )
            }
        )
    }
}
