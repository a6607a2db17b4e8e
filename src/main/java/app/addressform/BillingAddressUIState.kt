/*
 * Immutable snapshot the billing form renders: field states, expanded and editable flags, the
 * same-address choice, and the assembled address, which is null while incomplete.
 */
package app.addressform

import app.address.AddressFieldState
import app.address.BillingAddress
import kotlinx.collections.immutable.ImmutableList

data class BillingAddressUIState(
    val fieldForms: ImmutableList<AddressFieldState>,
    val isExpanded: Boolean,
    val isEditable: Boolean,
    val sameShippingAddress: Boolean,
    val billingAddress: BillingAddress?
)
