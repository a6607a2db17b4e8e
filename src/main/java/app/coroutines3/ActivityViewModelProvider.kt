package app.coroutines3

import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingFragment

// Supplies the activity's view model store, creation extras or factory, depending on caseIndex
class ActivityViewModelProvider(
    val fragment: ShippingFragment,
    val caseIndex: Int,
) : () -> Any {
    override fun invoke(): Any {
        // Index 0 gives the store, 1 the creation extras, and any other value the factory.
        return when (caseIndex) {
            // requireActivity throws if the fragment is not attached.
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
