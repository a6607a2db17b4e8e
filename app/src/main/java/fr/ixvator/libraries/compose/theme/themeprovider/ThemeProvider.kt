/*
 * Contract for supplying theme tokens: implementations return colors, typography and shapes from
 * the caller's theme flags. All three functions are composable, so they must be called during
 * composition.
 */
package fr.ixvator.libraries.compose.theme.themeprovider

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tokens.SparkColors
import com.fenlelia.spark.tokens.SparkShapes
import com.fenlelia.spark.tokens.SparkTypography

/**
 * Interface to implement in order to provide [SparkTheme] data to the app
 */
public interface ThemeProvider {
    /**
     * Colors depend on three flags, so an implementation can return a different palette for each
     * combination.
     */
    @Composable
    public fun colors(
        isDark: Boolean,
        isHighContrast: Boolean,
        isDynamic: Boolean,
    ): SparkColors

    @Composable
    public fun typography(
        isDark: Boolean,
    ): SparkTypography

    @Composable
    public fun shapes(
        isDark: Boolean,
    ): SparkShapes
}
