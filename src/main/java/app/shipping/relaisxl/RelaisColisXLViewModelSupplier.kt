/*
 * Returns one of the activity's view-model parts by index: 0 the provider factory, 1 the
 * view-model store, and any other index the default creation extras.
 */
package app.shipping.relaisxl

import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.relaisxlselectionwarning.RelaisColisXLSelectionWarningActivity

class RelaisColisXLViewModelSupplier(
    val activity: RelaisColisXLSelectionWarningActivity,
    val index: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (index) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
