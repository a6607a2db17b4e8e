/*
 * Lays out the theme's named colors as a grid of labeled items, one row per color family, inside a
 * column aligned to the top and start edges. Each item is built by ColorItem from a color read off
 * BrikkeTheme.colors and a display label, so the palette follows whichever theme is active when it
 * composes.
 */
package fr.ixvator.libraries.compose.tokens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import fr.ixvator.libraries.compose.BrikkeTheme

/**
 * Shows colors in a palette composable.
 */
@Suppress("LongMethod")
@Composable
internal fun ColorPalette() {
    // Rows stack from the top and align to the start edge, so rows of unequal length (two or three
    // items) line up on the left instead of being centered.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The label strings are display text only and are not derived from the color lookup,
            // so renaming a token means updating both arguments.
            ColorItem(color = BrikkeTheme.colors.primary, "primary")
            ColorItem(color = BrikkeTheme.colors.primaryContainer, "primary Container")
            ColorItem(color = BrikkeTheme.colors.primaryVariant, "primary Variant")
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            ColorItem(color = BrikkeTheme.colors.secondary, "secondary")
            ColorItem(color = BrikkeTheme.colors.secondaryVariant, "secondary Variant")
            ColorItem(color = BrikkeTheme.colors.secondaryContainer, "secondary Container")
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            ColorItem(color = BrikkeTheme.colors.tertiary, text = "tertiary")
            ColorItem(color = BrikkeTheme.colors.tertiaryContainer, text = "tertiary Container")
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Background and surface tokens share this row; surfaceVariant and the outline tokens
            // continue on the next row.
            ColorItem(color = BrikkeTheme.colors.background, "background")
            ColorItem(color = BrikkeTheme.colors.surface, "surface")
            ColorItem(color = BrikkeTheme.colors.inverseSurface, "inverse Surface")
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            ColorItem(color = BrikkeTheme.colors.surfaceVariant, "surface Variant")
            ColorItem(color = BrikkeTheme.colors.outline, "outline")
            ColorItem(color = BrikkeTheme.colors.outlineVariant, "outline Variant")
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The error and valid families each show only a base color and a container, so their
            // rows hold two items.
            ColorItem(color = BrikkeTheme.colors.error, "error")
            ColorItem(color = BrikkeTheme.colors.errorContainer, "error Container")
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            ColorItem(color = BrikkeTheme.colors.valid, text = "valid")
            ColorItem(color = BrikkeTheme.colors.validContainer, text = "valid Container")
        }
    }
}
