/*
 * Provides the library's shape tokens: a shared BrikkeShapes instance, a composition local that
 * falls back to a fresh BrikkeShapes, and converters to Material 2 and Material 3 shape sets. The
 * Material 2 conversion moves each size down one step, so medium and extraLarge have no Material 2
 * slot. A preview draws the five sizes from the shared instance.
 */
package fr.ixvator.libraries.compose.tokens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.Shapes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import fr.ixvator.libraries.compose.BrikkeTheme

public val LbcShapes: BrikkeShapes = BrikkeShapes()

/**
 * Being static, replacing the provided value recomposes the whole subtree under the provider
 * rather than only its readers.
 */
public val LocalBrikkeShapes: ProvidableCompositionLocal<BrikkeShapes> = staticCompositionLocalOf { BrikkeShapes() }

/**
 * Return brikke material2 shapes from material3 shapes values
 */
public fun BrikkeShapes.asMaterialShapes(): Shapes = Shapes(
    small = extraSmall,
    medium = small,
    large = large
)

/**
 * Return material3 shapes from brikke shapes
 */
public fun BrikkeShapes.asMaterial3Shapes(): androidx.compose.material3.Shapes = androidx.compose.material3.Shapes(
    extraSmall = extraSmall,
    small = small,
    medium = medium,
    large = large,
    extraLarge = extraLarge
)

@Preview
@Composable
public fun ShapePreview() {
    BrikkeTheme {
        Box(
            Modifier
                .fillMaxSize()
                .background(BrikkeTheme.colors.background)
        ) {
            // Each shape is anchored to a different corner, or the center, of the full-screen Box
            // so the five samples do not overlap.
            ShapeItem(modifier = Modifier.align(Alignment.TopStart), shape = LbcShapes.extraSmall, text = "extraSmall")
            ShapeItem(modifier = Modifier.align(Alignment.TopEnd), shape = LbcShapes.small, text = "small")
            ShapeItem(modifier = Modifier.align(Alignment.BottomStart), shape = LbcShapes.medium, text = "medium")
            ShapeItem(modifier = Modifier.align(Alignment.BottomEnd), shape = LbcShapes.large, text = "large")
            ShapeItem(modifier = Modifier.align(Alignment.Center), shape = LbcShapes.extraLarge, text = "extraLarge")
        }
    }
}

@Composable
private fun ShapeItem(modifier: Modifier, shape: Shape, text: String) {
    // The padding comes after size, so each shape is drawn at 80dp inside a 96dp slot, and the 6dp
    // shadow makes the outline visible against the background.
    Surface(
        modifier = modifier
            .size(96.dp)
            .padding(8.dp),
        shape = shape,
        elevation = 6.dp
    ) {
        Box(contentAlignment = Alignment.Center) {
            Text(text = text, style = BrikkeTheme.typography.small)
        }
    }
}
