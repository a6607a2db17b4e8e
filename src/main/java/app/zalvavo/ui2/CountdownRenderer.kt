package app.zalvavo.ui2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextAlign
import com.fenlelia.features.zalvavo.models.UITheme
import com.fenlelia.features.zalvavo.models.widgets.CountdownUIStyle
import java.util.concurrent.TimeUnit

/**
 * Composable that renders an animated digit in a countdown.
 *
 * Supports two kinds of style:
 * - [CARD][CountdownUIStyle] draws a background behind the digit.
 * - Any other style keeps a transparent background for inline text countdowns.
 *
 * @param alignment Alignment of the digit within its box.
 * @param digit Character displayed with animated counter transition.
 * @param size Box dimensions for this digit.
 * @param style Countdown style controlling background appearance.
 * @param theme UI theme for text color resolution outside the card style.
 * @param modifier Optional additional modifiers.
 */
@Composable
fun drawAnimatedDigit(
    alignment: Alignment,
    digit: Char,
    size: BoxSize,
    style: CountdownUIStyle,
    theme: UITheme,
    modifier: Modifier = Modifier
) {
    // Card digits take the card content color to contrast with the card background; other styles
    // follow the theme like the label and colon.
    val digitColor = if (style == CountdownUIStyle.CARD) {
        LocalAppColors.current.cardContent
    } else {
        theme.getThemeContentColor()
    }

    val digitModifier = modifier
        .width(size.digitSize.width)
        .height(size.digitSize.height)
        .clip(LocalShapes.current.digit)
        .then(if (style == CountdownUIStyle.CARD) {
            Modifier.background(LocalAppColors.current.cardBackground, RectangleShape)
        } else {
            Modifier
        })

    Box(modifier = digitModifier) {
        // Keying the animation on the single character means only digits that change slide, e.g.
        // 59 to 58 animates the second digit only; the new digit enters from above while the old
        // one leaves downward.
        AnimatedContent(
            targetState = digit,
            modifier = Modifier.align(alignment),
            transitionSpec = {
                slideInVertically { height -> -height } togetherWith slideOutVertically { height -> height }
            }
        ) { char ->
            Text(
                text = char.toString(),
                color = digitColor,
                fontSize = size.textSize,
                lineHeight = size.lineHeight
            )
        }
    }
}

/**
 * Renders a single time unit (days/hours/minutes/seconds) as a two-digit pair
 * with a label (e.g., "DAYS") below it, optionally followed by trailing content such as a colon.
 *
 * @param value The value for this time unit; the digits show it clamped to 0-99.
 * @param timeUnit The time unit type used to pick the label.
 * @param size Box dimensions for the digit boxes.
 * @param style Countdown style controlling digit background appearance.
 * @param theme UI theme for digit/text color resolution.
 * @param modifier Modifiers for the column container.
 * @param drawColon Optional composable lambda rendered to the right of the digits (e.g., ":").
 */
@Composable
fun drawTimeUnit(
    value: Long,
    timeUnit: TimeUnit,
    size: BoxSize,
    style: CountdownUIStyle,
    theme: UITheme,
    modifier: Modifier = Modifier,
    drawColon: @Composable (() -> Unit)? = null
) {
    // Clamping keeps the string exactly two characters, so indexing [0] and [1] below cannot fail:
    // 5 becomes "05", 123 becomes "99", and -3 becomes "00".
    val valueString = value.coerceIn(0, 99).toString().padStart(2, '0')

    // The column is as wide as the digits so the label can fill that width
    Column(
        modifier = modifier.width(IntrinsicSize.Min)
    ) {
        Row {
            drawAnimatedDigit(
                alignment = if (style == CountdownUIStyle.CARD) Alignment.Center else Alignment.CenterEnd,
                digit = valueString[0],
                size = size,
                style = style,
                theme = theme
            )

            HorizontalSpacer(width = size.digitSpacing)

            // Outside the card style the two digits are pulled toward each other (first to the
            // end, second to the start) so they read as one number; in the card style each is
            // centred in its own box.
            drawAnimatedDigit(
                alignment = if (style != CountdownUIStyle.CARD) Alignment.CenterStart else Alignment.Center,
                digit = valueString[1],
                size = size,
                style = style,
                theme = theme
            )

            // The colon sits inside the digit row, so the column's intrinsic width includes it and
            // the label is centred under digits plus colon.
            drawColon?.invoke()
        }

        // The plural form is chosen from the unclamped value, so a value of 123 shows digits "99"
        // but picks the label for 123; toInt() truncates values beyond the Int range.
        val label = pluralStringResource(
            timeUnit.toStringRes(),
            value.toInt()
        )

        Text(
            text = label,
            modifier = Modifier.fillMaxWidth(),
            textAlign = if (style == CountdownUIStyle.CARD) TextAlign.Start else TextAlign.Center,
            color = theme.getThemeContentColor(),
            style = when (size) {
                // Label and colon share one typography per size so they stay visually matched;
                // adding a BoxSize value requires a branch here and in drawColon.
                BoxSize.LARGE -> AppTypography.display1(LocalTypography.current.countdownLarge)
                BoxSize.MEDIUM -> AppTypography.display1(LocalTypography.current.countdownMedium)
                BoxSize.MINI -> AppTypography.display1(LocalTypography.current.countdownMini)
            }
        )
    }
}

/**
 * Renders the full countdown display showing days, hours, minutes, and seconds
 * separated by colons. Each time unit is rendered vertically (digit pair + label)
 * in a horizontal row.
 *
 * @param theme UI theme for color resolution.
 * @param timeRemaining Current time remaining state with all unit values.
 * @param modifier Modifiers for the outer container.
 * @param size Box dimensions for digit boxes.
 * @param style Countdown style controlling digit background appearance.
 */
@Composable
fun drawTimeRemaining(
    theme: UITheme,
    timeRemaining: TimeRemaining,
    modifier: Modifier = Modifier,
    size: BoxSize,
    style: CountdownUIStyle,
) {
    Row(
        modifier = modifier
    ) {
        // Only days, hours and minutes get a trailing colon; seconds is drawn separately below so
        // the countdown never ends with a separator.
        listOf(timeRemaining.days, timeRemaining.hours, timeRemaining.minutes).forEach { unitData ->
            drawTimeUnit(
                value = unitData.value,
                timeUnit = unitData.unit,
                size = size,
                style = style,
                theme = theme,
                modifier = Modifier,
                drawColon = {
                    drawColon(
                        size,
                        theme,
                        Modifier
                    )
                }
            )
        }

        drawTimeUnit(
            value = timeRemaining.seconds.value,
            timeUnit = timeRemaining.seconds.unit,
            size = size,
            style = style,
            theme = theme,
            modifier = Modifier
        )
    }
}

/**
 * Renders the colon separator between countdown time unit pairs (e.g., "12:30").
 *
 * @param size Box dimensions to inherit the appropriate text style and padding.
 * @param theme UI theme for color resolution.
 * @param modifier Modifiers applied to the colon text.
 */
@Composable
fun RowScope.drawColon(
    size: BoxSize,
    theme: UITheme,
    modifier: Modifier = Modifier
) {
    // Vertical centring against the taller digit boxes needs the RowScope receiver, which is why
    // this is only callable inside a Row.
    Text(
        text = ":",
        color = theme.getThemeContentColor(),
        modifier = modifier
            .padding(horizontal = size.colonPadding)
            .align(Alignment.CenterVertically),
        style = when (size) {
            BoxSize.LARGE -> AppTypography.display1(LocalTypography.current.countdownLarge)
            BoxSize.MEDIUM -> AppTypography.display1(LocalTypography.current.countdownMedium)
            BoxSize.MINI -> AppTypography.display1(LocalTypography.current.countdownMini)
        }
    )
}
