/*
 * Pager state for holidays listings: an optional item pager model plus a flag for a CTA action in
 * progress.
 */
package insurance.state

import app.banner.types.DashboardOnlineAdHolidaysItemPagerUiModel

data class Holidays(
    val itemPagerUiModel: DashboardOnlineAdHolidaysItemPagerUiModel?,
    val isHolidaysCtaActionInProgress: Boolean
) : ListingPagerState
