/*
 * Shared no-argument callback whose invocation has no effect at all.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.installments.compose

internal object CityZipCodeInputUnitCallback : () -> Unit {
    override fun invoke() {}
}
