/*
 * When invoked, returns one of the activity's view model sources, chosen by kind: 0 gives the
 * factory, 1 the store, and any other value the creation extras.
 */
package app.camera.ui

import fr.ixvator.libraries.barcodescanner.BarcodeScannerBaseActivity

class ViewModelAccessor(
    private val owner: BarcodeScannerBaseActivity,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any =
        when (kind) {
            0 -> owner.defaultViewModelProviderFactory
            1 -> owner.viewModelStore
            else -> owner.defaultViewModelCreationExtras
        }
}
