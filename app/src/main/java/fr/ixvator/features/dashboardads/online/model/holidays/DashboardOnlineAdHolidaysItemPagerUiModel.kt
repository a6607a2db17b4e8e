package fr.ixvator.features.dashboardads.online.model.holidays

import androidx.annotation.StringRes
import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdUi

/**
 * A UI model to display holidays information of an online ad in the dashboard.
 *
 * @param isBookable Determines if the ad is bookable or not.
 * @param isAdvisableHost Is the owner of the ad advisable?
 * @param bookingRequestCount How many booking requests used by this ad?
 * @param stringApprovalRate How many accepted booking requests over the total used by this ad?
 * @param informationTitleStringRes Title to display in the ad informations part
 * @param informationBodyLineOneStringRes First line of the body to display in the ad informations part
 * @param informationBodyLineTwoStringRes Second line of the body to display in the ad informations part
 * @param informationBodyLineThreeStringRes Third line of the body to display in the ad informations part
 * @param informationButtonTitleStringRes Text of the button to display in the ad informations part
 * @param holidaysCtaAction Action to dispatch when the button in the ad infos part clicked
 * @param showLoaderOnCtaClicked Should the button in the ad informations part should be replaced by a loader after click
 *
 */
data class DashboardOnlineAdHolidaysItemPagerUiModel(
    val isBookable: Boolean,
    val isAdvisableHost: Boolean,
    val bookingRequestCount: Int?,
    val stringApprovalRate: String?,
    @StringRes val informationTitleStringRes: Int,
    @StringRes val informationBodyLineOneStringRes: Int,
    @StringRes val informationBodyLineTwoStringRes: Int,
    @StringRes val informationBodyLineThreeStringRes: Int?,
    @StringRes val informationButtonTitleStringRes: Int?,
    val holidaysCtaAction: DashboardOnlineAdUi.DashboardOnlineAdHolidaysUi.HolidaysCtaAction?,
    val showLoaderOnCtaClicked: Boolean
)
