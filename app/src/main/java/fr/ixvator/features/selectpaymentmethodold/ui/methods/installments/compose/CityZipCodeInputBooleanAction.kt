package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.compose

/**
 * Callback that ignores the given value.
 */
private object CityZipCodeInputBooleanAction : (Boolean) -> Unit {

    /**
     * The value is accepted only to match the (Boolean) -> Unit shape and is dropped, so passing
     * it has no effect on any state.
     */
    override fun invoke(change: Boolean) = Unit
}
