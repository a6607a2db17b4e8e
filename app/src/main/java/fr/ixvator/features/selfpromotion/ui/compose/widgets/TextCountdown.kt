/*
 * Renders a countdown as one styled text. Days, hours, minutes and seconds are taken in that
 * order. Each appends its two-digit number in the highlighted body2 style, then its plural label
 * in plain body2, each followed by a space. The whole text is colored from the theme.
 */
package fr.ixvator.features.selfpromotion.ui.compose.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.libraries.selfpromotioncore.ui.SelfPromotionTheme

@Composable
fun TextCountdown(
    theme: SelfPromotionTheme,
    timeRemaining: TimeRemaining,
    modifier: Modifier = Modifier
) {
    val highlightStyle = SparkTheme.typography.body2.highlight.toSpanStyle()
    val bodyStyle = SparkTheme.typography.body2.toSpanStyle()
    val value = buildAnnotatedString {
        listOf(
            timeRemaining.days,
            timeRemaining.hours,
            timeRemaining.minutes,
            timeRemaining.seconds
        ).forEach { item ->
            withStyle(highlightStyle) {

                // Numbers are clamped to 0..99 and zero-padded, but the label follows the raw
                // count: 7 shows "07", while 120 days shows "99" with the label chosen for 120.
                append(item.toReadableValue() + " ")
            }
            withStyle(bodyStyle) { append(item.toPluralLabel() + " ") }
        }
    }


    Text(
        value,
        modifier = modifier,
        color = theme.toTextColor()
    )
}
