/*
 * Draws a row of small round color swatches from a list of ColorUiModel values, showing at most
 * three of them plus a text count of the rest. Color passes each model to ColorCircle. ColorCircle
 * unpacks packed RGB ints into Compose colors, or picks out an image URL. ColorCircleCommon draws
 * the 16dp bordered circle, either as a cropped image or as equal-width vertical stripes with one
 * stripe per color.
 */
package fr.ixvator.libraries.adcardfactory.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import coil.request.ImageRequest
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.listingmodel.ColorUiModel
import fr.ixvator.libraries.adcardfactory.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun Color(
    colors: ImmutableList<ColorUiModel>
) {
    // An empty list emits nothing, not even an empty Row.
    if (colors.isEmpty()) return

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Every swatch is followed by a 4dp spacer, the last one included, so the overflow text
        // sits 4dp after the third circle.
        colors.take(3).forEach { colorUiModel ->
            ColorCircle(colorUiModel)
            HorizontalSpacer(width = 4.dp)
        }
        // With five colors, three circles are drawn and 2 is passed to the plural-style string
        // resource.
        if (colors.size > 3) {
            Text(text = stringResource(id = R.string.adcardfactory_bdc_more_displayed_colors, colors.size - 3))
        }
    }
}

@Composable
private fun ColorCircle(
    colorUiModel: ColorUiModel
) {
    // NoColor draws no circle, but Color still adds its spacer, so it leaves a 4dp gap in the row.
    when (colorUiModel) {
        is ColorUiModel.NoColor -> Unit
        is ColorUiModel.SingleColor -> {
            // The int is read as 0xRRGGBB, with bits 16–23 for red, 8–15 for green and 0–7 for
            // blue, so 0x3366CC gives 0x33, 0x66, 0xCC. Higher bits are masked off, and alpha
            // keeps its opaque default.
            ColorCircleCommon(
                list = persistentListOf(
                    Color(
                        red = (colorUiModel.rgb shr 16) and 0xff,
                        green = (colorUiModel.rgb shr 8) and 0xff,
                        blue = colorUiModel.rgb and 0xff
                    )
                )
            )
        }
        is ColorUiModel.MultipleColors -> {
            // Each value is unpacked the same way, giving one stripe per color; an empty
            // colorValueList leaves a bordered but empty circle.
            ColorCircleCommon(
                list = colorUiModel.colorValueList
                    .map { Color(red = (it shr 16) and 0xff, green = (it shr 8) and 0xff, blue = it and 0xff) }
                    .toImmutableList()
            )
        }

        is ColorUiModel.ColorImage -> ColorCircleCommon(
            list = persistentListOf(),
            imageUrl = colorUiModel.url
        )
    }
}

@Suppress("ComplexModifierChainCheck")
@Composable
private fun ColorCircleCommon(
    list: ImmutableList<Color>,
    modifier: Modifier = Modifier,
    imageUrl: String? = null
) {
    // The border is drawn before the clip, so the 1dp ring covers the full 16dp bounds.
    Box(
        modifier = modifier
            .size(16.dp)
            .border(border = BorderStroke(1.dp, color = SparkTheme.colors.onSurface), shape = CircleShape)
            .clip(shape = CircleShape)
            .semantics(mergeDescendants = false) {}
            .pointerInput(Unit) {},
        contentAlignment = Alignment.TopStart,
        propagateMinConstraints = true
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            if (imageUrl != null) {
                // The image request fades in, is cropped to fill the circle and has no content
                // description.
                Image(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(imageUrl)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            } else {
                list.forEach {
                    // weight(1f) splits the width equally, so two colors get 8dp each and three
                    // get about 5.3dp.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .weight(1f)
                            .background(color = it)
                    )
                }
            }
        }
    }
}
