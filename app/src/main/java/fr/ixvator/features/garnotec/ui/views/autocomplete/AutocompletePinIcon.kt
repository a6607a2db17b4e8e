/*
 * Renders an outlined pin icon as a text-field addon, fixed at 16 dp and tinted with the theme's
 * neutral colour. It shares its content description string with the alert icon, and callers invoke
 * the object like a function.
 */
package fr.ixvator.features.garnotec.ui.views.autocomplete

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.textfields.AddonScope
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.features.garnotec.R

/**
 * Displays a pin location icon
 */
object AutocompletePinIcon {
    @Composable
    @Suppress("FunctionNaming")
    operator fun invoke(addonScope: AddonScope) {
        // Size comes from a modifier rather than an IconSize preset, and the tint is read from the
        // current SparkTheme.
        Icon(
            SparkIcons.pinOutline,
            contentDescription = stringResource(
                R.string.garnotec_autocomplete_marker_content_description
            ),
            modifier = Modifier.size(16.dp),
            tint = SparkTheme.colors.neutral
        )
    }
}
