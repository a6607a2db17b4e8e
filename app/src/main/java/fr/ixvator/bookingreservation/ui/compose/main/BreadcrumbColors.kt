/*
 * Pairs a background color with the color drawn on top of it.
 */
package fr.ixvator.bookingreservation.ui.compose.main

import androidx.compose.ui.graphics.Color

internal data class BreadcrumbColors(
    val backgroundColor: Color,
    val onBackgroundColor: Color
)
