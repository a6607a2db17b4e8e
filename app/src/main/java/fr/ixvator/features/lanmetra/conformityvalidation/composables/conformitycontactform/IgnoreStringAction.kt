package fr.ixvator.features.lanmetra.conformityvalidation.composables.conformitycontactform

/**
 * Value change handler that ignores the given text.
 */
private object IgnoreStringAction : (String) -> Unit {
    override fun invoke(text: String) {}
}
