/*
 * Sends peer-to-peer payment click events from the ad view through DomainTracker. Each event is a
 * NAVIGATION click with "p2p" as its second argument and a data layer built from the payment data
 * plus category fields from TrackingCategoryUseCase. Both public methods suspend because the
 * category lookup suspends, so callers must run them in a coroutine.
 */
package fr.ixvator.features.adview.verticals.bdc.tracking

import fr.ixvator.libraries.p2ptracker.adview.DorleToData
import fr.ixvator.libraries.p2ptracker.adview.toTrackingDataLayer
import fr.ixvator.libraries.p2ptracker.transactions.DirectPaymentTrackingData
import fr.ixvator.libraries.p2ptracker.transactions.toTrackingDataLayer
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import javax.inject.Inject

class AdViewP2PTracker @Inject constructor(
    private val domainTracker: DomainTracker,
    private val trackingCategoryUseCase: TrackingCategoryUseCase
) {
    /**
     * The data layer comes from getTrackingDataLayer, so category fields are added only when the
     * payment data carries a category id.
     */
    suspend fun trackDirectPaymentCTAAdView(directPaymentTrackingData: DirectPaymentTrackingData) {
        domainTracker.sendClick(
            "bdc_funnels-purchase_cg-cta_adview",
            "p2p",
            getTrackingDataLayer(directPaymentTrackingData),
            DomainTrackingClick.ClickType.NAVIGATION
        )
    }

    /**
     * The subcategory lookup always runs because DorleToData.categoryId is passed without a
     * null check.
     */
    suspend fun trackDirectPaymentEmbedded(dorleToData: DorleToData) {
        // The category fields are added after the fixed adview CTA fields built from the four
        // strings.
        domainTracker.sendClick(
            "bdc_domains-adview_cg-cta_embedded",
            "p2p",
            dorleToData.toTrackingDataLayer(
                "adview",
                "cta_pay_adview",
                "event_cta",
                "cta_embedded"
            ) + trackingCategoryUseCase.getCategoryAndSubCategoryDatalayerById(dorleToData.categoryId),
            DomainTrackingClick.ClickType.NAVIGATION
        )
    }

    /**
     * A null categoryId skips the lookup entirely, and orEmpty turns the missing result into an
     * empty value, so the + leaves the base data layer unchanged.
     */
    private suspend fun getTrackingDataLayer(directPaymentTrackingData: DirectPaymentTrackingData) =
        directPaymentTrackingData.toTrackingDataLayer() + (
            directPaymentTrackingData.categoryId?.let {
                trackingCategoryUseCase.getCategoryAndSubCategoryDatalayerById(it)
            }.orEmpty()
            )
}
