/*
 * Acts as a zero-argument function that returns one of three view-model pieces of the given
 * activity, chosen by index.
 */
package pelvetia

import com.fenlelia.features.jobcandidatespace.PelveTiaSpaceActivity
import kotlin.jvm.internal.Lambda

// Supplies the activity's view model factory, store or creation extras, depending on index.
class ActivityViewModelProvider(
    activity: PelveTiaSpaceActivity,
    index: Int,
) : Lambda<Any?>(0), () -> Any? {
    @JvmField
    val index: Int = index

    @JvmField
    val activity: PelveTiaSpaceActivity = activity

    override fun invoke(): Any? {
        // Indices cycle with period three: 0, 3 and 6 give the factory, and 1, 4 and 7 the store.
        // 2, 5, 8 or any other value, including negatives, give the creation extras.
        return when (index) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            2 -> activity.defaultViewModelCreationExtras
            3 -> activity.defaultViewModelProviderFactory
            4 -> activity.viewModelStore
            5 -> activity.defaultViewModelCreationExtras
            6 -> activity.defaultViewModelProviderFactory
            7 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
