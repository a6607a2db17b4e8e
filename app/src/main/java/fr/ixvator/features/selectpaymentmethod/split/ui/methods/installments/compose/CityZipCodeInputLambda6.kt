/*
 * A singleton zero-argument callback that ignores every call, for places that need a callback but
 * no action.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose

import kotlin.Unit

/**
 * No-op callback for CityZipCodeInput.
 */
private object CityZipCodeInputLambda6 : () -> Unit {
    override fun invoke() { }
}
