/*
 * Provides a shared composable addon, run with AddonScope as receiver, that draws a small pen icon
 * in the neutral colour.
 */
package fr.ixvator.kyc.ui.component

import androidx.compose.runtime.Composable

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.textfields.AddonScope
import com.fenlelia.spark.icons.PenOutline
import com.fenlelia.spark.icons.SparkIcons

internal object ComposableSingletonsPersonalFormSectionKt {
    /**
     * With no content description, accessibility services skip the icon as decorative.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val lambda_1: @Composable AddonScope.() -> Unit = {
        Icon(
            SparkIcons.PenOutline,
            contentDescription = null,
            tint = SparkTheme.colors.neutral,
            size = IconSize.Small
        )
    }
}
