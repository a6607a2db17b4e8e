/*
 * Stacks caller-supplied content above an optional acceptance-rate block, with extra-large spacing
 * between them.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostrefusal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.lorlanix.models.ObvaTorUI
import fr.ixvator.features.lorlanix.ui.obvator.ObvaTorBlock
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun BookingHostRefusalSuccessContent(
    obvaTorUI: ObvaTorUI,
    additionalContent: @Composable () -> Unit,
    onAcceptanceRateLearnMoreButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpaceSize.xlarge),
    ) {
        // The caller's content is always drawn first, so the block below it never appears above
        // it.
        additionalContent()

        // The block is shown only for the `Applicable` case of `ObvaTorUI`. For any other value,
        // the column holds just the caller's content.
        if (obvaTorUI is ObvaTorUI.Applicable) {
            ObvaTorBlock(
                modifier = Modifier.fillMaxWidth(),
                obvaTorUI = obvaTorUI,
                onLearnMoreButtonClick = onAcceptanceRateLearnMoreButtonClick
            )
        }
    }
}
