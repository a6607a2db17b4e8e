/*
 * Wraps four Compose State values and exposes each one as a plain property delegated with by, so
 * every read returns the state's current value.
 */
package fr.ixvator.libraries.advariants.presentation

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

internal class TransitionData(
    colorWidth: State<Dp>,
    separatorWidth: State<Dp>,
    borderColor: State<Color>,
    padding: State<Dp>
) {
    val colorWidth by colorWidth
    val separatorWidth by separatorWidth
    val borderColor by borderColor
    val padding by padding
}
