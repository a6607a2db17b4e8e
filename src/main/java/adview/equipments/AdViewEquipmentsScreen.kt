/*
 * Draws the equipment section of an ad from the view model's state flow. The view model comes from
 * Hilt's assisted factory, bound to the given store, unless the caller passes one in. An empty
 * equipment list draws nothing, and an empty title skips only the heading.
 */
package adview.equipments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.contract.CallbackMarker
import designsystem.SectionDivider
import designsystem.Spacing
import designsystem.VerticalSpacer
import designsystem.theme.LocalAppTypography

@Composable
fun AdViewEquipmentsScreen(
    adViewDynamicStore: CallbackMarker,
    modifier: Modifier = Modifier,
    adViewEquipmentsViewModel: AdViewEquipmentsViewModel =
        hiltViewModel<AdViewEquipmentsViewModel, AdViewEquipmentsViewModel.Factory>(
            creationCallback = { factory -> factory.create(adViewDynamicStore) }
        )
) {
    // Collection follows the lifecycle, so updates pause while the owner is below the started
    // state and resume with the latest value.
    val equipmentsState by adViewEquipmentsViewModel.equipmentsStateFlow.collectAsStateWithLifecycle()

    // The view model's default state, also used when the ad has no matching equipment parameter,
    // has an empty list, so the whole section, divider included, is skipped.
    if (equipmentsState.equipments.isEmpty()) return

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(2131165310))
    ) {
        SectionDivider()
        val title = equipmentsState.title
        if (title.isNotEmpty()) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                style = LocalAppTypography.current.title
            )
            VerticalSpacer(Spacing.titleGap)
        }

        // Each label gets its own full-width row, with bottom padding as the gap between items.
        equipmentsState.equipments.forEach { equipmentTitle ->
            Text(
                text = equipmentTitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Spacing.itemGap),
                style = LocalAppTypography.current.body
            )
        }
    }
}
