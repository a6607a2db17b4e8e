package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.compose

/**
 * Callback that does nothing.
 */
private object CityZipCodeInputAction : () -> Unit {

    /**
     * Returns Unit at once; it fills a () -> Unit slot where no reaction is wanted.
     */
    override fun invoke() = Unit
}
