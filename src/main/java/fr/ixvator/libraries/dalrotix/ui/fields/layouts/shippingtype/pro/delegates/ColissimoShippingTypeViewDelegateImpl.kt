/*
 * Delegate for the Colissimo option, limited to 30 kg. After a weight is selected, parcels heavier
 * than 30000 hide it. A parcel of exactly 30000 keeps it, because the check is strictly greater
 * than.
 */
package fr.ixvator.libraries.dalrotix.ui.fields.layouts.shippingtype.pro.delegates

import fr.ixvator.libraries.dalrotix.databinding.DalroTixDepositFieldShippingTypeProLayoutBinding
import fr.ixvator.libraries.dalrotix.ui.fields.layouts.shippingtype.pro.SimpleShippingTypeViewDelegate
import fr.ixvator.libraries.fields.dynamic.ShippingTypeField.ShippingTypeOption
import fr.ixvator.libraries.fields.dynamic.ShippingTypeField.ShippingTypeOption.Colissimo

internal class ColissimoShippingTypeViewDelegateImpl(
    private val binding: DalroTixDepositFieldShippingTypeProLayoutBinding,
    colissimoShippingTypeOption: Colissimo,
    onShippingTypeChanged: (ShippingTypeOption, Boolean) -> Unit
) : SimpleShippingTypeViewDelegate(
    viewGroup = binding.colissimoGroup,
    checkboxView = binding.colissimoCheckbox,
    shippingTypeOption = colissimoShippingTypeOption,
    onShippingTypeChanged = onShippingTypeChanged
) {
    /**
     * Read by onParcelWeightSelected and multiplied by 1000, giving 30000.
     */
    override val shippingOptionMaxWeightInKg: Int = MAX_ALLOWED_WEIGHT_IN_KG

    private companion object {
        const val MAX_ALLOWED_WEIGHT_IN_KG = 30
    }
}
