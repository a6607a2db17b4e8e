/*
 * Forwards the lead id to the view model's retrievePricing and does nothing else.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase

import fr.ixvator.features.synozo.ui.result.cashPurchase.pricingLoader.SynoZoCashPurchasePricingLoaderViewModel

fun retrieveCashPurchasePricing(viewModel: SynoZoCashPurchasePricingLoaderViewModel, leadId: String) {
    viewModel.retrievePricing(leadId)
}
