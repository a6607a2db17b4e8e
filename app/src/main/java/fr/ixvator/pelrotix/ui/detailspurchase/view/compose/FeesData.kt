/*
 * Holds one fee row: a label, its value text, and the value's color.
 */
package fr.ixvator.pelrotix.ui.detailspurchase.view.compose

import androidx.compose.ui.graphics.Color

data class FeesData(
    val label: String,
    val value: String,
    val valueColor: Color
)
