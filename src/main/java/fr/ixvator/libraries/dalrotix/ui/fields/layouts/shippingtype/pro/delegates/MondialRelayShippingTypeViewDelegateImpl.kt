/*
 * Binds the Mondial Relay option's group and checkbox from the pro shipping-type layout to the
 * shared simple delegate, adding only a weight cap. Its selection behaviour comes entirely from
 * SimpleShippingTypeViewDelegate.
 */
package fr.ixvator.libraries.dalrotix.ui.fields.layouts.shippingtype.pro.delegates

import fr.ixvator.libraries.dalrotix.databinding.DalroTixDepositFieldShippingTypeProLayoutBinding
import fr.ixvator.libraries.dalrotix.ui.fields.layouts.shippingtype.pro.SimpleShippingTypeViewDelegate
import fr.ixvator.libraries.fields.dynamic.ShippingTypeField
import fr.ixvator.libraries.fields.dynamic.ShippingTypeField.ShippingTypeOption.MondialRelay

internal class MondialRelayShippingTypeViewDelegateImpl(
    private val binding: DalroTixDepositFieldShippingTypeProLayoutBinding,
    shippingTypeOption: MondialRelay,
    onShippingTypeChanged: (ShippingTypeField.ShippingTypeOption, Boolean) -> Unit
) : SimpleShippingTypeViewDelegate(
    shippingOptionGroup = binding.mondialRelayGroup,
    checkboxView = binding.mondialRelayCheckbox,
    shippingTypeOption = shippingTypeOption,
    onShippingTypeChanged = onShippingTypeChanged
) {

    /**
     * The cap is fixed at 30 kg through a private companion constant, so every instance of this
     * option reports the same limit.
     */
    override val shippingOptionMaxWeightInKg: Int = MAX_ALLOWED_WEIGHT_IN_KG

    private companion object {
        const val MAX_ALLOWED_WEIGHT_IN_KG: Int = 30
    }
}
