/*
 * Draws the brand protection drawable as a decorative banner at a fixed 236 by 22 dp.
 */
package fr.ixvator.features.adview.verticals.bdc.secure

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.image.Illustration
import fr.ixvator.libraries.adviewverticals.bdc.R

@Composable
fun SecureIllustration(
    modifier: Modifier = Modifier
) {
    // The fixed size is appended after the caller's modifier.
    Illustration(
        R.drawable.adview_bdc_brand_protection,
        contentDescription = null,
        modifier = modifier.size(width = 236.dp, height = 22.dp),
    )
}
