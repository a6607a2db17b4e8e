/*
 * Turns a holidays statistics level from the use-case layer into the pager UI model for an ad.
 * toUi copies the level's raw figures, formats the approval rate, and asks one helper per text
 * slot for a string resource chosen by the level's subtype. Each level helper is an exhaustive
 * when without else, so a new DashboardAdHolidaysStatisticsLevel subtype stops compilation until
 * each helper handles it. The CTA action is resolved once and then fed to showLoaderOnCtaClicked,
 * so the loader flag always matches the action the model carries.
 */
package fr.ixvator.features.dashboardads.online.model

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import fr.ixvator.features.dashboardads.R
import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdUi.DashboardOnlineAdHolidaysUi.HolidaysCtaAction
import fr.ixvator.features.dashboardads.online.model.holidays.DashboardOnlineAdHolidaysItemPagerUiModel
import fr.ixvator.usecases.dashboardads.model.DashboardAdHolidaysStatisticsLevel
import fr.ixvator.usecases.dashboardads.model.DashboardAdHolidaysStatisticsLevel.BookableDisabled
import fr.ixvator.usecases.dashboardads.model.DashboardAdHolidaysStatisticsLevel.LevelHigh
import fr.ixvator.usecases.dashboardads.model.DashboardAdHolidaysStatisticsLevel.LevelInsufficientAccepted
import fr.ixvator.usecases.dashboardads.model.DashboardAdHolidaysStatisticsLevel.LevelInsufficientRefused
import fr.ixvator.usecases.dashboardads.model.DashboardAdHolidaysStatisticsLevel.LevelLow
import fr.ixvator.usecases.dashboardads.model.DashboardAdHolidaysStatisticsLevel.LevelMedium
import fr.ixvator.usecases.dashboardads.model.DashboardAdHolidaysStatisticsLevel.LevelNone

//region Holidays
fun DashboardAdHolidaysStatisticsLevel.toUi(): DashboardOnlineAdHolidaysItemPagerUiModel =
    with(this) {
        // Computed before the model because it is used twice: stored as holidaysCtaAction and
        // passed to showLoaderOnCtaClicked.
        val holidaysCtaAction = getHolidaysCtaAction(this)
        // Inside with(this), isBookable and bookingRequestCount are read from the level itself.
        // The approval rate becomes a label with a space before the percent sign; if the rate is
        // fractional, toInt() truncates it, so 42.8 gives "42 %", and a null rate leaves the label
        // null.
        DashboardOnlineAdHolidaysItemPagerUiModel(
            isBookable = isBookable,
            isLevelHigh = this is LevelHigh,
            bookingRequestCount = bookingRequestCount,
            approvalRatePercent = approvalRatePercent?.toInt()?.let { "$it %" },
            informationTitle = getInformationTitle(this),
            informationBodyLineOne = getInformationBodyLineOne(this),
            informationBodyLineTwo = getInformationBodyLineTwo(this),
            informationBodyLineThree = getInformationBodyLineThree(this),
            informationButtonTitle = getInformationButtonTitle(this),
            holidaysCtaAction = holidaysCtaAction,
            shouldShowLoaderOnCtaClicked = showLoaderOnCtaClicked(holidaysCtaAction)
        )
    }

/**
 * Title resource for the first pager page, non-null for every subtype.
 */
@StringRes
internal fun getInformationTitle(dashboardAdHolidaysStatisticsLevel: DashboardAdHolidaysStatisticsLevel) =
    when (dashboardAdHolidaysStatisticsLevel) {
        is LevelNone -> R.string.dashboard_ads_holidays_pager_page_one_title_level_none
        // These two branches have no is, so they match by equality and must name single values
        // such as objects; the other branches match any instance of their subtype.
        LevelInsufficientRefused -> R.string.dashboard_ads_holidays_pager_page_one_title_level_insufficient_refused
        LevelInsufficientAccepted -> R.string.dashboard_ads_holidays_pager_page_one_title_level_insufficient_accepted
        is LevelLow -> R.string.dashboard_ads_holidays_pager_page_one_title_level_low
        is LevelMedium -> R.string.dashboard_ads_holidays_pager_page_one_title_level_medium
        is LevelHigh -> R.string.dashboard_ads_holidays_pager_page_one_title_level_high
        is BookableDisabled -> R.string.dashboard_ads_holidays_pager_page_one_title_booking_disabled
    }

/**
 * First body line resource, non-null for every subtype like the title.
 */
@StringRes
internal fun getInformationBodyLineOne(dashboardAdHolidaysStatisticsLevel: DashboardAdHolidaysStatisticsLevel) =
    when (dashboardAdHolidaysStatisticsLevel) {
        is LevelNone -> R.string.dashboard_ads_holidays_pager_page_one_line_one_level_none
        LevelInsufficientRefused -> R.string.dashboard_ads_holidays_pager_page_one_line_one_level_insufficient_refused
        LevelInsufficientAccepted -> R.string.dashboard_ads_holidays_pager_page_one_line_one_level_insufficient_accepted
        is LevelLow -> R.string.dashboard_ads_holidays_pager_page_one_line_one_level_low
        is LevelMedium -> R.string.dashboard_ads_holidays_pager_page_one_line_one_level_medium
        is LevelHigh -> R.string.dashboard_ads_holidays_pager_page_one_line_one_level_high
        is BookableDisabled -> R.string.dashboard_ads_holidays_pager_page_one_line_one_booking_disabled
    }

/**
 * Second body line resource, also non-null for every subtype.
 */
@StringRes
internal fun getInformationBodyLineTwo(dashboardAdHolidaysStatisticsLevel: DashboardAdHolidaysStatisticsLevel) =
    when (dashboardAdHolidaysStatisticsLevel) {
        is LevelNone -> R.string.dashboard_ads_holidays_pager_page_one_line_two_level_none
        LevelInsufficientRefused -> R.string.dashboard_ads_holidays_pager_page_one_line_two_level_insufficient_refused
        LevelInsufficientAccepted -> R.string.dashboard_ads_holidays_pager_page_one_line_two_level_insufficient_accepted
        is LevelLow -> R.string.dashboard_ads_holidays_pager_page_one_line_two_level_low
        is LevelMedium -> R.string.dashboard_ads_holidays_pager_page_one_line_two_level_medium
        is LevelHigh -> R.string.dashboard_ads_holidays_pager_page_one_line_two_level_high
        is BookableDisabled -> R.string.dashboard_ads_holidays_pager_page_one_line_two_booking_disabled
    }

/**
 * The third line is optional: the inferred return type is Int?, and both insufficient levels and
 * LevelMedium give null, leaving the model with no third line resource.
 */
@StringRes
internal fun getInformationBodyLineThree(dashboardAdHolidaysStatisticsLevel: DashboardAdHolidaysStatisticsLevel) =
    when (dashboardAdHolidaysStatisticsLevel) {
        is LevelNone -> R.string.dashboard_ads_holidays_pager_page_one_line_three_level_none
        LevelInsufficientRefused -> null
        LevelInsufficientAccepted -> null
        is LevelLow -> R.string.dashboard_ads_holidays_pager_page_one_line_three_level_low
        is LevelMedium -> null
        is LevelHigh -> R.string.dashboard_ads_holidays_pager_page_one_line_three_level_high
        is BookableDisabled -> R.string.dashboard_ads_holidays_pager_page_one_line_three_booking_disabled
    }

/**
 * Button label, null only for LevelHigh; BookableDisabled gets the enable-booking label and every
 * other level the calendar label. Keep this in step with getHolidaysCtaAction: both are null only
 * for LevelHigh, and only BookableDisabled gets its own label and action.
 */
@StringRes
internal fun getInformationButtonTitle(dashboardAdHolidaysStatisticsLevel: DashboardAdHolidaysStatisticsLevel) =
    when (dashboardAdHolidaysStatisticsLevel) {
        is LevelNone -> R.string.dashboard_ads_holidays_pager_page_one_button_calendar
        LevelInsufficientRefused -> R.string.dashboard_ads_holidays_pager_page_one_button_calendar
        LevelInsufficientAccepted -> R.string.dashboard_ads_holidays_pager_page_one_button_calendar
        is LevelLow -> R.string.dashboard_ads_holidays_pager_page_one_button_calendar
        is LevelMedium -> R.string.dashboard_ads_holidays_pager_page_one_button_calendar
        is LevelHigh -> null
        is BookableDisabled -> R.string.dashboard_ads_holidays_pager_page_one_button_enable_booking
    }

/**
 * Action behind the button: OpenMeldeVik for every level except LevelHigh, which gets none, and
 * BookableDisabled, which gets EnableBookableMeldeVik.
 */
@VisibleForTesting
internal fun getHolidaysCtaAction(dashboardAdHolidaysStatisticsLevel: DashboardAdHolidaysStatisticsLevel): HolidaysCtaAction? =
    when (dashboardAdHolidaysStatisticsLevel) {
        is LevelNone -> HolidaysCtaAction.OpenMeldeVik
        LevelInsufficientRefused -> HolidaysCtaAction.OpenMeldeVik
        LevelInsufficientAccepted -> HolidaysCtaAction.OpenMeldeVik
        is LevelLow -> HolidaysCtaAction.OpenMeldeVik
        is LevelMedium -> HolidaysCtaAction.OpenMeldeVik
        is LevelHigh -> null
        is BookableDisabled -> HolidaysCtaAction.EnableBookableMeldeVik
    }

/**
 * Whether a loader shows after the button is tapped: true only for EnableBookableMeldeVik, false
 * for OpenMeldeVik and when there is no action.
 */
@VisibleForTesting
internal fun showLoaderOnCtaClicked(holidaysCtaAction: HolidaysCtaAction?) = when (holidaysCtaAction) {
    // This branch is needed because the parameter is nullable; without it the when expression
    // would not be exhaustive.
    null -> false
    HolidaysCtaAction.EnableBookableMeldeVik -> true
    HolidaysCtaAction.OpenMeldeVik -> false
}
//endregion
