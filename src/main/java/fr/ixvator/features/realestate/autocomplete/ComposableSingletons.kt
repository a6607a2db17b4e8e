/*
 * Holds two composable lambdas as object fields, so each is created once and the same instance is
 * returned on every access instead of a new lambda each time.
 */
package fr.ixvator.features.realestate.autocomplete

import androidx.compose.runtime.Composable
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.close

object `ComposableSingletons$RealEstateAutoCompleteScreenKt` {

    // Renders nothing.
    internal val lambda_1: @Composable () -> Unit = {
    }

    // Close icon tinted with the theme's neutral color.
    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            SparkIcons.close,
            null,
            tint = SparkTheme.colors.neutral,
        )
    }
}
