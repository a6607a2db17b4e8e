package ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import com.fenlelia.spark.tokens.SparkColors
import com.fenlelia.spark.tokens.localSparkColors

/**
 * The composition local of the theme's colours, under the name its callers use
 * (`ThemeColorsLocal.current.surface`): the same local that `SparkTheme` provides and reads.
 */
public val ThemeColorsLocal: ProvidableCompositionLocal<SparkColors>
    get() = localSparkColors
