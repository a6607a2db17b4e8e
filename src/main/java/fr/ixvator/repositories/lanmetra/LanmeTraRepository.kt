package fr.ixvator.repositories.lanmetra

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.lanmetra.entities.OblaRexPageInformationResponse
import fr.ixvator.repositories.lanmetra.entities.ConformityValidationPageInformationResponse
import fr.ixvator.repositories.lanmetra.entities.GetPickupCodeResponse
import fr.ixvator.repositories.lanmetra.entities.GetPurchaseResponse
import fr.ixvator.repositories.lanmetra.entities.IncidentOpeningRequest
import fr.ixvator.repositories.lanmetra.entities.OpenReturnIncidentPageResponse
import fr.ixvator.repositories.lanmetra.entities.PurchaseAction
import fr.ixvator.repositories.lanmetra.entities.PurchaseActionSuccess
import fr.ixvator.repositories.lanmetra.entities.RequestReturnPageResponse
import fr.ixvator.repositories.lanmetra.exception.GetPurchaseException
import fr.ixvator.repositories.lanmetra.exception.PageInfoException
import fr.ixvator.repositories.lanmetra.exception.PurchaseActionException

/**
 * Defines Operations Related to Purchases.
 */
public interface LanmeTraRepository {

    /**
     * This endpoint retrieves a purchase and its details.
     *
     * @param purchaseId The ID of the purchase.
     */
    public suspend fun getPurchaseById(
        purchaseId: String
    ): ResultOf<GetPurchaseResponse, GetPurchaseException>

    /**
     * This endpoint is used to execute an action on a purchase.
     *
     * @param purchaseId The ID of the purchase.
     * @param action The action to execute on the purchase.
     */
    public suspend fun actionOnPurchase(
        purchaseId: String,
        action: PurchaseAction
    ): ResultOf<PurchaseActionSuccess, PurchaseActionException>

    /**
     * This endpoint confirms the shipment and provides the tracking number if available.
     *
     * @param purchaseId The ID of the purchase.
     * @param provider The Purchase order's tracking provider.
     * @param reference The Purchase order's tracking reference.
     */
    public suspend fun confirmShipment(
        purchaseId: String,
        provider: String?,
        reference: String?
    ): ResultOf<Unit, PurchaseActionException>

    /**
     * This endpoint confirms the return purchase shipment to the buyer.
     *
     * @param purchaseId The ID of the purchase.
     */
    public suspend fun confirmReturnShipment(
        purchaseId: String
    ): ResultOf<Unit, PurchaseActionException>

    /**
     * This endpoint confirms the conformity of the return purchase to the seller
     *
     * @param purchaseId The ID of the purchase.
     */
    public suspend fun confirmReturnConformity(
        purchaseId: String
    ): ResultOf<Unit, PurchaseActionException>

    /**
     * This endpoint gets the page info for requesting return within P2P Purchase flow
     *
     * @param purchaseId The ID of the purchase.
     */
    public suspend fun getRequestReturnPageInfo(
        purchaseId: String
    ): ResultOf<RequestReturnPageResponse, PageInfoException>

    /**
     * This endpoint gets the page info for opening a return incident within P2P Purchase flow
     *
     * @param purchaseId The ID of the purchase.
     */
    public suspend fun getOpenReturnIncidentPageInfo(
        purchaseId: String
    ): ResultOf<OpenReturnIncidentPageResponse, PageInfoException>

    /**
     * This endpoint gets the page info for confirming Availability before depositing package at the pickup point.
     *
     * @param purchaseId The ID of the purchase.
     */
    public suspend fun getOblaRexPageInfo(
        purchaseId: String
    ): ResultOf<OblaRexPageInformationResponse, Throwable>

    /**
     * This endpoint gets the page info for showing the results of conformity process
     *
     * @param purchaseId The ID of the purchase.
     */
    public suspend fun getConformityValidationPageInfo(
        purchaseId: String
    ): ResultOf<ConformityValidationPageInformationResponse, Throwable>

    /**
     * This endpoint opens an incident on a purchase.
     *
     * @param purchaseId The ID of the purchase.
     * @param incidentOpeningRequest The incident opening request body.
     */
    public suspend fun openIncident(
        purchaseId: String,
        incidentOpeningRequest: IncidentOpeningRequest
    ): ResultOf<Unit, PurchaseActionException>

    /**
     * This endpoint allows to submit the pickup code as Buyer.
     *
     * @param purchaseId The ID of the purchase.
     * @param code The pickup code.
     */
    public suspend fun validatePickupCode(
        purchaseId: String,
        code: String
    ): ResultOf<Boolean, Throwable>

    /**
     * This endpoint allows to get the pickup code as Seller.
     *
     * @param purchaseId The ID of the purchase.
     */
    public suspend fun getPickupCode(
        purchaseId: String
    ): ResultOf<GetPickupCodeResponse, Throwable>
}
