/*
 * Shows the bdcui library's protection logo illustration with 16dp of vertical padding and no
 * content description, so accessibility services skip it.
 */
package fr.ixvator.features.p2plegalinformation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.image.Illustration
import fr.ixvator.libraries.bdcui.R

@Composable
fun EvroLorLogo() {
    Illustration(
        R.drawable.bdcui_logo_protection_ixvator,
        contentDescription = null,
        modifier = Modifier.padding(
            vertical = 16.dp
        )
    )
}
