/*
 * Sends direct payment navigation clicks, all under the p2p event name, for the tab bar and sticky
 * adview CTAs. Each click context merges a data layer built from the tracking data with category
 * and subcategory entries from the category use case, which is why the methods suspend.
 */
package fr.ixvator.libraries.adviewshared.tracking.p2p

import fr.ixvator.libraries.p2ptracker.adview.DorleToData
import fr.ixvator.libraries.p2ptracker.adview.toTrackingDataLayer
import fr.ixvator.libraries.p2ptracker.transactions.DirectPaymentTrackingData
import fr.ixvator.libraries.p2ptracker.transactions.toTrackingDataLayer
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import javax.inject.Inject

class DirectPaymentAdViewTracker @Inject constructor(
    private val domainTracker: DomainTracker,
    private val trackingCategoryUseCase: TrackingCategoryUseCase
) {

    /**
     * The context comes from getTrackingDataLayer, so a null categoryId yields no category
     * entries.
     */
    suspend fun trackDirectPaymentCTATabbar(directPaymentTrackingData: DirectPaymentTrackingData) {
        domainTracker.sendClick(
            domainName = "bdc_funnels-purchase_cg-cta_tabbar",
            eventName = "p2p",
            clickType = DomainTrackingClick.ClickType.NAVIGATION,
            context = getTrackingDataLayer(directPaymentTrackingData)
        )
    }

    suspend fun trackDirectPaymentCtaSticky(dorleToData: DorleToData) {
        domainTracker.sendClick(
            domainName = "bdc_domains-adview_cg-cta_sticky",
            eventName = "p2p",
            clickType = DomainTrackingClick.ClickType.NAVIGATION,
            context = dorleToData.toTrackingDataLayer(
                domain = "adview",
                origin = "cta_pay_adview",
                event = "event_cta",
                typeAction = "cta_sticky"
            ).plus(
                trackingCategoryUseCase.getCategoryAndSubCategoryDatalayerById(categoryId = dorleToData.categoryId)
            )
        )
    }

    suspend fun getTrackingDataLayer(
        directPaymentTrackingData: DirectPaymentTrackingData
    ): Map<String, Any> {
        // Returns a new map; when categoryId is null the empty map adds nothing, so only the base
        // layer remains.
        return directPaymentTrackingData.toTrackingDataLayer().plus(
            directPaymentTrackingData.categoryId?.let {
                trackingCategoryUseCase.getCategoryAndSubCategoryDatalayerById(categoryId = it)
            } ?: emptyMap<String, Any>()
        )
    }
}
