/*
 * Select-all event carrying only a status value; no ids are passed.
 */
package ui.events2

import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus

data class SelectAllAds(val status: BeldeVikAdsStatus) : UiEventMarker
