/*
 * Exposes four Compose State values as plain read-only properties that follow their current
 * values.
 */
package com.fenlelia.libraries.obrarex.variants.presentation

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class TransitionData(
    colorWidth: State<Dp>,
    separatorWidth: State<Dp>,
    borderColor: State<Color>,
    padding: State<Dp>
) {
    /**
     * Each access reads the State anew, so a read during composition is tracked and recomposes on
     * change.
     */
    val colorWidth by colorWidth
    val separatorWidth by separatorWidth
    val borderColor by borderColor
    val padding by padding
}
