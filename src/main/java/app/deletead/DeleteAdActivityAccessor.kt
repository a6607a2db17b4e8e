/*
 * Returns the activity's default view model factory for index 0, its view model store for 1, and
 * its default creation extras for any other index.
 */
package app.deletead

import fr.ixvator.features.deletead.DeleteAdActivity

class DeleteAdActivityAccessor(
    private val activity: DeleteAdActivity,
    private val index: Int,
) : Function0<Any> {
override fun invoke(): Any {
return when (index) {
            0 -> activity.defaultViewModelProviderFactory
1 -> activity.viewModelStore
else -> activity.defaultViewModelCreationExtras
        }
    }
}
