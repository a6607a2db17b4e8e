/*
 * Keeps one shared composable lambda that draws a small ArrowHorizontalDown icon, so callers can
 * reuse it instead of building a new instance on each call.
 */
package fr.ixvator.features.subscriptionbooking.ui.screens.componenets

import androidx.compose.runtime.Composable
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.textfields.AddonScope
import com.fenlelia.spark.icons.ArrowHorizontalDown
import com.fenlelia.spark.icons.SparkIcons

@Suppress("ktlint:standard:property-naming", "ktlint:standard:backing-property-naming")
internal object `ComposableSingletons$BottomSheetValueSelectorKt` {
    /**
     * Because its receiver is AddonScope, it can only run where an AddonScope is in scope, such as
     * a text-field addon slot. It is tinted neutral, and a null contentDescription keeps it from
     * being announced.
     */
    internal var lambda_1: @Composable AddonScope.() -> Unit = {
        Icon(
            sparkIcon = SparkIcons.ArrowHorizontalDown,
            contentDescription = null,
            tint = SparkTheme.colors.neutral,
            size = IconSize.Small,
        )
    }
}
