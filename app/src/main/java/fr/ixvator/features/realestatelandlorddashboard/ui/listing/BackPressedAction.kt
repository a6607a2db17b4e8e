/*
 * Wraps a back callback in a no-argument function object that forwards each call.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.listing

private class BackPressedAction(private val onBackPressed: () -> Unit) : () -> Unit {
    override fun invoke() {
        onBackPressed.invoke()
    }
}
