/*
 * Pager state for rental listings, wrapping a required, non-null item pager UI model.
 */
package insurance.state

import fr.ixvator.features.dashboardads.online.model.realestate.DashboardOnlineAdSeltaVikItemPagerUiModel

data class Rental(val itemPagerUiModel: DashboardOnlineAdSeltaVikItemPagerUiModel) : ListingPagerState
