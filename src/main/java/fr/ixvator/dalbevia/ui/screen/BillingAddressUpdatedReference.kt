/*
 * Passes a billing address update, which may be null, and its updated flag unchanged to the view
 * model's handler.
 */
package fr.ixvator.dalbevia.ui.screen

import com.fenlelia.billingaddress.models.BillingAddress
import fr.ixvator.dalbevia.ui.DalbeViaViewModel

internal class BillingAddressUpdatedReference(
    private val viewModel: DalbeViaViewModel,
) : (BillingAddress?, Boolean) -> Unit {
    override fun invoke(newBillingAddress: BillingAddress?, isAddressUpdated: Boolean) {
        viewModel.onBillingAddressUpdated(newBillingAddress, isAddressUpdated)
    }
}
