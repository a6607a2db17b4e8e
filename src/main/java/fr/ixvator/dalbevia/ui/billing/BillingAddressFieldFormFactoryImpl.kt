/*
 * Creates the billing address field forms in a fixed order. Each form is prefilled from the
 * buyer's stored data, checked by the injected validator and wired to the shared update callback.
 */
package fr.ixvator.dalbevia.ui.billing

import com.fenlelia.billingaddress.models.BillingAddressFieldForm
import com.fenlelia.billingaddress.models.BillingAddressFieldType

import fr.ixvator.p2pcore.models.PurchaseFormInfoUI

import javax.inject.Inject

internal class BillingAddressFieldFormFactoryImpl @Inject constructor(
    private val billingAddressFieldValidator: BillingAddressFieldValidator
) : BillingAddressFieldFormFactory {

    override operator fun invoke(
        buyer: PurchaseFormInfoUI.Buyer,
        onFieldUpdate: (String) -> Unit
    ): List<BillingAddressFieldForm> = BillingAddressFieldType.values()
        .sortedBy { it.value }
        .map { fieldType ->
            BillingAddressFieldForm(
                defaultValue = buyer.toPrefilledValue(fieldType) ?: "",
                fieldType = fieldType,
                isValid = { type, value -> billingAddressFieldValidator(type, value) },
                onValueChanged = onFieldUpdate
            )
        }
}
