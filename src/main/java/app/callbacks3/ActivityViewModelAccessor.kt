package app.callbacks3

import fr.ixvator.features.dralatra.DralaTraSpaceActivity
import kotlin.jvm.internal.Lambda

// Supplies the activity's view model factory (0), store (1) or creation extras (other).
public class ActivityViewModelAccessor(
    private val activity: DralaTraSpaceActivity,
    private val kind: Int,
) : Lambda<Any>(0), Function0<Any> {

    /**
     * Any kind other than 0 or 1 returns the creation extras, so an unexpected value never throws.
     */
    override operator fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
