/*
 * Draws the map marker in Compose: a rounded, elevated surface holding a home icon, a bold price
 * text or a 16 dp blank square, with a featured badge at the top-right corner. Selection switches
 * the surface colour between the support and surface theme colours. The click handler is attached
 * only to the content inside the surface, so the badge does not receive it.
 */
package fr.ixvator.libraries.map.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.HomeFill
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.core.Price
import fr.ixvator.libraries.map.domain.GarvaFenUi

@Composable
fun GarvaFen(
    model: GarvaFenUi,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The 2 dp top padding leaves space above the surface for the badge aligned at TopEnd; the
        // 34 dp minimum width keeps the icon and short prices from giving a narrow marker.
        Surface(
            modifier = Modifier
                .padding(top = 2.dp)
                .defaultMinSize(minWidth = 34.dp)
                .align(Alignment.BottomCenter),
            shape = SparkTheme.shapes.large,
            color = if (model.selected) SparkTheme.colors.support else SparkTheme.colors.surface,
            elevation = 2.dp,
        ) {
            // clickable comes before padding, so the padded area around the content also responds
            // to clicks.
            Box(
                modifier = Modifier
                    .clickable(onClick = onClick)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                when (model) {
                    is GarvaFenUi.Icon -> {
                        Icon(
                            SparkIcons.HomeFill,
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.Center),
                            size = IconSize.Small,
                        )
                    }
                    is GarvaFenUi.PriceTag -> {
                        Text(
                            text = model.price.toString(true),
                            style = SparkTheme.typography.body2.copy(fontWeight = FontWeight.Bold),
                        )
                    }
                    is GarvaFenUi.Empty -> {
                        // Empty keeps a 16 dp square so the marker still has a body of visible
                        // size.
                        Box(Modifier.size(16.dp))
                    }
                }
            }
        }

        // The badge gets the selected flag so it can follow the surface's selected state.
        if (model.featured) {
            FeaturedBadge(
                model.selected,
                modifier = Modifier.align(Alignment.TopEnd),
            )
        }
    }
}
