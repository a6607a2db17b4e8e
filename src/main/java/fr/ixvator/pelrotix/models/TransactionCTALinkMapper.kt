package fr.ixvator.pelrotix.models

import android.net.Uri
import fr.ixvator.navigation.messagingintegration.IntegrationFlow
import fr.ixvator.navigation.messagingintegration.IntegrationUrlDetector

/**
 * This is where we should catch what navigation flows are available on given transaction details.
 * Use this method to ensure how a transaction call to action link gets redirected.
 * An empty link never goes through Integration navigation.
 */
fun isIntegrationFlowAvailableForTransactionDetails(link: String): Boolean {
    // An empty link is rejected before parsing, so it never reaches the detector and is never
    // treated as an Integration flow.
    if (link.isEmpty()) return false
    // The when is exhaustive with no else branch, so each new IntegrationFlow type fails
    // compilation here until it is sorted into true or false. IntegrationUnauthorized and Unknown
    // are matched without "is", so they are single objects rather than classes. Every
    // OpenReturnIncident flow is kept out of Integration navigation, while the matching
    // RequestReturn and ConfirmReturn flows for the same carriers go through it.
    return when (IntegrationUrlDetector.detect(Uri.parse(link))) {
        /**
         * Cases there is going to go through Integration navigation
         */
        is IntegrationFlow.PurchaseOblaRexF2F,
        is IntegrationFlow.PurchaseConformityValidationF2F,
        is IntegrationFlow.PurchaseSellerGettingPaidInformation,
        is IntegrationFlow.PurchaseSellerPrepareParcel,
        is IntegrationFlow.PurchaseBuyerConformityValidationMR,
        is IntegrationFlow.PurchaseBuyerConformityValidationShop2Shop,
        is IntegrationFlow.PurchaseCloseIncidentMR,
        is IntegrationFlow.PurchaseCloseIncidentShop2Shop,
        is IntegrationFlow.PurchaseResolveIncidentMR,
        is IntegrationFlow.PurchaseResolveIncidentShop2Shop,
        is IntegrationFlow.PurchaseOblaRexClickAndCollect,
        is IntegrationFlow.PurchaseValidateClickAndCollectPickupCode,
        is IntegrationFlow.PurchaseGetClickAndCollectPickupCode,
        is IntegrationFlow.PurchaseRequestReturnClickAndCollect,
        is IntegrationFlow.PurchaseConfirmReturnConformityClickAndCollect,
        is IntegrationFlow.PurchaseConfirmReturnConformityColissimo,
        is IntegrationFlow.PurchaseConfirmReturnConformityCourrierSuiviPro,
        is IntegrationFlow.PurchaseConfirmReturnConformityCustomShippingPro,
        is IntegrationFlow.PurchaseConfirmReturnConformityMR,
        is IntegrationFlow.PurchaseConfirmReturnConformityShop2Shop,
        is IntegrationFlow.PurchaseRequestReturnCourrierSuiviPro,
        is IntegrationFlow.PurchaseRequestReturnCustomShippingPro,
        is IntegrationFlow.PurchaseRequestReturnMR,
        is IntegrationFlow.PurchaseRequestReturnShop2Shop,
        is IntegrationFlow.PurchaseRequestReturnColissimo,
        is IntegrationFlow.PurchaseConfirmReturnShipmentColissimo,
        is IntegrationFlow.PurchaseConfirmReturnShipmentCourrierSuiviPro,
        is IntegrationFlow.PurchaseConfirmReturnShipmentCustomShippingPro,
        is IntegrationFlow.PurchaseConfirmReturnShipmentMR,
        is IntegrationFlow.PurchaseConfirmReturnShipmentShop2Shop,
            -> true

        /**
         * Cases there is going NOT to go through Integration navigation. These are contained in
         * the Transaction Details screen itself or in another screen.
         */
        is IntegrationFlow.DirectPurchase,
        is IntegrationFlow.HolidaysWelleTraApproval,
        is IntegrationFlow.HolidaysWelleTraRefusal,
        is IntegrationFlow.GardaLio,
        is IntegrationFlow.HolidaysTripperCalendar,
        IntegrationFlow.IntegrationUnauthorized,
        is IntegrationFlow.PurchaseOpenReturnIncidentClickAndCollect,
        is IntegrationFlow.PurchaseOpenReturnIncidentColissimo,
        is IntegrationFlow.PurchaseOpenReturnIncidentCourrierSuiviPro,
        is IntegrationFlow.PurchaseOpenReturnIncidentCustomShippingPro,
        is IntegrationFlow.PurchaseOpenReturnIncidentMR,
        is IntegrationFlow.PurchaseOpenReturnIncidentShop2Shop,
        is IntegrationFlow.TransactionDetails,
        is IntegrationFlow.TransactionDetailsPart,
        is IntegrationFlow.LegacyKleinanzeigenTransaction,
        IntegrationFlow.Unknown,
            -> false
    }
}
