/*
 * Bundles a main and container color with their content colors.
 */
package com.fenlelia.spark.components

import androidx.compose.ui.graphics.Color

data class IntentColor(
    val color: Color,
    val onColor: Color,
    val containerColor: Color,
    val onContainerColor: Color,
)
