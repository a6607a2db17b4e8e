/*
 * Event asking to load more, scoped only by a BeldeVikAdsStatus value.
 */
package ui.events2

import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus

data class LoadMore(
    val status: BeldeVikAdsStatus
) : UiEventMarker
