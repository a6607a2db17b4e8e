/*
 * Returns one of the activity's view model factory, view model store or default creation extras,
 * chosen by the kind number fixed at construction.
 */
package adoptions

import fr.ixvator.features.obvenex.ui.pages.photo.modification.PhotoModificationActivity

class ActivityViewModelSupplier(
    private val activity: PhotoModificationActivity,
    private val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {
        // Kind 0 gives the factory and 1 the store, and any other value falls through to the
        // creation extras.
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
