/*
 * Multi-delete event holding just a status, unlike Delete, which also lists ids.
 */
package ui.events2

import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus

data class MultiDelete(
    val status: BeldeVikAdsStatus
) : UiEventMarker
