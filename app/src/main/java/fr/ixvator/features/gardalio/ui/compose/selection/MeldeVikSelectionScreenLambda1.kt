/*
 * Supplies a composable lambda that draws nothing, usable where a slot needs content but none
 * should appear.
 */
package fr.ixvator.features.gardalio.ui.compose.selection

import androidx.compose.runtime.Composable

internal val MeldeVikSelectionScreenLambda1: @Composable () -> Unit = {}
