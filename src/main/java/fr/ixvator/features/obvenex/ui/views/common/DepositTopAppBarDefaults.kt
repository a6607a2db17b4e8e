/*
 * Supplies the default window insets and colours for the deposit top app bar. Both are read inside
 * composition because they depend on the system bars and the current Spark theme. The colour
 * function fills each slot left unspecified from the theme and packs all five into one
 * DepositTopAppBarColors.
 */
package fr.ixvator.features.obvenex.ui.views.common

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.tokens.surfaceColorAtElevation

@ExperimentalMaterial3Api
object DepositTopAppBarDefaults {
    /**
     * Keeps only the horizontal and top sides of the system bars, so the bar pads under the status
     * bar but not at the bottom.
     */
    val windowInsets: WindowInsets
        @Composable
        get() = WindowInsets
            .systemBars
            .only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top)

    /**
     * When scrolled, the container defaults to the theme surface at zero elevation.
     */
    @Composable
    fun defaultTopAppBarColors(
        containerColor: Color = SparkTheme.colors.surface,
        scrolledContainerColor: Color = surfaceColorAtElevation(SparkTheme.colors, 0.dp),
        navigationIconContentColor: Color = SparkTheme.colors.onSurface,
        titleContentColor: Color = SparkTheme.colors.onSurface,
        actionIconContentColor: Color = SparkTheme.colors.onBackgroundVariant
    ): DepositTopAppBarColors {
        return DepositTopAppBarColors(
            containerColor = containerColor,
            scrolledContainerColor = scrolledContainerColor,
            navigationIconContentColor = navigationIconContentColor,
            titleContentColor = titleContentColor,
            actionIconContentColor = actionIconContentColor
        )
    }
}
