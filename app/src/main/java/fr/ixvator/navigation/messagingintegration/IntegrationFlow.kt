/*
 * Defines a closed set of flow values. Each value is either a singleton with no data or a data
 * class holding the string identifier that flow needs. Because the hierarchy is sealed, a `when`
 * over an IntegrationFlow can be exhaustive without an else branch, so adding a subclass forces
 * every such exhaustive `when` to handle it. Data classes compare by their fields, so two values
 * of the same subclass with equal ids are equal.
 */
package fr.ixvator.navigation.messagingintegration

sealed class IntegrationFlow {
    /**
     * Singleton with no identifier; every reference is the same instance, so it can be matched
     * with `is` or `==` alike.
     */
    object Unknown : IntegrationFlow()
    /**
     * Also carries no data, and like Unknown it is a single shared instance.
     */
    object IntegrationUnauthorized : IntegrationFlow()
    /**
     * Keyed by an ad identifier rather than a purchase identifier, so callers must supply an adId
     * here.
     */
    data class DirectPurchase(val adId: String) : IntegrationFlow()
    /**
     * From here on the variants hold only a purchaseId, and the subclass alone tells them apart:
     * two different subclasses built from the same purchaseId are never equal.
     */
    data class PurchaseConformityValidationF2F(val purchaseId: String) : IntegrationFlow()
    data class PurchaseOpenReturnIncidentShop2Shop(val purchaseId: String) : IntegrationFlow()
    data class PurchaseOpenReturnIncidentMR(val purchaseId: String) : IntegrationFlow()
    data class PurchaseOpenReturnIncidentCustomShippingPro(val purchaseId: String) : IntegrationFlow()
    data class PurchaseOpenReturnIncidentColissimo(val purchaseId: String) : IntegrationFlow()
    data class PurchaseOpenReturnIncidentCourrierSuiviPro(val purchaseId: String) : IntegrationFlow()
    data class PurchaseOpenReturnIncidentClickAndCollect(val purchaseId: String) : IntegrationFlow()
    data class PurchaseRequestReturnShop2Shop(val purchaseId: String) : IntegrationFlow()
    data class PurchaseRequestReturnMR(val purchaseId: String) : IntegrationFlow()
    data class PurchaseRequestReturnCustomShippingPro(val purchaseId: String) : IntegrationFlow()
    data class PurchaseRequestReturnColissimo(val purchaseId: String) : IntegrationFlow()
    data class PurchaseRequestReturnCourrierSuiviPro(val purchaseId: String) : IntegrationFlow()
    data class PurchaseRequestReturnClickAndCollect(val purchaseId: String) : IntegrationFlow()
    data class PurchaseGetClickAndCollectPickupCode(val purchaseId: String) : IntegrationFlow()
    data class PurchaseValidateClickAndCollectPickupCode(val purchaseId: String) : IntegrationFlow()
    data class PurchaseConfirmReturnConformityShop2Shop(val purchaseId: String) : IntegrationFlow()
    data class PurchaseConfirmReturnConformityMR(val purchaseId: String) : IntegrationFlow()
    data class PurchaseConfirmReturnConformityCustomShippingPro(val purchaseId: String) : IntegrationFlow()
    data class PurchaseConfirmReturnConformityColissimo(val purchaseId: String) : IntegrationFlow()
    data class PurchaseConfirmReturnConformityCourrierSuiviPro(val purchaseId: String) : IntegrationFlow()
    data class PurchaseConfirmReturnConformityClickAndCollect(val purchaseId: String) : IntegrationFlow()
    data class PurchaseConfirmReturnShipmentShop2Shop(val purchaseId: String) : IntegrationFlow()
    data class PurchaseConfirmReturnShipmentMR(val purchaseId: String) : IntegrationFlow()
    data class PurchaseConfirmReturnShipmentCustomShippingPro(val purchaseId: String) : IntegrationFlow()
    data class PurchaseConfirmReturnShipmentColissimo(val purchaseId: String) : IntegrationFlow()
    data class PurchaseConfirmReturnShipmentCourrierSuiviPro(val purchaseId: String) : IntegrationFlow()
    data class PurchaseBuyerConformityValidationShop2Shop(val purchaseId: String) : IntegrationFlow()
    data class PurchaseBuyerConformityValidationMR(val purchaseId: String) : IntegrationFlow()
    data class PurchaseOblaRexClickAndCollect(val purchaseId: String) : IntegrationFlow()
    data class PurchaseOblaRexF2F(val purchaseId: String) : IntegrationFlow()
    data class PurchaseSellerGettingPaidInformation(val purchaseId: String) : IntegrationFlow()
    data class PurchaseSellerPrepareParcel(val purchaseId: String) : IntegrationFlow()
    data class PurchaseResolveIncidentShop2Shop(val purchaseId: String) : IntegrationFlow()
    data class PurchaseResolveIncidentMR(val purchaseId: String) : IntegrationFlow()
    data class PurchaseCloseIncidentShop2Shop(val purchaseId: String) : IntegrationFlow()
    data class PurchaseCloseIncidentMR(val purchaseId: String) : IntegrationFlow()
    /**
     * Only variant with two fields, so equality needs both purchaseId and action to match; action
     * is free text with no check on its value.
     */
    data class LegacyKleinanzeigenTransaction(val purchaseId: String, val action: String) : IntegrationFlow()
    /**
     * This variant and the next one are keyed by adId, like DirectPurchase.
     */
    data class GardaLio(val adId: String) : IntegrationFlow()
    data class HolidaysTripperCalendar(val adId: String) : IntegrationFlow()
    /**
     * This variant and the next one take a bookingId, the only variants keyed that way.
     */
    data class HolidaysWelleTraApproval(val bookingId: String) : IntegrationFlow()
    data class HolidaysWelleTraRefusal(val bookingId: String) : IntegrationFlow()
    /**
     * Takes a purchaseId, while TransactionDetails below takes a dealId, so the two are built from
     * different identifiers.
     */
    data class TransactionDetailsPart(val purchaseId: String) : IntegrationFlow()
    data class TransactionDetails(val dealId: String) : IntegrationFlow()
}
