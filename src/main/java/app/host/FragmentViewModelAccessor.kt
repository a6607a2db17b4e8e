/*
 * Exposes the hosting activity's view-model store, creation extras or factory through a () -> Any,
 * selected by kind.
 */
package app.host

import fr.ixvator.quadera.space.QuadeRaDetailsFragment

class FragmentViewModelAccessor(
    private val source: QuadeRaDetailsFragment,
    private val kind: Int
) : () -> Any {
    /**
     * requireActivity throws if the fragment is not attached, so invoke only when attached.
     */
    override fun invoke(): Any = when (kind) {
        0 -> source.requireActivity().viewModelStore
        1 -> source.requireActivity().defaultViewModelCreationExtras
        else -> source.requireActivity().defaultViewModelProviderFactory
    }
}
