package fr.ixvator.features.dashboardads.online.view.holidays

import androidx.annotation.StringRes
import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdUi
import fr.ixvator.features.dashboardads.online.view.pager.DashboardOnlineAdItemPagerUiModel

/**
 * UI model for a holidays online ad item displayed in the dashboard pager.
 *
 * @param isBookable Indicates whether the ad is bookable.
 * @param isAdvisableHost Indicates whether the ad host is advisable.
 * @param bookingRequestCount The number of booking requests for the ad.
 * @param stringApprovalRate The string representation of the approval rate.
 * @param informationTitleStringRes The string resource of the information title.
 * @param informationBodyLineOneStringRes The string resource of the first line of the information body.
 * @param informationBodyLineTwoStringRes The string resource of the second line of the information body.
 * @param informationBodyLineThreeStringRes The string resource of the optional third line of the information body.
 * @param informationButtonTitleStringRes The string resource of the information CTA button title.
 * @param holidaysCtaAction The action to execute when the CTA button is clicked.
 * @param showLoaderOnCtaClicked Indicates whether to show a loader when the CTA button is clicked.
 */
data class DashboardOnlineAdHolidaysItemPagerUiModel(
    val isBookable: Boolean,
    val isAdvisableHost: Boolean,
    val bookingRequestCount: Int?,
    val stringApprovalRate: String?,
    @StringRes val informationTitleStringRes: Int?,
    @StringRes val informationBodyLineOneStringRes: Int?,
    @StringRes val informationBodyLineTwoStringRes: Int?,
    @StringRes val informationBodyLineThreeStringRes: Int?,
    @StringRes val informationButtonTitleStringRes: Int?,
    val holidaysCtaAction: DashboardOnlineAdUi.DashboardOnlineAdHolidaysUi.HolidaysCtaAction?,
    val showLoaderOnCtaClicked: Boolean
) : DashboardOnlineAdItemPagerUiModel()
