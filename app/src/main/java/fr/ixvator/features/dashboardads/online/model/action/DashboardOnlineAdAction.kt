/*
 * Describes, as a sealed set of immutable data classes and objects, every user event a dashboard
 * of online ads can emit. Per-ad events carry the affected DashboardOnlineAdUi; screen-wide and
 * batch events carry nothing. Nested sealed interfaces group events whose payload is narrowed to
 * one ad subtype or a BrandSource. Any exhaustive when over this type must gain a branch whenever
 * a case is added.
 */
package fr.ixvator.features.dashboardads.online.model.action

import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdUi
import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdUi.DashboardOnlineAdHolidaysUi
import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdUi.DashboardOnlineAdRealEstateLocationsUi
import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdUi.DashboardOnlineAdRealEstateSaleUi
import fr.ixvator.features.dashboardads.online.model.featurepackages.VisibilityPackagesTypeDetailUi
import fr.ixvator.features.dashboardads.ui.model.BrandSource

sealed interface DashboardOnlineAdAction {
    data class CardClicked(
        val dashboardAdUi: DashboardOnlineAdUi
    ) : DashboardOnlineAdAction

    data class CardLongClicked(
        val dashboardAdUi: DashboardOnlineAdUi
    ) : DashboardOnlineAdAction

    data class ShowActiveOptions(
        val dashboardAdUi: DashboardOnlineAdUi
    ) : DashboardOnlineAdAction

    data class ShowActionableOptions(
        val dashboardAdUi: DashboardOnlineAdUi
    ) : DashboardOnlineAdAction

    data class QuaveZaSelection(
        val dashboardAdUi: DashboardOnlineAdUi
    ) : DashboardOnlineAdAction

    /**
     * Unlike its neighbours, this carries only the package detail, not the ad it belongs to.
     */
    data class ShowFeaturePackageDetails(val details: VisibilityPackagesTypeDetailUi) : DashboardOnlineAdAction

    data class EditAd(
        val dashboardAdUi: DashboardOnlineAdUi
    ) : DashboardOnlineAdAction

    data class ChangePausedAdStatus(
        val dashboardAdUi: DashboardOnlineAdUi
    ) : DashboardOnlineAdAction

    data class BoostAd(
        val dashboardAdUi: DashboardOnlineAdUi
    ) : DashboardOnlineAdAction

    data class DeleteAd(
        val dashboardAdUi: DashboardOnlineAdUi
    ) : DashboardOnlineAdAction

    /**
     * One class covers both directions: enabled is the requested new state of the mode.
     */
    data class MultiSelectionMode(val enabled: Boolean) : DashboardOnlineAdAction

    /**
     * isSelected is the new state, so the same action both selects and deselects an ad.
     */
    data class AdSelection(
        val dashboardAdUi: DashboardOnlineAdUi,
        val isSelected: Boolean
    ) : DashboardOnlineAdAction

    data object SelectAllAds : DashboardOnlineAdAction

    // BATCHES
    data object PauseSelectedAds : DashboardOnlineAdAction

    /**
     * The batch objects carry no ads, so the set they act on has to come from selection state kept
     * by whoever receives them.
     */
    data object UnpauseSelectedAds : DashboardOnlineAdAction

    data object DeleteSelectedAds : DashboardOnlineAdAction

    // CTA Holiday
    sealed interface Holidays : DashboardOnlineAdAction {
        /**
         * The payload is narrowed to the holidays model, so this cannot be built for other ad
         * kinds; ctaAction tells which button was pressed.
         */
        data class CtaClicked(
            val dashboardAdUi: DashboardOnlineAdHolidaysUi,
            val ctaAction: DashboardOnlineAdHolidaysUi.HolidaysCtaAction
        ) : Holidays
    }

    // RealEstate Sale
    sealed interface RealEstateSale : DashboardOnlineAdAction {
        data class ShowZensaTix(
            val dashboardAdUi: DashboardOnlineAdRealEstateSaleUi
        ) : RealEstateSale
    }

    // RealEstate Landlords
    sealed interface SeltaVik : DashboardOnlineAdAction {
        data class CtaClicked(
            val dashboardAdUi: DashboardOnlineAdRealEstateLocationsUi
        ) : SeltaVik
    }

    // Cars
    sealed interface Cars : DashboardOnlineAdAction {
        /**
         * Reports that the banner was shown rather than clicked, so it needs no payload.
         */
        data object BannerDisplayed : Cars

        data class CtaClicked(val brandSource: BrandSource) : Cars
    }

    data object LoadMoreAds : DashboardOnlineAdAction

    data object Refresh : DashboardOnlineAdAction

    data object GoBack : DashboardOnlineAdAction

    data object GoToAdDeposit : DashboardOnlineAdAction
}
