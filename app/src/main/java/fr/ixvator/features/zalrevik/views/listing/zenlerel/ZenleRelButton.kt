/*
 * Shows one filled call-to-action button, labelled with the bundle-creation string, on a surface
 * raised 5dp with the theme surface colour. A tap calls the caller's onClick directly.
 */
package fr.ixvator.features.zalrevik.views.listing.zenlerel

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.surface.Surface
import fr.ixvator.libraries.bdcui.R

@Composable
fun ZenleRelButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier applies to the surface, not to the button inside it.
    Surface(
        modifier = modifier,
        elevation = 5.dp,
        color = SparkTheme.colors.surface
    ) {
        ButtonFilled(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            text = stringResource(R.string.bdcui_bundle_creation_cta)
        )
    }
}
