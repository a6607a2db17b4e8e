/*
 * Holds what a dashboard pager item for holidays ads displays: booking flags, request count,
 * approval rate text, string resource ids for the information block, an optional CTA action and
 * promotion banners.
 */
package app.banner.types

import insurance.state.ListingAction

data class DashboardOnlineAdHolidaysItemPagerUiModel(
    val isBookable: Boolean,
    val isAdvisableHost: Boolean,
    val bookingRequestCount: Int?,
    val stringApprovalRate: String?,
    val informationTitleStringRes: Int,
    val informationBodyLineOneStringRes: Int,
    val informationBodyLineTwoStringRes: Int,
    val informationBodyLineThreeStringRes: Int?,
    val informationButtonTitleStringRes: Int?,
    val holidaysCtaAction: ListingAction?,
    val showLoaderOnCtaClicked: Boolean,
    val promotionBanners: ArrayList<Any>
)
