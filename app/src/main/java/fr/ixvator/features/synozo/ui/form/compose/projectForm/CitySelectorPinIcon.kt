/*
 * Draws a small filled pin icon tinted with the Spark theme's neutral colour, declared as an
 * AddonScope extension so it can be called only where an AddonScope receiver is available.
 */
package fr.ixvator.features.synozo.ui.form.compose.projectForm

import androidx.compose.runtime.Composable
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.textfields.AddonScope
import com.fenlelia.spark.icons.SparkIcons

@Composable
internal fun AddonScope.CitySelectorPinIcon() {
    // contentDescription is null, so the icon has no text label of its own.
    Icon(
        sparkIcon = SparkIcons.PinFill,
        size = IconSize.Small,
        contentDescription = null,
        tint = SparkTheme.colors.neutral
    )
}
