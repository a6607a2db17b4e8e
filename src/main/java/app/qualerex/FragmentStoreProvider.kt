package app.qualerex

import fr.ixvator.features.obvenex.ui.pages.edit.EditSummaryFragment

/** Supplies the activity's view model store, creation extras or factory, or else the fragment, by [kind]. */
private class FragmentStoreProvider(
    private val fragment: EditSummaryFragment,
    private val kind: Int,
) : Function0<Any?> {
    /**
     * Kinds 0 to 2 call requireActivity and throw if the fragment is not attached.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
