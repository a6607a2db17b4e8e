/*
 * Builds the shipping area from one AdViewShippingUiState. The face-to-face block and the
 * shipping-methods block each appear only when their flag is true, stacked in that order in one
 * Column.
 */
package fr.ixvator.features.adview.verticals.bdc.shipping.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import fr.ixvator.features.adview.verticals.bdc.shipping.AdViewShippingUiState

@Composable
internal fun AdViewFullShipping(
    uiState: AdViewShippingUiState,
    onMoreInfoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // If both flags are false, the Column is empty.
        if (uiState.hasFace2Face) {
            AdViewFaceToFaceInfo(onMoreInfoClick = onMoreInfoClick)
        }
        if (uiState.hasShippingMethods) {
            AdViewShippingInfo(
                shippingUiState = uiState,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
    }
}
