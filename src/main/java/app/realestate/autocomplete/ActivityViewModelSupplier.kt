package app.realestate.autocomplete

import fr.ixvator.features.realestate.autocomplete.RealEstateAutoCompleteFragment

/**
 * Every kind reads from the hosting activity, so view models obtained through it are shared with
 * other fragments of that activity.
 */
class ActivityViewModelSupplier(
    private val fragment: RealEstateAutoCompleteFragment,
    private val kind: Int,
) : Function0<Any?> {

    // kind 0: view model store, 1: creation extras, otherwise: factory of the hosting activity
    override fun invoke(): Any? = when (kind) {
        // requireActivity throws if the fragment is not attached, so this must only run while
        // attached.
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
