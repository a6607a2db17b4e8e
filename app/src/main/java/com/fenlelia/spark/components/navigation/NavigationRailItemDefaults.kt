/*
 * Supplies Spark's navigation rail item colors by passing SparkTheme colors to the Material 3
 * defaults, so callers override only the slots they need.
 */
package com.fenlelia.spark.components.navigation

import androidx.compose.material3.NavigationRailItemColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.fenlelia.spark.SparkTheme

object NavigationRailItemDefaults {
    /**
     * Defaults read SparkTheme.colors, so this must run in a composable scope; unselected icon and
     * text share the neutral color.
     */
    @Composable
    fun colors(
        selectedIconColor: Color = SparkTheme.colors.onSupportContainer,
        selectedTextColor: Color = SparkTheme.colors.onSurface,
        indicatorColor: Color = SparkTheme.colors.supportContainer,
        unselectedIconColor: Color = SparkTheme.colors.neutral,
        unselectedTextColor: Color = SparkTheme.colors.neutral,
    ): NavigationRailItemColors {
        // The fully qualified name is needed because this object has the same simple name as
        // Material's; slots not passed here keep Material's own defaults.
        return androidx.compose.material3.NavigationRailItemDefaults.colors(
            selectedIconColor = selectedIconColor,
            selectedTextColor = selectedTextColor,
            indicatorColor = indicatorColor,
            unselectedIconColor = unselectedIconColor,
            unselectedTextColor = unselectedTextColor,
        )
    }
}
