/*
 * Draws a small rounded badge that previews a filter colour value. ColorBadge sets one 32 by 16 dp
 * size and clip shape, then picks a renderer from the Color variant, and each renderer fills that
 * box. A single colour gets a flat fill, outlined when very light; a colour list gets equal
 * vertical stripes; an image gets a cropped remote picture loaded with Coil. Any other variant
 * leaves the Box empty.
 */
package fr.ixvator.libraries.searchfilterscompose.filters

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.fenlelia.spark.SparkTheme
import androidx.compose.ui.graphics.Color as ComposeColor

@Composable
internal fun ColorBadge(color: Color, modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Built apart from the caller's modifier, so that modifier sizes and places only the outer
        // Box while every variant gets the same size and clip.
        val badgeModifier = Modifier
            .size(32.dp, 16.dp)
            .clip(SparkTheme.shapes.large)
        when (color) {
            is Color.SingleColor -> SingleColorBadge(color = color, modifier = badgeModifier)
            is Color.MultipleColors -> MulticolorBadge(colors = color, modifier = badgeModifier)
            is Color.ColorImage -> ImageColorBadge(image = color, modifier = badgeModifier)
            else -> {}
        }
    }
}

@Composable
internal fun SingleColorBadge(color: Color.SingleColor, modifier: Modifier = Modifier) {
    // Very light colours get an outline so they stay visible
    val isLight = ColorUtils.calculateLuminance(color.argb) > 0.9
    val modifiers = modifier
        .fillMaxSize()
        .background(color = ComposeColor(color.argb))
        .let {
            it.then(
                if (isLight) {
                    it.border(
                        border = BorderStroke(
                            width = 1.dp,
                            color = SparkTheme.colors.outline
                        ),
                        shape = SparkTheme.shapes.large
                    )
                } else {
                    // An empty Modifier leaves the chain unchanged for darker colours.
                    Modifier
                }
            )
        }
    Box(modifier = modifiers)
}

@Composable
internal fun MulticolorBadge(colors: Color.MultipleColors, modifier: Modifier = Modifier) {
    Canvas(modifier = modifier.fillMaxSize()) {
        val colorList = colors.colorValueList
        // This guard prevents a division by zero in the width calculation below.
        if (colorList.isEmpty()) return@Canvas

        // For example, three colours on a 32 dp wide canvas give stripes about 10.67 dp wide,
        // starting at x 0, 10.67 and 21.33.
        val colorWidth = size.width / colorList.size

        colorList.forEachIndexed { index, color ->
            drawRect(
                color = ComposeColor(color.toInt()),
                topLeft = Offset(x = (index * colorWidth), y = 0f),
                size = Size(width = colorWidth, height = size.height)
            )
        }
    }
}

@Composable
internal fun ImageColorBadge(image: Color.ColorImage, modifier: Modifier = Modifier) {
    // Crop fills the whole badge and trims any overflow, and the null description leaves the image
    // without an accessibility label.
    AsyncImage(
        modifier = modifier.fillMaxSize(),
        contentDescription = null,
        contentScale = ContentScale.Crop,
        model = ImageRequest.Builder(LocalContext.current)
            .data(image.url)
            .crossfade(true)
            .build()
    )
}
