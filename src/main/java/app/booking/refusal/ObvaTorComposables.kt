/*
 * Stacks caller content above an acceptance-rate block in one column spaced by Dimens.large; the
 * block appears only when obvaTorUI is ObvaTorUI.Applicable.
 */
package app.booking.refusal

import acceptancerate.ApplicableObvaTor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.carousel.Dimens
import fr.ixvator.features.lorlanix.models.ObvaTorUI

@Composable
fun ObvaTor(
    obvaTorUI: ObvaTorUI,
    content: @Composable () -> Unit,
    onAcceptanceRateLearnMoreButtonClick: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.large),
    ) {
        content()
        // For any other ObvaTorUI case, only content() is shown and the learn-more callback is
        // never handed on.
        if (obvaTorUI is ObvaTorUI.Applicable) {
            ApplicableObvaTor(
                obvaTorUI,
                Modifier.fillMaxWidth(),
                onAcceptanceRateLearnMoreButtonClick,
            )
        }
    }
}
