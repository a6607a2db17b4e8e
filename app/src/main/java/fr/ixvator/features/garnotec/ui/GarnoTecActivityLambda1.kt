/*
 * Holds a composable lambda whose body is empty, so it emits nothing.
 */
package fr.ixvator.features.garnotec.ui

import androidx.compose.runtime.Composable

internal val GarnoTecActivityLambda1: @Composable () -> Unit =
    { }
