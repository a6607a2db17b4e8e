/*
 * Renders a price row with an optional struck-through original price, then the recommended price
 * in highlight style, both greyed out when disabled.
 */
package fr.ixvator.features.adoptions.ui.compose.optionscard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.disabled
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * With originalText left null the row holds only the recommended price; modifier styles the Row,
 * not the texts.
 */
@Composable
fun AdOptionPrice(
    recommendedText: String,
    modifier: Modifier = Modifier,
    originalText: String? = null,
    enabled: Boolean = true
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Original price shown struck through before the recommended one
        originalText?.let {
            val style = SparkTheme.typography.body1.copy(textDecoration = TextDecoration.LineThrough)
            val colorText = SparkTheme.colors.neutral
            // The colour is passed apart from the style, so it overrides body1's own colour.
            val color = if (!enabled) colorText.disabled else colorText
            Text(text = it, color = color, style = style)
            // The spacer sits inside let, so no gap appears without an original price.
            HorizontalSpacer(SpaceSize.medium)
        }
        val highlight = SparkTheme.typography.body1.highlight
        val style = if (enabled) {
            highlight
        } else {
            // Here the colour lives in the style, so disabling swaps the style's colour instead.
            highlight.copy(color = highlight.color.disabled)
        }
        Text(text = recommendedText, style = style)
    }
}
