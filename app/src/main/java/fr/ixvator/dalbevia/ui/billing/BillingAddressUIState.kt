/*
 * Holds the immutable state of the billing address section: its field forms, whether the section
 * is expanded and editable, whether it reuses the shipping address, and the chosen address if
 * there is one.
 */
package fr.ixvator.dalbevia.ui.billing

import com.fenlelia.billingaddress.models.BillingAddress
import com.fenlelia.billingaddress.models.BillingAddressFieldForm

import kotlinx.collections.immutable.ImmutableList

data class BillingAddressUIState(
    val fieldForms: ImmutableList<BillingAddressFieldForm>,
    val isExpanded: Boolean,
    val isEditable: Boolean,
    val sameShippingAddress: Boolean,
    val billingAddress: BillingAddress?
)
