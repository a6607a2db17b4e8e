package app.injection

import fr.ixvator.quadera.modification.checkableitem.JobCheckableItemModificationActivity
import kotlin.jvm.internal.Lambda

// Supplies the activity's view model factory (0), view model store (1) or creation extras (other).
class ActivityViewModelSupplier(@JvmField val activity: JobCheckableItemModificationActivity, @JvmField val depth: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (depth) {
            // Each call reads the activity's property again, so nothing is cached in this
            // supplier.
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
