/*
 * Renders a small filled alert icon as a text-field addon, with the autocomplete marker
 * description string for accessibility; callers invoke the object like a function through its
 * invoke operator.
 */
package fr.ixvator.features.garnotec.ui.views.autocomplete

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.textfields.AddonScope
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.features.garnotec.R

/**
 * Displays an alert icon
 */
object AutocompleteAlertIcon {
    @Composable
    @Suppress("FunctionNaming")
    operator fun invoke(addonScope: AddonScope) {
        // Uses the library's Small size preset, not a fixed dp value.
        Icon(
            SparkIcons.alertFill,
            contentDescription = stringResource(
                R.string.garnotec_autocomplete_marker_content_description
            ),
            size = IconSize.Small,
        )
    }
}
