/*
 * Renders a countdown as four two-digit groups (days, hours, minutes, seconds) taken from a
 * TimeRemaining and scaled by a CountdownSize. ResizableCountdown lays the groups out in a Row and
 * passes each one to CountdownTimeUnitValue. That function splits the value into two characters,
 * draws each in a CountdownNumber box, optionally adds a colon separator, and prints a pluralized
 * unit label underneath. The size sets box dimensions, spacing and the text styles chosen by the
 * three private style mappers. The theme colors the labels and separators, while the digit boxes
 * use Spark surface colors.
 */
package fr.ixvator.features.selfpromotion.ui.compose.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.selfpromotioncore.ui.SelfPromotionTheme
import java.util.concurrent.TimeUnit

/**
 * Widget displaying a countdown of days, hours, minutes and seconds, with different sizes.
 *
 * @param theme: The theme from which the text color will be provided
 * @param timeRemaining: The actual time remaining to be displayed.
 * @param modifier: The Modifier to be applied to the composable
 * @param size: The size of the countdown
 */
@Composable
public fun ResizableCountdown(
    theme: SelfPromotionTheme,
    timeRemaining: TimeRemaining,
    modifier: Modifier = Modifier,
    size: CountdownSize = CountdownSize.Medium
) {
    // Seconds are left out of this list so that only the first three groups get a trailing colon,
    // giving a layout like 12:05:30:07 with nothing after the seconds.
    val timeUnits = listOf(timeRemaining.days, timeRemaining.hours, timeRemaining.minutes)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        timeUnits.forEach { timeUnitValue ->
            CountdownTimeUnitValue(
                timeUnitValue = timeUnitValue.value,
                timeUnit = timeUnitValue.unit,
                size = size,
                theme = theme,
                afterCountdownTimeUnitValue = {
                    CountdownTimeUnitSeparator(size, theme)
                }
            )
        }
        // `with` exposes the seconds' value and unit directly, and passing no
        // afterCountdownTimeUnitValue ends the row without a separator.
        with (timeRemaining.seconds){
            CountdownTimeUnitValue(
                timeUnitValue = value,
                timeUnit = unit,
                size = size,
                theme = theme
            )
        }
    }
}

/**
 * Declared on RowScope because align(Alignment.CenterVertically) only exists inside a Row. It is
 * called from the digit Row in CountdownTimeUnitValue, so the colon is centered against the digit
 * boxes rather than the whole column with its label.
 */
@Composable
fun RowScope.CountdownTimeUnitSeparator(
    size: CountdownSize,
    theme: SelfPromotionTheme,
    modifier: Modifier = Modifier
) {
    Text(
        text = ":",
        modifier = modifier.padding(
            horizontal = size.separatorPadding,
            vertical = 0.dp
        ).align(Alignment.CenterVertically),
        color = theme.toTextColor(),
        style = toSeparatorStyle(size)
    )
}

/**
 * Example: 7 becomes "07", giving tens '0' and units '7'. 125 is clamped to 99 and -3 to 0. The
 * pair is built as (str[1], str[0]) to match the destructuring order (charUnits, charTens). The
 * plural label uses the unclamped value, so 125 days shows 99 but picks its plural form from 125.
 */
@Composable
fun CountdownTimeUnitValue(
    timeUnitValue: Long,
    timeUnit: TimeUnit,
    size: CountdownSize,
    theme: SelfPromotionTheme,
    modifier: Modifier = Modifier,
    afterCountdownTimeUnitValue: (@Composable () -> Unit)? = null
) {
    // The value is clamped to two digits, each shown in its own box
    val (charUnits: Char, charTens: Char) = timeUnitValue.coerceIn(
        minimumValue = 0,
        maximumValue = 99
    ).toString().padStart(2, padChar = '0').let { str ->
        str[1] to str[0]
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row {
            CountdownNumber(
                number = charTens,
                size = size
            )

            HorizontalSpacer(size.numberSpacer)

            CountdownNumber(
                number = charUnits,
                size = size
            )

            // The separator sits inside the digit Row after the units box, so it lines up with the
            // digits and the label below spans only the digits.
            afterCountdownTimeUnitValue?.invoke()
        }

        // pluralStringResource takes a plurals resource id from toReadableString, and the count
        // selects the singular or plural form.
        pluralStringResource(
            timeUnit.toReadableString(),
            timeUnitValue.toInt()
        ).let {
            Text(
                text = it,
                color = theme.toTextColor(),
                style = toTimeUnitStyle(size)
            )
        }
    }
}

@Composable
fun CountdownNumber(
    number: Char,
    size: CountdownSize,
    modifier: Modifier = Modifier
) {
    // Fixed width and height keep every digit box the same size whatever the glyph, so the
    // countdown does not shift as digits change. The clip comes before background so the fill
    // follows the clipped shape.
    Box(
        modifier = modifier
            .width(size.numberBoxSize.width)
            .height(size.numberBoxSize.height)
            .clip(SparkTheme.shapes.extraSmall)
            .background(
                color = SparkTheme.colors.surface
            ),
    ) {
        Text(
            text = number.toString(),
            modifier = Modifier.align(Alignment.Center),
            color = SparkTheme.colors.onSurface,
            style = toNumberStyle(size)
        )
    }
}

/**
 * For each size, digits use a larger style than labels and separators. For example, Medium uses
 * body2 for digits and caption for labels.
 */
@Composable
private fun toNumberStyle(size: CountdownSize): TextStyle = when (size) {
    CountdownSize.Large -> SparkTheme.typography.body1.highlight
    CountdownSize.Medium -> SparkTheme.typography.body2.highlight
    CountdownSize.Mini -> SparkTheme.typography.caption.highlight
}

@Composable
private fun toTimeUnitStyle(size: CountdownSize): TextStyle = when (size) {
    CountdownSize.Large -> SparkTheme.typography.body2.highlight
    CountdownSize.Medium -> SparkTheme.typography.caption.highlight
    CountdownSize.Mini -> SparkTheme.typography.small.highlight
}

/**
 * Same mapping as toTimeUnitStyle, so separators match the label text size.
 */
@Composable
private fun toSeparatorStyle(size: CountdownSize): TextStyle = when (size) {
    CountdownSize.Large -> SparkTheme.typography.body2.highlight
    CountdownSize.Medium -> SparkTheme.typography.caption.highlight
    CountdownSize.Mini -> SparkTheme.typography.small.highlight
}
