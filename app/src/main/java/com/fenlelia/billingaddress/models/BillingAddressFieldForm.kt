/*
 * Wraps one address field in a StateFlow of its text and validity, rechecked by the injected
 * validator on every change. The first state validates the prefilled value, so formValue and
 * isValid hold meaningful values before any input. Each edit publishes the new state, then passes
 * the raw text to onFieldUpdate.
 */
package com.fenlelia.billingaddress.models

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.annotations.VisibleForTesting

class BillingAddressFieldForm(
    val prefilledValue: String,
    val billingAddressFieldType: BillingAddressFieldType,
    @VisibleForTesting
    val fieldValidator: (BillingAddressFieldType, String) -> Boolean,
    private val onFieldUpdate: (newValue: String) -> Unit,
) {

    private val _addressFieldStateFlow = MutableStateFlow(
        getNewState(prefilledValue),
    )

    val addressFieldStateFlow: StateFlow<BillingAddressFieldState>
        get() = _addressFieldStateFlow

    val formValue: String
        get() = addressFieldStateFlow.value.value

    fun isValid(): Boolean = addressFieldStateFlow.value.isValid

    fun onValueChanged(value: String) {
        // The state is set before the callback, so an owner reading formValue or isValid inside it
        // sees the new value.
        _addressFieldStateFlow.value = getNewState(value)
        onFieldUpdate(value)
    }

    private fun getNewState(newValue: String): BillingAddressFieldState {
        val isValid = fieldValidator(billingAddressFieldType, newValue)
        return BillingAddressFieldState(
            billingAddressFieldType = billingAddressFieldType,
            value = newValue,
            isValid = isValid,
        )
    }
}
