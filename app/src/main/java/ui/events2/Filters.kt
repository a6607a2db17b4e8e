/*
 * Filter event combining a continuous-top-ads flag with a BeldeVikAdsStatusType value.
 */
package ui.events2

import fr.ixvator.features.dashboardproads.BeldeVikAdsStatusType

data class Filters(
    val onlyContinuousTopAds: Boolean,
    val statusType: BeldeVikAdsStatusType,
) : UiEventMarker
