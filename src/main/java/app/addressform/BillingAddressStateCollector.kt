/*
 * Builds the billing form UI state from the current field states: it checks that every
 * AddressField has a valid entry and, only then, assembles a BillingAddress from the fields'
 * labels.
 */
package app.addressform

import app.address.AddressField
import app.address.AddressFieldState
import app.address.BillingAddress
import app.addressfields.FindFirstMatching
import kotlinx.collections.immutable.ImmutableList

class BillingAddressStateCollector(
    private val findFirstMatching: FindFirstMatching
) {

    suspend fun collect(
        billingFieldForms: ImmutableList<AddressFieldState>,
        isFormExpanded: Boolean,
        isSameAddress: Boolean
    ): BillingAddressUIState {
        val snapshot = billingFieldForms

        // Editing is turned off whenever the billing address is set to match the shipping one.
        val isEditable = !isSameAddress

        // A field with no entry counts as invalid, so one missing or invalid field leaves
        // billingAddress null; when a field has duplicate entries only the first is checked.
        val allValid = AddressField.entries.all { field ->
            val item = snapshot.firstOrNull { it.field == field }
            item != null && item.state.value.isValid
        }

        val billingAddress = if (allValid) {
            // Values come through findFirstMatching and use each matched field's label.
            fun getValue(field: AddressField) =
                findFirstMatching(snapshot, field).label

            BillingAddress(
                fullName = getValue(AddressField.NAME),
                houseNumber = getValue(AddressField.HOUSE_NUMBER),
                address = getValue(AddressField.ADDRESS),
                zipCode = getValue(AddressField.POSTAL),
                city = getValue(AddressField.CITY),
            )
        } else {
            null
        }

        return BillingAddressUIState(
            fieldForms = snapshot,
            isExpanded = isFormExpanded,
            isEditable = isEditable,
            sameShippingAddress = isSameAddress,
            billingAddress = billingAddress
        )
    }
}
