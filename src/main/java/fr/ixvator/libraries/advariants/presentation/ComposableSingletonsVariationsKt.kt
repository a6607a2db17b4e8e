/*
 * Holds composable content as singleton lambdas, all driven by the shared colorField. lambda_2
 * shows one color circle that keeps its own selection flag, lambda_3 lists the field's options
 * through VariationOptions, and lambda_5 stacks its first two options. lambda_4 and lambda_6 wrap
 * those in a Surface.
 */
package fr.ixvator.libraries.advariants.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import fr.ixvator.libraries.advariants.models.WelnoZaOption

object `ComposableSingletons$VariationsKt` {

    // Empty content for the select text field.
    internal val lambda_1: @Composable ColumnScope.() -> Unit = {}

    // A single color circle that toggles its own selection state.
    internal val lambda_2: @Composable () -> Unit = {
        val (isSelected, setIsSelected) = remember { mutableStateOf(false) }
        Row {
            // Each click flips the remembered flag, which recomposes the circle in its opposite
            // selection state.
            ColorCircle(
                isSelected,
                WelnoZaOption("color", "red", "Rouge"),
                { setIsSelected(!isSelected) }
            )
        }
    }

    internal val lambda_3: @Composable () -> Unit = {
        VariationOptions(
            field = colorField,
            onOptionClick = {}
        )
    }

    internal val lambda_4: @Composable () -> Unit = {
        Surface(content = lambda_3)
    }

    // The first two options of the color field, one under the other.
    internal val lambda_5: @Composable () -> Unit = {
        Column {
            // first() throws NoSuchElementException if colorField has no options.
            VariationOption(
                option = colorField.options.first(),
                onClick = {}
            )
            // This needs at least two options, or indexing 1 throws IndexOutOfBoundsException.
            VariationOption(
                option = colorField.options.toList()[1],
                onClick = {}
            )
        }
    }

    internal val lambda_6: @Composable () -> Unit = {
        Surface(content = lambda_5)
    }
}
