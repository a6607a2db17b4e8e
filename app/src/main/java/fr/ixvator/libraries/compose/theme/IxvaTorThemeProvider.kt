package fr.ixvator.libraries.compose.theme

import androidx.compose.runtime.Composable
import com.fenlelia.spark.tokens.SparkColors
import com.fenlelia.spark.tokens.SparkShapes
import com.fenlelia.spark.tokens.SparkTypography
import com.fenlelia.spark.tokens.darkSparkColors
import com.fenlelia.spark.tokens.lightSparkColors
import com.fenlelia.spark.tokens.sparkTypography
import fr.ixvator.libraries.compose.theme.themeprovider.ThemeProvider

/**
 * The app's Spark theme: the light or dark Spark palette, the Spark typography and shapes. The pro
 * and legacy flags (the provider's second and third arguments) select no other palette.
 */
internal object IxvaTorThemeProvider : ThemeProvider {
    @Composable
    override fun colors(isDark: Boolean, isHighContrast: Boolean, isDynamic: Boolean): SparkColors =
        if (isDark) darkSparkColors() else lightSparkColors()

    @Composable
    override fun typography(isDark: Boolean): SparkTypography = sparkTypography()

    @Composable
    override fun shapes(isDark: Boolean): SparkShapes = SparkShapes()
}
