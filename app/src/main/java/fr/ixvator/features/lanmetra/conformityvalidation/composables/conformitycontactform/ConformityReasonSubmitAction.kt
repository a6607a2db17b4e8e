/*
 * Wraps the form submission callback as a plain no-argument action and forwards each call
 * unchanged.
 */
package fr.ixvator.features.lanmetra.conformityvalidation.composables.conformitycontactform

private class ConformityReasonSubmitAction(
    private val onSubmitForm: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onSubmitForm()
    }
}
