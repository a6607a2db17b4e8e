/*
 * Top and bottom map inner paddings, each zero when not given.
 */
package fr.ixvator.features.mapsearch.model

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class MapInnerPaddings(
    val top: Dp = 0.dp,
    val bottom: Dp = 0.dp,
)
