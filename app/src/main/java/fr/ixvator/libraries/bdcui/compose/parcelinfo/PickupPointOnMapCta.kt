/*
 * Renders an outlined button labelled from the see-map string that passes clicks straight to the
 * caller's onClick handler.
 */
package fr.ixvator.libraries.bdcui.compose.parcelinfo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.components.buttons.ButtonOutlined
import fr.ixvator.libraries.bdcui.R

@Composable
fun PickupPointOnMapCta(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ButtonOutlined(
        modifier = modifier,
        onClick = onClick,
        text = stringResource(R.string.bdcui_see_map)
    )
}
