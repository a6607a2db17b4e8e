/*
 * Returns a piece needed for a view-model lookup, chosen by index: 0 gives the host activity's
 * store, 1 gives the activity's default factory, and 2 or any other index gives the fragment
 * itself.
 */
package app.adview.container

import fr.ixvator.features.adview.container.AdViewContainerFragment
import kotlin.jvm.internal.Lambda

class AdViewOwnerProvider(
    val fragment: AdViewContainerFragment,
    val index: Int,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = when (index) {
        0 -> {
            val containerFragment = this.fragment
            // requireActivity throws IllegalStateException while the fragment is not attached to
            // an activity.
            containerFragment.requireActivity().viewModelStore
        }
        1 -> {
            val containerFragment = this.fragment
            containerFragment.requireActivity().defaultViewModelProviderFactory
        }
        2 -> this.fragment
        else -> this.fragment
    }
}
