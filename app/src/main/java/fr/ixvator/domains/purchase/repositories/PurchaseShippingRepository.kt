/*
 * Declares two suspending reads for a purchase id, its shipping info and its shipping-label QR
 * page info, and both fail with PurchaseException.
 */
package fr.ixvator.domains.purchase.repositories

import fr.ixvator.domains.purchase.models.PurchaseException
import fr.ixvator.domains.purchase.models.PurchaseShippingInfo
import fr.ixvator.domains.purchase.models.ShippingLabelQrPageInfo
import fr.ixvator.libraries.resultof.ResultOf

interface PurchaseShippingRepository {

    suspend fun getPurchaseShippingInfo(
        purchaseId: String
    ): ResultOf<PurchaseShippingInfo, PurchaseException>


    //===========get qr page info ==============================================================
    suspend fun getShippingLabelQrPageInfo(purchaseId: String): ResultOf<ShippingLabelQrPageInfo, PurchaseException>
}
