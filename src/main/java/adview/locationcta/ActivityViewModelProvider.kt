/*
 * Hands back, as Any, a piece of the hosting activity: its ViewModelStore for index 0, or its
 * default factory for any other index.
 */
package adview.locationcta

import fr.ixvator.features.adview.verticals.realestate.common.locationcta.AdViewLocationCtaFragment

internal class ActivityViewModelProvider(
    private val fragment: AdViewLocationCtaFragment,
    private val index: Int
) : () -> Any {
    /**
     * requireActivity throws if the fragment is not attached.
     */
    override fun invoke(): Any = when (index) {
        0 -> fragment.requireActivity().viewModelStore
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
