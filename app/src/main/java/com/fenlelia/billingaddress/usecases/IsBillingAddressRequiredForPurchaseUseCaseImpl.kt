/*
 * A billing address is required exactly when the seller is pro, so the flag is returned unchanged.
 */
package com.fenlelia.billingaddress.usecases

import javax.inject.Inject

class IsBillingAddressRequiredForPurchaseUseCaseImpl @Inject constructor() :
    IsBillingAddressRequiredForPurchaseUseCase {
    override operator fun invoke(isSellerPro: Boolean): Boolean = isSellerPro
}
