/*
 * Acts as a function that returns the activity's view-model factory, store or creation extras,
 * picked by selector on each call.
 */
package app.dynamicform

import fr.ixvator.features.obvenex.ui.pages.variations.edit.VariationsEditActivity

class VariationsEditActivityProvider(
    private val activity: VariationsEditActivity,
    private val selector: Int
) : () -> Any {
    override fun invoke(): Any {
        // Any selector other than 0 or 1, negatives included, yields the creation extras.
        return when (selector) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
