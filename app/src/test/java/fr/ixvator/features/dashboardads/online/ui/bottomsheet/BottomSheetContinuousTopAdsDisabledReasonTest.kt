/*
 * Checks which action the continuous top-ads disabled-reason bottom sheet offers for each reason,
 * using one fixed online ad.
 */
package fr.ixvator.features.dashboardads.online.ui.bottomsheet

import fr.ixvator.core.ad.Ad
import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdUi
import fr.ixvator.features.dashboardads.online.model.action.DashboardOnlineAdAction
import fr.ixvator.features.dashboardads.online.model.options.IneligibleStatusReasonUi.QuaveZaReasonUi
import fr.ixvator.features.dashboardads.ui.model.StatisticsUi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BottomSheetContinuousTopAdsDisabledReasonTest {

    /**
     * A minimal default online ad. Resource ids are 0 and every listener does nothing, because
     * only its identity in the returned action is compared.
     */
    private val ad = DashboardOnlineAdUi.DashboardOnlineDefaultAdUi(
        listId = "42", categoryId = "2", categoryName = "Voitures", title = "Clio",
        expirationIdRes = 0, remainingValidityDays = 10, isShippable = false, price = null,
        thumbUrl = null, statisticsUi = StatisticsUi("1", "0", null, null),
        countActiveOptionIdRes = 0, countActiveOptions = null,
        onCardClickedListener = {}, onBoosterCtaClickedListener = {}, onEditionClickedListener = {},
        legacyAd = Ad(id = "42"), onLongClickListener = {}, onSelectionListener = { _, _ -> },
    )

    /**
     * `getButtonAction` maps a PausedAd reason to resuming the ad and an EmptyImage reason to
     * editing it. OutOfStock and TopAdsActivated give null, meaning no action.
     */
    @Test
    fun `a paused ad is resumed and an ad without picture is edited, other reasons offer no action`() {
        assertEquals(DashboardOnlineAdAction.ChangePausedAdStatus(ad), getButtonAction(QuaveZaReasonUi.PausedAd, ad))
        assertEquals(DashboardOnlineAdAction.EditAd(ad), getButtonAction(QuaveZaReasonUi.EmptyImage, ad))
        assertNull(getButtonAction(QuaveZaReasonUi.OutOfStock, ad))
        assertNull(getButtonAction(QuaveZaReasonUi.TopAdsActivated, ad))
    }
}
