/*
 * Renders the counter slot aligned to the top start through Decoration, using the small typography
 * and a color chosen from the enabled and error flags.
 */
package fr.ixvator.libraries.compose.components.textfields

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import fr.ixvator.libraries.compose.BrikkeTheme

internal class DecoratedCounter(
    private val colors: DefaultBrikkeTextFieldColors,
    private val enabled: Boolean,
    private val isError: Boolean,
    private val counter: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(contentAlignment = Alignment.TopStart) {
            // The counter color is read from counterColor's returned holder each time invoke runs.
            Decoration(
                contentColor = colors.counterColor(enabled, isError).value,
                textStyle = BrikkeTheme.typography.small,
                content = counter
            )
        }
    }
}
