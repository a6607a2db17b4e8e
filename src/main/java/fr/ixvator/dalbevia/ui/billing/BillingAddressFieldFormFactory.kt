/*
 * Builds one form per billing address field for a buyer. Every form reports edits through the
 * given callback.
 */
package fr.ixvator.dalbevia.ui.billing

import com.fenlelia.billingaddress.models.BillingAddressFieldForm

import fr.ixvator.p2pcore.models.PurchaseFormInfoUI

fun interface BillingAddressFieldFormFactory {
    operator fun invoke(
        buyer: PurchaseFormInfoUI.Buyer,
        onFieldUpdate: (String) -> Unit
    ): List<BillingAddressFieldForm>
}
