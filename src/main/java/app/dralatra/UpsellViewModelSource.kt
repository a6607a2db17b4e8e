/*
 * Selects by times: the host activity's ViewModelStore for 0, its creation extras for 1, its
 * default factory for 2, and the fragment itself otherwise.
 */
package app.dralatra

import fr.ixvator.features.dralatra.ui.premium.DralaTraUpsellFragment

class UpsellViewModelSource(
    val sourceFragment: DralaTraUpsellFragment,
    val times: Int,
) : () -> Any {
    override fun invoke() = when (times) {
        0 -> sourceFragment.requireActivity().viewModelStore
        1 -> sourceFragment.requireActivity().defaultViewModelCreationExtras
        2 -> sourceFragment.requireActivity().defaultViewModelProviderFactory
        else -> sourceFragment
    }
}
