/*
 * Multi bump-up event carrying only a status; no ids are included.
 */
package ui.events2

import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus

data class MultiBumpUp(
    val status: BeldeVikAdsStatus,
) : UiEventMarker
