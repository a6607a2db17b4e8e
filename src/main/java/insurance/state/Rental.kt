package insurance.state

import app.dashboard.tenants.ProspectiveTenantCounts

/**
 * Pager state for rentals; unlike Holidays, its model is never null.
 */
data class Rental(val itemPagerUiModel: ProspectiveTenantCounts) : ListingPagerState
