/*
 * Returns one of the scanner activity's view-model objects on each call, with the kind value
 * choosing which one.
 */
package app.deposit.isbn

import fr.ixvator.features.obvenex.ui.pages.isbn.barcodescanner.IsbnBarcodeScannerCameraActivity

class ActivityViewModelSupplier(
    val activity: IsbnBarcodeScannerCameraActivity,
    val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any =
        when (kind) {
            // Kind 0 gives the factory and 1 gives the store; any other value, such as 2 or -1,
            // gives the creation extras.
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
