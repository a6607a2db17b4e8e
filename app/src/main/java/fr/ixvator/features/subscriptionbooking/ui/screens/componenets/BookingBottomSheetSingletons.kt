/*
 * Keeps one shared composable lambda that draws a small close icon, so callers can reuse the same
 * instance instead of building a new one on each call.
 */
package fr.ixvator.features.subscriptionbooking.ui.screens.componenets

import androidx.compose.runtime.Composable
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.dim2

@Suppress("ktlint:standard:property-naming", "ktlint:standard:backing-property-naming")
internal object `ComposableSingletons$BookingBottomSheetKt` {
    /**
     * Tints SparkIcons.Close with the theme's onSurface colour at dim2 emphasis, and a null
     * contentDescription keeps screen readers from announcing it.
     */
    internal var lambda_1: @Composable () -> Unit = {
        Icon(
            sparkIcon = SparkIcons.Close,
            contentDescription = null,
            tint = SparkTheme.colors.onSurface.dim2,
            size = IconSize.Small,
        )
    }
}
