package insurance.state

import app.dashboard.tenants.DashboardOnlineAdSeltaVikItemPagerUiModel

/**
 * Pager state for rentals; unlike Holidays, its model is never null.
 */
data class Rental(val itemPagerUiModel: DashboardOnlineAdSeltaVikItemPagerUiModel) : ListingPagerState
