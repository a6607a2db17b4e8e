package app.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import com.fenlelia.spark.tokens.SparkTypography
import com.fenlelia.spark.tokens.localSparkTypography

/**
 * The composition local of the theme's typography, under the name its callers use
 * (`LocalAppTypography.current.body1`): the same local that `SparkTheme` provides and reads.
 */
public val LocalAppTypography: ProvidableCompositionLocal<SparkTypography>
    get() = localSparkTypography
