/*
 * Renders the traveller protection block from its state. For Show, a full-width column with large
 * horizontal padding holds a divider and the synthesis, which gets both dates and the learn-more
 * callback. Hide emits nothing, so no padding or divider takes space.
 */
package fr.ixvator.features.adview.verticals.holidays.travellerprotection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import fr.ixvator.holidayscore.ui.compose.travellerprotection.TravellerProtectionSynthesis
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun AdViewTravellerProtectionBlock(
    state: AdViewTravellerProtectionState,
    onLearnMoreButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    when (state) {
        is AdViewTravellerProtectionState.Show -> {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = SpaceSize.large, vertical = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                AdViewDivider()
                // Only the Column receives the caller's modifier, and the synthesis gets a fresh
                // full-width one.
                TravellerProtectionSynthesis(
                    currentDate = state.currentDate,
                    checkInDate = state.checkInDate,
                    onLearnMoreButtonClick = onLearnMoreButtonClick,
                    Modifier.fillMaxWidth()
                )
            }
        }

        // This branch keeps the when exhaustive over the sealed type and composes nothing, so the
        // caller's modifier is unused here.
        AdViewTravellerProtectionState.Hide -> {}
    }
}
