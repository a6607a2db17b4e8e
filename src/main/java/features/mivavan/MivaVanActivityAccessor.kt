package features.mivavan

import fr.ixvator.features.mivavan.ui.MivaVanActivity
import kotlin.jvm.internal.Lambda

// Supplies the view model factory, store or creation extras of the activity, depending on id.
class MivaVanActivityAccessor(
    val activity: MivaVanActivity,
    val id: Int
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Ids 0 and 1 map to the factory and the store; every other id, including negative ones,
     * yields the creation extras.
     */
    override fun invoke(): Any? = when(id) {
        0 -> {
            activity.defaultViewModelProviderFactory
        }
        1 -> {
            activity.viewModelStore
        }
        else -> {
            activity.defaultViewModelCreationExtras
        }
    }
}
