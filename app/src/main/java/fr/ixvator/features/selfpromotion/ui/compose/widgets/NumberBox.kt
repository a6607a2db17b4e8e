/*
 * A width and height pair in dp, used as a number box size.
 */
package fr.ixvator.features.selfpromotion.ui.compose.widgets

import androidx.compose.ui.unit.Dp

data class NumberBox(val width: Dp, val height: Dp)
