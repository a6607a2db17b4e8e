/*
 * Contract answering whether billing address is enabled, given the seller's pro status.
 */
package fr.ixvator.dalbevia.ui.billing

interface IsBillingAddressEnabledUseCase {

    operator fun invoke(isSellerPro: Boolean): Boolean
}
