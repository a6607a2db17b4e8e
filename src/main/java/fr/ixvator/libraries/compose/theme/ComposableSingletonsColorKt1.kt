/*
 * Lays out a preview grid of the SparkTheme color palette as two side-by-side columns of labeled
 * swatches. Each swatch is one ColorItem call that takes a color read from SparkTheme.colors and a
 * display label. Each Row groups one color family, such as a base color with its Container and
 * Variant forms. The left column holds the main, support, accent, basic, surface and outline
 * families, and the right column holds the success, alert, error, info and neutral families.
 */
package fr.ixvator.libraries.compose.theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.fenlelia.spark.SparkTheme

/**
 * Being an extension on ColumnScope, this can only be called inside a Column's content lambda, so
 * the grid drops in as one child of an existing column. Its body uses nothing from the scope
 * itself. Colors are read from SparkTheme.colors each time it composes, so the swatches follow
 * whichever theme values are in effect at the call site.
 */
@Composable
internal fun ColumnScope.ComposableSingletonsColorKt1() {
    // Places the two family columns next to each other. Top alignment keeps the columns pinned to
    // a common top edge even though they hold different numbers of rows: seven on the left, five
    // on the right.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Left column. Every Arrangement and Alignment argument in this function equals Compose's
        // default for Row or Column, so dropping them would not change the layout. They only make
        // the placement explicit.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Every row in this function starts at the left edge, so a family with fewer members
            // simply ends sooner and leaves empty space on the right instead of being spread out.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The label is passed separately from the color. Changing which theme color is
                // shown therefore does not update the text, and the two must be edited together.
                ColorItem(
                    color = SparkTheme.colors.main,
                    name = "main"
                )
                ColorItem(
                    color = SparkTheme.colors.mainContainer,
                    name = "main Container"
                )
                ColorItem(
                    color = SparkTheme.colors.mainVariant,
                    name = "main Variant"
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ColorItem(
                    color = SparkTheme.colors.support,
                    name = "support"
                )
                ColorItem(
                    color = SparkTheme.colors.supportContainer,
                    name = "support Container"
                )
                ColorItem(
                    color = SparkTheme.colors.supportVariant,
                    name = "support Variant"
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ColorItem(
                    color = SparkTheme.colors.accent,
                    name = "accent"
                )
                ColorItem(
                    color = SparkTheme.colors.accentContainer,
                    name = "accent Container"
                )
                ColorItem(
                    color = SparkTheme.colors.accentVariant,
                    name = "accent Variant"
                )
            }
            // This family has only a base and a Container entry, so this row holds two swatches
            // instead of three.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ColorItem(
                    color = SparkTheme.colors.basic,
                    name = "basic"
                )
                ColorItem(
                    color = SparkTheme.colors.basicContainer,
                    name = "basic Container"
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ColorItem(
                    color = SparkTheme.colors.support,
                    name = "support"
                )
                ColorItem(
                    color = SparkTheme.colors.supportContainer,
                    name = "support Container"
                )
                ColorItem(
                    color = SparkTheme.colors.supportVariant,
                    name = "support Variant"
                )
            }
            // Groups background, surface and surface inverse, which are not one base color with
            // its Container and Variant forms.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ColorItem(
                    color = SparkTheme.colors.background,
                    name = "background"
                )
                ColorItem(
                    color = SparkTheme.colors.surface,
                    name = "surface"
                )
                // The label says "surface inverse" in lowercase, unlike the capitalized suffixes
                // used elsewhere. It is plain text, so it appears exactly as written.
                ColorItem(
                    color = SparkTheme.colors.surfaceInverse,
                    name = "surface inverse"
                )
            }
            // The outline family pairs the base with an outlineHigh entry instead of a Container
            // form.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ColorItem(
                    color = SparkTheme.colors.outline,
                    name = "outline"
                )
                ColorItem(
                    color = SparkTheme.colors.outlineHigh,
                    name = "outline High"
                )
            }
        }
        // Right column, holding the status families. Each of its rows pairs a base color with its
        // Container form only.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ColorItem(
                    color = SparkTheme.colors.success,
                    name = "success"
                )
                ColorItem(
                    color = SparkTheme.colors.successContainer,
                    name = "success Container"
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ColorItem(
                    color = SparkTheme.colors.alert,
                    name = "alert"
                )
                ColorItem(
                    color = SparkTheme.colors.alertContainer,
                    name = "alert Container"
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ColorItem(
                    color = SparkTheme.colors.error,
                    name = "error"
                )
                ColorItem(
                    color = SparkTheme.colors.errorContainer,
                    name = "error Container"
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ColorItem(
                    color = SparkTheme.colors.info,
                    name = "info"
                )
                ColorItem(
                    color = SparkTheme.colors.infoContainer,
                    name = "info Container"
                )
            }
            // Neutral is the last row of the right column. Any new status family added below it
            // lengthens the right column without affecting the left one.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ColorItem(
                    color = SparkTheme.colors.neutral,
                    name = "neutral"
                )
                ColorItem(
                    color = SparkTheme.colors.neutralContainer,
                    name = "neutral Container"
                )
            }
        }
    }
}
