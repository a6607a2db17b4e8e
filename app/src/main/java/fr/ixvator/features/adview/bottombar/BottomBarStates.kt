/*
 * Models the ad view's bottom bar as either an empty default or a filled state with buttons, a
 * price and an optional holidays host acceptance rate.
 */
package fr.ixvator.features.adview.bottombar

import fr.ixvator.libraries.adviewshared.bottombar.button.BottomBarButton
import fr.ixvator.libraries.adviewshared.verticals.holidays.acceptanceRate.AdViewHolidaysHostAcceptanceRateUIModel
import fr.ixvator.usecases.models.AdPrice

sealed class BottomBarStates {
    object Default : BottomBarStates()

    /**
     * The acceptance rate defaults to AcceptanceRateNone, so callers without holidays data can
     * leave it out.
     */
    data class BottomBarState(
        val buttons: List<BottomBarButton>,
        val adPrice: AdPrice,
        val holidaysHostAcceptanceRate: AdViewHolidaysHostAcceptanceRateUIModel =
            AdViewHolidaysHostAcceptanceRateUIModel.AcceptanceRateNone
    ) : BottomBarStates()
}
