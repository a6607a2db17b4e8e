/*
 * Builds the pieces of a classic ad card: a vertical fade from the theme background to
 * transparent, an overlay that lays that fade over any content, rounded bars stacked like lines of
 * text, and a photo box that shows either a cropped image or a tinted icon. Composables that stack
 * layers draw them in declaration order, so later children paint over earlier ones. The three bars
 * share one color and one loading flag, which is passed to placeholder.
 */
package fr.ixvator.features.adoptions.ui.compose.optionscard.description

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.placeholder.placeholder
import com.fenlelia.spark.components.spacer.Spacer
import com.fenlelia.spark.icons.ImageOutline
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.dim4

@Composable
fun GradiantBrush(gradiantBrushPosition: GradiantBrushPosition, modifier: Modifier = Modifier) {
    // verticalGradient spreads the list from top to bottom, so TopToBottom is opaque background at
    // the top fading out below, and BottomToTop is the reverse.
    val list = when (gradiantBrushPosition) {
        GradiantBrushPosition.TopToBottom -> listOf(SparkTheme.colors.background, Color.Transparent)
        GradiantBrushPosition.BottomToTop -> listOf(Color.Transparent, SparkTheme.colors.background)
    }
    Box(
        modifier
            .background(brush = Brush.verticalGradient(colors = list))
    )
}

@Composable
fun GradiantBrushOverlay(
    gradiantBrushPosition: GradiantBrushPosition,
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)
) {
    Box(modifier) {
        content()
        // Declared after content so the fade paints over it; matchParentSize makes it the Box's
        // measured size without changing that size.
        GradiantBrush(
            modifier = Modifier.matchParentSize(),
            gradiantBrushPosition = gradiantBrushPosition
        )
    }
}

@Composable
fun HorizontalLine(modifier: Modifier = Modifier) {
    // The clip comes before the caller's modifier, so a background passed in is drawn inside the
    // 2dp rounded shape. The Box has no content, so its size comes only from that modifier.
    Box(
        Modifier
            .clip(RoundedCornerShape(2.dp))
            .then(modifier)
    )
}

@Composable
fun HorizontalLines(color: Color, modifier: Modifier = Modifier, loading: Boolean = false) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Weights 0.14, 0.2, 0.14, 0.2 and 0.14 sum to 0.82 and split the Column's height by
        // ratio: each bar gets about 17% and each gap about 24%.
        HorizontalLine(
            Modifier
                .background(color = color)
                .weight(0.14f)
                .fillMaxWidth()
                .placeholder(loading)
        )
        Spacer(modifier = Modifier.weight(.2f))
        HorizontalLine(
            modifier = Modifier
                .background(color = color)
                .weight(0.14f)
                .fillMaxWidth()
                .placeholder(loading)
        )
        Spacer(modifier = Modifier.weight(.2f))
        // At 80% width, the last bar ends short, like the final line of a paragraph.
        HorizontalLine(
            modifier = Modifier
                .background(color = color)
                .weight(0.14f)
                .fillMaxWidth(0.8f)
                .placeholder(loading)
        )
    }
}

@Composable
fun AdPhoto(
    modifier: Modifier = Modifier,
    adImageUrl: String? = null,
    overPhoto: (@Composable BoxScope.() -> Unit)? = null
) {
    Box(
        modifier = modifier
            .clip(SparkTheme.shapes.small)
            .background(SparkTheme.colors.neutral.dim4)
    ) {
        // With no URL, a white icon is centered, with aspectRatio 0.5 making it twice as tall as
        // it is wide.
        if (adImageUrl == null) {
            Illustration(
                SparkIcons.ImageOutline,
                null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .aspectRatio(0.5f),
                colorFilter = ColorFilter.tint(color = Color.White)
            )
        } else {
            // Crop fills the whole box at the image's own ratio and cuts off whatever overflows.
            Image(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center)
                    .clip(SparkTheme.shapes.extraSmall),
                contentScale = ContentScale.Crop,
                contentDescription = null,
                model = adImageUrl
            )
        }

        // Called last with the Box scope, so overlay content draws above the photo or icon and can
        // use align.
        overPhoto?.invoke(this)
    }
}
