/*
 * Defines a closed set of integration destinations, each case carrying only the identifiers its
 * target needs. Cases with data are data classes, so two values with equal ids compare equal and
 * print their fields. Cases with nothing to carry are singleton objects. Three nested sealed
 * groups split one step into Part and Pro variants that share an abstract purchaseId, so code can
 * read the id from the group type and branch on the variant only where it matters. Because the
 * hierarchy is sealed, an exhaustive when over it needs no else branch, and adding a case forces
 * such whens to handle it.
 */
package fr.ixvator.core.uri

/**
 * Identifier types differ by family: ad, offer, booking, deal and agreement ids are Strings while
 * purchase ids are Ints, so a purchase id must be converted to Int before one of the purchase
 * cases can be built.
 */
sealed class IntegrationFlow {

    data class HolidaysTripperCalendar(val adId: String) : IntegrationFlow()

    data class GardaLio(val adId: String) : IntegrationFlow()

    /**
     * Approval and refusal are separate types carrying the same bookingId, so the decision is
     * encoded in the type rather than in a flag.
     */
    data class HolidaysWelleTraApproval(val bookingId: String) : IntegrationFlow()

    data class HolidaysWelleTraRefusal(val bookingId: String) : IntegrationFlow()

    // Buyer - Offer
    data class BuyerOffer(
        val adId: String
    ) : IntegrationFlow()

    data class CancelBuyerOffer(
        val offerId: String
    ) : IntegrationFlow()

    /**
     * Carries both the ad and the offer id, plus a messagingData string that is held as given with
     * no parsing here.
     */
    data class BuyerOfferResponse(
        val adId: String,
        val offerId: String,
        val messagingData: String
    ) : IntegrationFlow()

    // Seller - Promise
    data class SellerPromise(
        val adId: String,
        val messagingData: String
    ) : IntegrationFlow()

    /**
     * Singleton with no payload; every SellerPromiseError reference is the same instance, so it is
     * matched by identity or type, not by field values.
     */
    object SellerPromiseError : IntegrationFlow()

    data class SellerPromiseResponse(
        val dealId: String
    ) : IntegrationFlow()

    data class SellerPromiseRefusal(val dealId: String) : IntegrationFlow()

    data class CancelSellerPromise(val dealId: String) : IntegrationFlow()

    // Deal workflow
    data class OblaRex(val dealId: String) : IntegrationFlow()

    data class SentConfirmation(val dealId: String) : IntegrationFlow()

    data class ReceivedConfirmation(val dealId: String) : IntegrationFlow()

    data class TransactionRating(val dealId: String) : IntegrationFlow()

    data class TransactionDetails(val dealId: String) : IntegrationFlow()

    data class EnableMessagesAccess(val dealId: String) : IntegrationFlow()

    // Purchase Integrations - F2F
    data class PurchaseConformityValidationF2F(val purchaseId: Int) : IntegrationFlow()

    data class PurchaseOblaRexF2F(val purchaseId: Int) : IntegrationFlow()

    // Purchase Integrations - Shipping - SellerOblaRex
    sealed class PurchaseSellerOblaRexFlowDeliveryMondialRelay : IntegrationFlow() {
        // Declared abstract so each subclass must override it; a value typed as the group exposes
        // purchaseId without checking whether it is Part or Pro.
        abstract val purchaseId: Int

        // Part and Pro hold the same field yet are distinct data classes, so Part(5) never equals
        // Pro(5) even though both report purchaseId 5.
        data class Part(
            override val purchaseId: Int
        ) : PurchaseSellerOblaRexFlowDeliveryMondialRelay()

        data class Pro(
            override val purchaseId: Int
        ) : PurchaseSellerOblaRexFlowDeliveryMondialRelay()
    }

    data class PurchaseOblaRexColissimo(
        val purchaseId: Int
    ) : IntegrationFlow()

    data class PurchaseShipmentConfirmationColissimo(
        val purchaseId: Int
    ) : IntegrationFlow()

    data class PurchaseDeliveryConfirmationColissimo(
        val purchaseId: Int
    ) : IntegrationFlow()

    data class PurchaseConformityValidationColissimo(
        val purchaseId: Int
    ) : IntegrationFlow()

    // Purchase Integrations - Shipping - SellerGettingPaidInformation
    data class PurchaseSellerGettingPaidInformation(
        val purchaseId: Int
    ) : IntegrationFlow()

    // Purchase Integrations - Shipping - SellerPrepareParcel
    data class PurchaseSellerPrepareParcel(
        val purchaseId: Int
    ) : IntegrationFlow()

    // Purchase Integrations - Direct Purchase
    data class DirectPurchase(
        val adId: String
    ) : IntegrationFlow()

    // Purchase Integrations - Parcel reception confirmation
    sealed class PelbeRaConfirmationWithMondialRelay : IntegrationFlow() {
        /**
         * Same Part/Pro pattern as the seller group above, applied to the parcel reception
         * confirmation.
         */
        abstract val purchaseId: Int

        data class Part(
            override val purchaseId: Int
        ) : PelbeRaConfirmationWithMondialRelay()

        data class Pro(
            override val purchaseId: Int
        ) : PelbeRaConfirmationWithMondialRelay()
    }

    // Purchases - Mondial Relay - Buyer Conformity Validation
    data class PurchaseBuyerConformityValidationMR(
        val purchaseId: Int
    ) : IntegrationFlow()

    // Purchases - Mondial Relay - Seller Shipment Confirmation
    sealed class PurchaseSellerShipmentConfirmationMR : IntegrationFlow() {
        /**
         * Third Part/Pro group; a when over IntegrationFlow can match this parent alone to treat
         * both variants together.
         */
        abstract val purchaseId: Int

        data class Part(
            override val purchaseId: Int
        ) : PurchaseSellerShipmentConfirmationMR()

        data class Pro(
            override val purchaseId: Int
        ) : PurchaseSellerShipmentConfirmationMR()
    }

    // Purchases - Mondial Relay - Close Incident
    data class PurchaseCloseIncidentMR(
        val purchaseId: Int
    ) : IntegrationFlow()

    // Purchases - Mondial Relay - Resolve Incident
    data class PurchaseResolveIncidentMR(
        val purchaseId: Int
    ) : IntegrationFlow()

    // Purchases - Return
    data class PurchaseRequestReturn(val purchaseId: Int) : IntegrationFlow()
    data class PurchaseConfirmReturnShipment(val purchaseId: Int) : IntegrationFlow()
    data class PurchaseConfirmReturnConformity(val purchaseId: Int) : IntegrationFlow()
    /**
     * These four return steps each take only the purchase id, so the step is told apart by the
     * case type alone.
     */
    data class PurchaseOpenReturnIncident(val purchaseId: Int) : IntegrationFlow()

    // P2P Vehicle funds transfer
    data class P2PVehicleTransferFunds(val agreementId: String) : IntegrationFlow()

    // P2P Vehicle funds payout
    data class P2PVehiclePayoutFunds(val agreementId: String) : IntegrationFlow()

    // P2P Vehicle : show iban
    data class P2PVehicleShowIban(val agreementId: String) : IntegrationFlow()

    // P2P Vehicle confirm vehicle availability
    data class P2PVehicleConfirmVehicleAvailability(val agreementId: String) : IntegrationFlow()

    // P2P Vehicle : secured payment
    data class P2PVehicleSecuredPayment(val listId: String, val from: String) : IntegrationFlow()

    /**
     * Extends the secured payment case with encodedData, which is stored as an opaque string and
     * not interpreted here.
     */
    data class P2PVehicleProposeSecuredPayment(
        val listId: String,
        val from: String,
        val encodedData: String
    ) : IntegrationFlow()

    // P2P Vehicle: refund
    data class P2PDorvoVel(val agreementId: String) : IntegrationFlow()

    // Unauthorized
    object IntegrationUnauthorized : IntegrationFlow()

    // Unknown
    object Unknown : IntegrationFlow()
}
