/*
 * Holds the background and content color pair that a tag is drawn with.
 */
package fr.ixvator.libraries.compose.components.tags

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class TagColors(
    val backgroundColor: Color,
    val contentColor: Color,
)
