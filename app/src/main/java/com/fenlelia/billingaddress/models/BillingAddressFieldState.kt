/*
 * Snapshot of one field's type, text and validity; required by default.
 */
package com.fenlelia.billingaddress.models

data class BillingAddressFieldState(
    val billingAddressFieldType: BillingAddressFieldType,
    val value: String,
    val isValid: Boolean,
    val isRequired: Boolean = true,
)
