package com.fenlelia.spark.components.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.tokens.contentColorFor

/** The colours and border of the Spark cards. */
public object CardDefaults {
    /** A card on [containerColor] (the surface by default). */
    @Composable
    public fun cardColors(
        containerColor: Color = SparkTheme.colors.surface,
        contentColor: Color = contentColorFor(containerColor),
    ): CardColors = androidx.compose.material3.CardDefaults.cardColors(containerColor, contentColor)

    /** An outlined card on [containerColor] (the surface by default). */
    @Composable
    public fun outlinedCardColors(
        containerColor: Color = SparkTheme.colors.surface,
        contentColor: Color = contentColorFor(containerColor),
    ): CardColors = androidx.compose.material3.CardDefaults.outlinedCardColors(containerColor, contentColor)

    /** An elevated card on [containerColor] (the surface by default). */
    @Composable
    public fun elevatedCardColors(
        containerColor: Color = SparkTheme.colors.surface,
        contentColor: Color = contentColorFor(containerColor),
    ): CardColors = androidx.compose.material3.CardDefaults.elevatedCardColors(containerColor, contentColor)

    /** The outline of an outlined card, fainter when not [enabled]. */
    @Composable
    public fun outlinedCardBorder(enabled: Boolean = true): BorderStroke =
        BorderStroke(1.dp, if (enabled) SparkTheme.colors.outline else SparkTheme.colors.outline.copy(alpha = 0.38f))
}

/** A card: [content] in a column on a container of [colors], clipped to [shape]. */
@Composable
public fun Card(
    modifier: Modifier = Modifier,
    shape: Shape = SparkTheme.shapes.medium,
    colors: CardColors = CardDefaults.cardColors(),
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    androidx.compose.material3.Card(modifier = modifier, shape = shape, colors = colors, border = border, content = content)
}

/** A clickable [Card] that calls [onClick]. */
@Composable
public fun Card(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = SparkTheme.shapes.medium,
    colors: CardColors = CardDefaults.cardColors(),
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    androidx.compose.material3.Card(
        onClick = onClick, modifier = modifier, enabled = enabled, shape = shape, colors = colors, border = border,
        content = content,
    )
}

/** A card with an outline. */
@Composable
public fun OutlinedCard(
    modifier: Modifier = Modifier,
    shape: Shape = SparkTheme.shapes.medium,
    colors: CardColors = CardDefaults.outlinedCardColors(),
    border: BorderStroke = CardDefaults.outlinedCardBorder(),
    content: @Composable ColumnScope.() -> Unit,
) {
    androidx.compose.material3.OutlinedCard(modifier = modifier, shape = shape, colors = colors, border = border, content = content)
}

/** A clickable [OutlinedCard] that calls [onClick]. */
@Composable
public fun OutlinedCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = SparkTheme.shapes.medium,
    colors: CardColors = CardDefaults.outlinedCardColors(),
    border: BorderStroke = CardDefaults.outlinedCardBorder(enabled),
    content: @Composable ColumnScope.() -> Unit,
) {
    androidx.compose.material3.OutlinedCard(
        onClick = onClick, modifier = modifier, enabled = enabled, shape = shape, colors = colors, border = border,
        content = content,
    )
}

/** A card raised by a shadow. */
@Composable
public fun ElevatedCard(
    modifier: Modifier = Modifier,
    shape: Shape = SparkTheme.shapes.medium,
    colors: CardColors = CardDefaults.elevatedCardColors(),
    content: @Composable ColumnScope.() -> Unit,
) {
    androidx.compose.material3.ElevatedCard(modifier = modifier, shape = shape, colors = colors, content = content)
}
