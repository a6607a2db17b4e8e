package obvenex.history

import fr.ixvator.features.obvenex.ui.pages.substep.vehiclehistory.VehicleHistoryFragment
import kotlin.jvm.internal.Lambda

/**
 * Supplies, depending on [kind], the host activity's view model store, its default creation extras,
 * its default view model factory, or the fragment itself.
 */
class ActivityStoreProvider(
    private val fragment: VehicleHistoryFragment,
    private val kind: Int,
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        // Kind 0 gives the view model store, 1 the creation extras, 2 the factory; any other value
        // returns the fragment itself.
        return when (kind) {
            // requireActivity() throws if the fragment is not attached, so this must only run
            // while it is.
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
