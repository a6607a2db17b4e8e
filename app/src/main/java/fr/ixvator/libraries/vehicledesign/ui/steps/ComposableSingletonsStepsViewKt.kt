/*
 * Holds two composable lambdas as fixed singleton values: a padded check icon and empty content.
 * Both are internal, so any code in the module can share them.
 */
package fr.ixvator.libraries.vehicledesign.ui.steps

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.check

/**
 * As an object, each lambda is created once, on first access to the object, and the same instance
 * is reused after that.
 */
object ComposableSingletonsStepsViewKt {
    // Padded check icon tinted with the on-main-container color.
    internal val lambda1: @Composable () -> Unit = {
        Icon(
            SparkIcons.check,
            contentDescription = null,
            modifier = Modifier.padding(all = 4.dp),
            tint = SparkTheme.colors.onMainContainer,
        )
    }

    // Empty content.
    internal val lambda2: @Composable () -> Unit = {}
}
