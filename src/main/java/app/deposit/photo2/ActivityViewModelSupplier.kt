package app.deposit.photo2

import fr.ixvator.features.obvenex.ui.pages.photo.dynamic.PhotoFragment

/**
 * Supplies the host activity's view model store, default creation extras or default
 * factory, selected by [mode].
 */
class ActivityViewModelSupplier(
    val fragment: PhotoFragment,
    val mode: Int
) : () -> Any {
    /**
     * Modes 3 to 5 return the same values as 0 to 2; any mode above 5 falls through to the default
     * factory.
     */
    override fun invoke(): Any = when (mode) {
        // Calling requireActivity throws if the fragment is not attached, so this must only run
        // while the fragment is attached.
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        3 -> fragment.requireActivity().viewModelStore
        4 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
