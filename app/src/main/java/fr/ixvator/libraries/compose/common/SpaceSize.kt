package fr.ixvator.libraries.compose.common

import androidx.compose.ui.unit.dp

/**
 * The spaces used to add space between elements.
 */
object SpaceSize {

    /**
     * Each step doubles or adds to the previous one on a 4dp grid: 4, 8, 16, 24, 32.
     */
    val small = 4.dp
    val medium = 8.dp
    val large = 16.dp
    val xlarge = 24.dp
    val xxlarge = 32.dp
}
