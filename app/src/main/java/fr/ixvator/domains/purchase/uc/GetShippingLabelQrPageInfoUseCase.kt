/*
 * Declares a suspend fetch of a purchase's shipping-label QR page info, yielding
 * ShippingLabelQrPageInfo or a PurchaseException.
 */
package fr.ixvator.domains.purchase.uc

import fr.ixvator.domains.purchase.models.PurchaseException
import fr.ixvator.domains.purchase.models.ShippingLabelQrPageInfo
import fr.ixvator.libraries.resultof.ResultOf

interface GetShippingLabelQrPageInfoUseCase {
    suspend operator fun invoke(purchaseId: String): ResultOf<ShippingLabelQrPageInfo, PurchaseException>
}
