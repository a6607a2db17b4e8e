/*
 * Wraps a no-argument callback so that invoking this object simply runs that callback.
 */
package fr.ixvator.features.lanmetra.conformityvalidation.composables.conformitycontactform

private class ConformityAuthorizationCheckedLambda(
    private val onAuthorizationChecked: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onAuthorizationChecked.invoke()
    }
}
