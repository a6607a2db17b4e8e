/*
 * Extension functions that push events from BeldeVikAdsViewModel: refresh and filters go to
 * dialogEvents, and stop goes to events.
 */
package dashboard.obrarex.ui

import dallanix.Filters2
import dallanix.Refresh
import dallanix.Stop
import fr.ixvator.features.dashboardproads.ui.base.BeldeVikAdsViewModel

suspend fun BeldeVikAdsViewModel.refresh() {
    dialogEvents.send(Refresh)
}

suspend fun BeldeVikAdsViewModel.filters() {
    // A null earlyBump or autoBump in the current bump filters is sent as false, and cta is passed
    // unchanged.
    dialogEvents.send(Filters2(earlyBump = uiState.value.bumpFilters.earlyBump ?: false, autoBump = uiState.value.bumpFilters.autoBump ?: false, cta = uiState.value.bumpFilters.cta))
}

suspend fun BeldeVikAdsViewModel.stop() {
    events.send(Stop)
}
