package com.fenlelia.spark.tools.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.dp

/**
 * Gives the element a touch area of at least 44 x 44 dp (the accessibility minimum), its content
 * centred in it; an element already that large keeps its own size.
 */
fun Modifier.minimumTouchTargetSize(): Modifier = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    val minimum = 44.dp.roundToPx()
    val width = maxOf(placeable.width, minimum).coerceAtMost(constraints.maxWidth)
    val height = maxOf(placeable.height, minimum).coerceAtMost(constraints.maxHeight)
    layout(width, height) {
        placeable.place((width - placeable.width) / 2, (height - placeable.height) / 2)
    }
}
