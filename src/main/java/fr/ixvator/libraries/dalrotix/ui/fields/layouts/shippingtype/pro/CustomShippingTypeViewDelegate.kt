package fr.ixvator.libraries.dalrotix.ui.fields.layouts.shippingtype.pro

import android.widget.CompoundButton
import androidx.constraintlayout.widget.Group
import fr.ixvator.libraries.fields.dynamic.ShippingTypeField
import fr.ixvator.libraries.fields.dynamic.ShippingTypeField.ShippingTypeOption.CustomDelivery

/**
 * Base for shipping options whose cost is entered by the user. It adds cost display and validation
 * to the checkbox and group handling of ShippingTypeViewDelegate.
 */
abstract class CustomShippingTypeViewDelegate(
    viewGroup: Group,
    checkboxView: CompoundButton,
    shippingTypeOption: CustomDelivery,
    onShippingTypeChanged: (ShippingTypeField.ShippingTypeOption, shown: Boolean) -> Unit
) : ShippingTypeViewDelegate(viewGroup, checkboxView, shippingTypeOption, onShippingTypeChanged) {

    /**
     * Set the shipping cost in the delegate view
     */
    abstract fun setShippingCost(shippingCost: String?)

    /**
     * Checks the validity of the fields held by the current delegate.
     *
     * @return True if the fields are valid
     */
    abstract fun validateField(): Boolean
}
