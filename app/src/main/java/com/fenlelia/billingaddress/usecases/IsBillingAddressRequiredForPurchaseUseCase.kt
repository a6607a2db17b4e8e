/*
 * Decides from the seller's pro flag whether a purchase needs a billing address.
 */
package com.fenlelia.billingaddress.usecases

interface IsBillingAddressRequiredForPurchaseUseCase {
    operator fun invoke(isSellerPro: Boolean): Boolean
}
