/*
 * Returns, as a no-argument function, the host activity's view-model store, creation extras, or
 * default factory for the fragment, chosen by index 0, 1, or any other value.
 */
package app.p2p.warranty

import fr.ixvator.features.dalbevia.ui.warranty.WarrantyUpsellFragment
import kotlin.jvm.internal.Lambda

class ActivityViewModelProvider(
    @JvmField val fragment: WarrantyUpsellFragment,
    @JvmField val index: Int,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
