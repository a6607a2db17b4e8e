/*
 * Holds the sizes and text styles for drawing a countdown, as a sealed class with one variant,
 * Default. The sizes are plain constructor values. The three text styles are composable getters,
 * so they can only be read during composition, where Default takes them from the current
 * SparkTheme typography with highlight applied.
 */
package fr.ixvator.libraries.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.tokens.highlight

sealed class CountdownStyle(
    val timeUnitSpacer: Dp,
    val timeUnitSeparator: Dp,
    val numberWidth: Dp,
    val numberHeight: Dp
) {

    /**
     * Fixed sizes: each number cell is 22dp wide and 32dp tall.
     */
    object Default : CountdownStyle(
        timeUnitSpacer = 2.dp,
        timeUnitSeparator = 2.dp,
        numberWidth = 22.dp,
        numberHeight = 32.dp
    ) {

        override val timeUnitSeparatorTextStyle: TextStyle
            @Composable
            get() {
                return SparkTheme.typography.body1.highlight
            }

        override val numberTextStyle: TextStyle
            @Composable
            get() {
                return SparkTheme.typography.body1.highlight
            }

        override val timeUnitValueTextStyle: TextStyle
            @Composable
            get() {
                // Uses the smaller "small" scale, while numbers and separators use body1.
                return SparkTheme.typography.small.highlight
            }
    }

    /**
     * Because the getter is marked composable, each override must be a composable getter, and it
     * can only be called from composable code.
     */
    @get:Composable
    abstract val timeUnitSeparatorTextStyle: TextStyle

    @get:Composable
    abstract val numberTextStyle: TextStyle

    @get:Composable
    abstract val timeUnitValueTextStyle: TextStyle
}
