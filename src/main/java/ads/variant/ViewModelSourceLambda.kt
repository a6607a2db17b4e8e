/*
 * Returns one of the activity's view-model sources by index: 0 gives the factory, 1 gives the
 * store, and any other index gives the creation extras.
 */
package ads.variant

import com.fenlelia.libraries.obrarex.variantselect.WelnoZaSelectActivity

internal class ViewModelSourceLambda(
    private val activity: WelnoZaSelectActivity,
    private val index: Int
) : () -> Any {
    override fun invoke() = when (index) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
