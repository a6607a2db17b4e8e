/*
 * Works as a no-argument function that returns a lifecycle object from the host activity, or the
 * fragment itself, chosen by the index fixed at construction.
 */
package app.obvenex.backgroundremoval

import fr.ixvator.features.obvenex.ui.pages.substep.backgroundremoval.BackgroundRemovalSubStepFragment

// Indices 0-2 and 3-5 serve two activity-scoped view model delegates; any other index yields the fragment itself
class BackgroundRemovalOwnerLambda(
    private val fragment: BackgroundRemovalSubStepFragment,
    private val index: Int,
) : Function0<Any?> {

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached to an
     * activity, so indices 0 to 5 are only valid while it is attached.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            3 -> fragment.requireActivity().viewModelStore
            4 -> fragment.requireActivity().defaultViewModelCreationExtras
            5 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
