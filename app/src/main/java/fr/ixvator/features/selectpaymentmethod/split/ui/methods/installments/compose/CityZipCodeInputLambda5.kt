package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose

import kotlin.Unit

/**
 * No-op Boolean callback for CityZipCodeInput.
 */
private object CityZipCodeInputLambda5 : (Boolean) -> Unit {
    /**
     * The focus flag is ignored, so gaining or losing focus on this input never triggers any
     * action.
     */
    override fun invoke(isFocused: Boolean) { }
}
