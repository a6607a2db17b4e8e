package fr.ixvator.pelrotix.tracking

import fr.ixvator.libraries.p2ptracker.shipmentConfirmation.ShipmentConfirmationTrackingData
import fr.ixvator.libraries.p2ptracker.shipmentConfirmation.toTrackingDataLayer
import fr.ixvator.libraries.p2ptracker.transactions.TransactionsTrackingData
import fr.ixvator.libraries.p2ptracker.transactions.toTrackingDataLayer
import fr.ixvator.tracking.domain.DomainTracker
import javax.inject.Inject

/**
 * Tracker to handle transactions events tracking.
 *
 * @property domainTracker The domain tracker used to send tracking events.
 */
class P2PTransactionsTracker @Inject constructor(
    private val domainTracker: DomainTracker
) {
    /**
     * Send a tracking event when the purchases transactions listing page is loaded.
     *
     * @param transactionsTrackingData The transactions tracking data to include in the event.
     */
    fun trackP2PTransactionsListingPageLoaded(transactionsTrackingData: TransactionsTrackingData) {
        // The purchases and sales listing events share the group "p2p" and the same data mapping.
        // Only the screen name tells them apart, so each screen name has to stay distinct.
        domainTracker.sendPageLoad(
            screenName = "bdc_care-my_transactions-purchases_listing",
            group = "p2p",
            trackingDataLayer = transactionsTrackingData.toTrackingDataLayer()
        )
    }

    /**
     * Send a tracking event when the sales transactions listing page is loaded.
     *
     * @param transactionsTrackingData The transactions tracking data to include in the event.
     */
    fun trackP2PSalesTransactionsListingPageLoaded(transactionsTrackingData: TransactionsTrackingData) {
        domainTracker.sendPageLoad(
            screenName = "bdc_care-my_transactions-sales_listing",
            group = "p2p",
            trackingDataLayer = transactionsTrackingData.toTrackingDataLayer()
        )
    }

    /**
     * Send a tracking event when a purchase transaction detail is clicked.
     *
     * @param transactionsTrackingData The transactions tracking data to include in the event.
     */
    fun trackLanmeTraDetailsClick(transactionsTrackingData: TransactionsTrackingData) {
        // Detail clicks go out through sendClick, while the matching page displays below go out
        // through sendPageLoad. The "_cta" and "_display" suffixes follow that split.
        domainTracker.sendClick(
            screenName = "bdc_care-my_transactions-purchase_detail_cta",
            group = "p2p",
            trackingDataLayer = transactionsTrackingData.toTrackingDataLayer()
        )
    }

    /**
     * Send a tracking event when a sale transaction detail is clicked.
     *
     * @param transactionsTrackingData The transactions tracking data to include in the event.
     */
    fun trackP2PSaleDetailsClick(transactionsTrackingData: TransactionsTrackingData) {
        domainTracker.sendClick(
            screenName = "bdc_care-my_transactions-sale_detail_cta",
            group = "p2p",
            trackingDataLayer = transactionsTrackingData.toTrackingDataLayer()
        )
    }

    /**
     * Send a tracking event when a purchase transaction details page is loaded.
     *
     * @param transactionsTrackingData The transactions tracking data to include in the event.
     */
    fun trackLanmeTraDetailsPageLoaded(transactionsTrackingData: TransactionsTrackingData) {
        domainTracker.sendPageLoad(
            screenName = "bdc_care-my_transactions-purchase_detail_display",
            group = "p2p",
            trackingDataLayer = transactionsTrackingData.toTrackingDataLayer()
        )
    }

    /**
     * Send a tracking event when a sale transaction details page is loaded.
     *
     * @param transactionsTrackingData The transactions tracking data to include in the event.
     */
    fun trackP2PSaleDetailsPageLoaded(transactionsTrackingData: TransactionsTrackingData) {
        domainTracker.sendPageLoad(
            screenName = "bdc_care-my_transactions-sale_detail_display",
            group = "p2p",
            trackingDataLayer = transactionsTrackingData.toTrackingDataLayer()
        )
    }

    /**
     * Send a tracking event when the deal transaction page is loaded.
     */
    fun trackP2PDealTransactionPageLoaded() {
        // The data layer is built inline instead of from TransactionsTrackingData. action_value
        // and deal_exchange_type are passed as explicit null entries, so the keys are present in
        // the map even though they have no value.
        domainTracker.sendPageLoad(
            screenName = "bdc_care-my_transactions-deal_archive",
            group = "p2p",
            trackingDataLayer = mapOf(
                "project_name" to "my_transactions",
                "step_name" to "deal_archive",
                "action" to "display",
                "action_value" to null,
                "deal_exchange_type" to null
            )
        )
    }

    /**
     * Send a tracking event when the purchases FAQ button is clicked.
     */
    fun trackPurchasesDetailsFAQClicked() {
        // The purchase and sale FAQ events differ only in their screen name and step_name,
        // "purchases_page" or "sales_page". action_value is the fixed string "see".
        domainTracker.sendClick(
            screenName = "bdc_care-my_transactions-faq_purchase_detail_cta",
            group = "p2p",
            trackingDataLayer = mapOf(
                "project_name" to "my_transactions",
                "step_name" to "purchases_page",
                "action" to "event_cta",
                "action_value" to "see",
                "deal_exchange_type" to null
            )
        )
    }

    /**
     * Send a tracking event when the sales FAQ button is clicked.
     */
    fun trackSalesDetailsFAQClicked() {
        domainTracker.sendClick(
            screenName = "bdc_care-my_transactions-faq_sale_detail_cta",
            group = "p2p",
            trackingDataLayer = mapOf(
                "project_name" to "my_transactions",
                "step_name" to "sales_page",
                "action" to "event_cta",
                "action_value" to "see",
                "deal_exchange_type" to null
            )
        )
    }

    /**
     * The edit form and add form displays share the step type and Display action pattern. Both
     * always report the Custom deal exchange type, whatever the real delivery type is.
     */
    fun trackTrackingInfoEditFormDisplayed() {
        domainTracker.sendPageLoad(
            screenName = "bdc_care-shipping_confirmation-tracking_info_edit_form_display",
            group = "p2p",
            trackingDataLayer = ShipmentConfirmationTrackingData(
                step = ShipmentConfirmationTrackingData.StepName.TrackingInfoEditFormDisplay,
                action = ShipmentConfirmationTrackingData.Action.Display,
                dealExchangeType = ShipmentConfirmationTrackingData.DealExchangeType.Custom
            ).toTrackingDataLayer()
        )
    }

    fun trackTrackingInfoAddFormDisplayed() {
        domainTracker.sendPageLoad(
            screenName = "bdc_care-shipping_confirmation-tracking_info_add_form_display",
            group = "p2p",
            trackingDataLayer = ShipmentConfirmationTrackingData(
                step = ShipmentConfirmationTrackingData.StepName.TrackingInfoAddFormDisplay,
                action = ShipmentConfirmationTrackingData.Action.Display,
                dealExchangeType = ShipmentConfirmationTrackingData.DealExchangeType.Custom
            ).toTrackingDataLayer()
        )
    }

    /**
     * The screen name and step are the same for add and edit. Only actionValue records which one
     * it was: true maps to EditTrackingConfirmation and false maps to AddTrackingConfirmation.
     */
    fun trackAddTrackingInfoClicked(isEdit: Boolean) {
        domainTracker.sendClick(
            screenName = "bdc_care-shipping_confirmation-tracking_info_delivery",
            group = "p2p",
            trackingDataLayer = ShipmentConfirmationTrackingData(
                step = ShipmentConfirmationTrackingData.StepName.TrackingInfoAddPageDelivery,
                action = ShipmentConfirmationTrackingData.Action.EventCta,
                actionValue = when (isEdit) {
                    true -> ShipmentConfirmationTrackingData.ActionValue.EditTrackingConfirmation
                    false -> ShipmentConfirmationTrackingData.ActionValue.AddTrackingConfirmation
                },
                dealExchangeType = ShipmentConfirmationTrackingData.DealExchangeType.Custom
            ).toTrackingDataLayer()
        )
    }
}
