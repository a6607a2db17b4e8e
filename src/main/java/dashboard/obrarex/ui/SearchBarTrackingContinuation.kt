/*
 * Records search bar activity. searchBarTracking sends one event carrying the query, the user's
 * pro activity sector, the section index and the import source label. searchBarEdit sends an Edit
 * event for the list id and then tracks the edit CTA.
 */
package dashboard.obrarex.ui

import dallanix.Edit
import ads.tracking.AdsTracking
import fr.ixvator.features.dashboardproads.ui.base.BeldeVikAdsViewModel
import ui.events2.EditAction

suspend fun BeldeVikAdsViewModel.searchBarTracking(query: String) {
    tracking.tracker.trackEvent(
        "pro_space-ads_event_feature-search_bar",
        "compte_pro",
        AdsTracking.buildEventParams(
            "event_feature",
            "search_bar",
            query,
            "ads_widget_activity",
            null,
            "false",
            getUserUseCase().proActivitySector.toString(),
            sectionIndex(),
            AdsTracking.importSourceLabel(isImported)
        )
    )
}

suspend fun BeldeVikAdsViewModel.searchBarEdit(input: EditAction) {
    // The Edit event goes out before getUserUseCase is called for the tracking data.
    events.send(Edit(input.listId))
    tracking.trackEditCta(
        label = input.sectionName,
        category = getUserUseCase().proActivitySector,
        section = sectionIndex(),
        importSource = isImported
    )
}
