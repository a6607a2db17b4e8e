/*
 * Shared Boolean callback that discards its argument and does nothing.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.compose

internal object CityZipCodeInputBooleanCallback : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {}
}
