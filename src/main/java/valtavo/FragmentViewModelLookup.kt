package valtavo

import fr.ixvator.features.dralatra.ui.create.preview.ValtaVoCreateProfilePreviewFragment

/**
 * Supplies the hosting activity's view model store, creation extras or factory, picked by [selector];
 * any other selector returns the fragment itself.
 */
class FragmentViewModelLookup(
    val fragment: ValtaVoCreateProfilePreviewFragment,
    val selector: Int
) : () -> Any? {
    /**
     * Selectors 0 to 2 read from the hosting activity, so view models are shared with the activity
     * rather than scoped to the fragment.
     */
    override fun invoke(): Any? = when (selector) {
        // requireActivity throws if the fragment is not attached when invoked.
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
