/*
 * Supplies a composable trailing addon showing the surface unit label from string resources; the
 * surface text field passes it as its trailingContent.
 */
package fr.ixvator.features.garnotec.ui.views.surface

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.AddonScope
import fr.ixvator.features.garnotec.R

internal object SurfaceSuffixLambda {
    val Suffix: @Composable AddonScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.garnotec_surface_suffix)
        )
    }
}
