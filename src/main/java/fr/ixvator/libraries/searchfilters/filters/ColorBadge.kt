package fr.ixvator.libraries.searchfilters.filters

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.fenlelia.spark.SparkTheme

/**
 * Display a colored [Color] badge
 *
 * @param color The color that should be displayed
 * @param modifier The modifier to be applied to the layout
 */
@Composable
fun ColorBadge(color: Color, modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // All variants share this fixed 32x16dp size and shape clip, so stripes and images are cut
        // to the same rounded outline.
        val sizeModifier = Modifier
            .size(width = 32.dp, height = 16.dp)
            .clip(SparkTheme.shapes.large)

        when (color) {
            is Color.MultipleColors -> MulticolorBadge(color, sizeModifier)
            is Color.SingleColor -> SingleColorBadge(color, sizeModifier)
            is Color.ColorImage -> ImageColorBadge(color, sizeModifier)
            // No color draws nothing, but the outer Box with the caller's modifier is still laid
            // out.
            Color.NoColor -> return
        }
    }
}

@Composable
fun SingleColorBadge(color: Color.SingleColor, modifier: Modifier = Modifier) {
    // Very light colors get an outline so they stay visible on a light background
    val isLight = ColorUtils.calculateLuminance(color.argb) > 0.90

    val backgroundModifier = modifier
        .fillMaxSize()
        .background(color = ComposeColor(color.argb))
    val containerModifier = backgroundModifier then
        // Only light colors get the outlined modifier chained on. Other colors chain the empty
        // Modifier, which leaves the background unchanged.
        if (isLight) {
            backgroundModifier.border(
                BorderStroke(1.dp, SparkTheme.colors.outline),
                shape = SparkTheme.shapes.large,
            )
        } else Modifier

    Box(modifier = containerModifier)
}

/**
 * Display a colored Multicolor [Color] badge
 *
 * @param colors The multicolor that should be displayed
 * @param modifier The modifier to be applied to the layout
 */
@Composable
fun MulticolorBadge(colors: Color.MultipleColors, modifier: Modifier = Modifier) {
    Canvas(modifier = modifier.fillMaxSize()) {
        // With an empty list the division below would be by zero, so the badge is left blank
        // instead.
        if (colors.colorValueList.isEmpty()) return@Canvas

        // Each color gets an equal-width vertical stripe across the badge. For example, three
        // colors on a 32dp-wide badge give stripes of about 10.67dp, starting at 0, 10.67 and
        // 21.33.
        val stepSize = size.width / colors.colorValueList.size

        colors.colorValueList.forEachIndexed { index, colorValue ->
            drawRect(
                color = ComposeColor(colorValue),
                topLeft = Offset(index * stepSize + 0f, 0f),
                size = Size(width = stepSize, height = size.height),
            )
        }
    }
}

/**
 * Display a colored Image [Color] badge
 *
 * @param image The color Image that should be displayed
 * @param modifier The modifier to be applied to the layout
 */
@Composable
fun ImageColorBadge(image: Color.ColorImage, modifier: Modifier = Modifier) {
    // Crop fills the whole badge without letterboxing. The image is decorative, so it has no
    // content description.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(image.url)
            .crossfade(true)
            .build(),
        contentDescription = null,
        modifier = modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
    )
}
