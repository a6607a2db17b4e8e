package fr.ixvator.features.gardalio.ui.compose.meldevik

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.fenlelia.spark.SparkTheme

/**
 * Composable lambdas shared by the host calendar legend.
 */
@Suppress("classname", "UnusedPrivateMember")
internal object `ComposableSingletons$MeldeVikLegendKt` {
    /**
     * Animated content of the legend showing the other legend items.
     */
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
        OtherLegendItems()
    }

    /**
     * Round legend symbol filled with the info container colour.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Spacer(
            modifier = Modifier.legendSymbol(
                shape = SparkTheme.shapes.full,
                color = SparkTheme.colors.infoContainer,
                borderColor = Color.Transparent,
            ),
        )
    }

    /**
     * Round legend symbol filled with the success container colour.
     */
    internal val lambda_3: @Composable () -> Unit = {
        Spacer(
            modifier = Modifier.legendSymbol(
                shape = SparkTheme.shapes.full,
                color = SparkTheme.colors.successContainer,
                borderColor = Color.Transparent,
            ),
        )
    }

    /**
     * Round legend symbol filled with the alert container colour.
     */
    internal val lambda_4: @Composable () -> Unit = {
        Spacer(
            modifier = Modifier.legendSymbol(
                shape = SparkTheme.shapes.full,
                color = SparkTheme.colors.alertContainer,
                borderColor = Color.Transparent,
            ),
        )
    }

    /**
     * Round legend symbol filled with the surface colour and outlined.
     */
    internal val lambda_5: @Composable () -> Unit = {
        Spacer(
            modifier = Modifier.legendSymbol(
                shape = SparkTheme.shapes.full,
                color = SparkTheme.colors.surface,
                borderColor = SparkTheme.colors.outline,
            ),
        )
    }

    /**
     * Round legend symbol filled with the error container colour.
     */
    internal val lambda_6: @Composable () -> Unit = {
        Spacer(
            modifier = Modifier.legendSymbol(
                shape = SparkTheme.shapes.full,
                color = SparkTheme.colors.errorContainer,
                borderColor = Color.Transparent,
            ),
        )
    }
}
