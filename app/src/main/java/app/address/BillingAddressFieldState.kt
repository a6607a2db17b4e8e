/*
 * Pairs an address field with its current value, validity and required flag.
 */
package app.address

data class BillingAddressFieldState(
    val billingAddressFieldType: AddressField,
    val value: String,
    val isValid: Boolean,
    val isRequired: Boolean = true
)
