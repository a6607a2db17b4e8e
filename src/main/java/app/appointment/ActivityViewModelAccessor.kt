/*
 * Returns one view-model property of the activity chosen by kind: 0 and 3 the default factory, 1
 * and 4 the store, any other value the creation extras.
 */
package app.appointment

import com.fenlelia.features.dorsavex.ui.DorsaVexActivity
import kotlin.jvm.internal.Lambda

class ActivityViewModelAccessor(
    val activity: DorsaVexActivity,
    val kind: Int
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        2 -> activity.defaultViewModelCreationExtras
        3 -> activity.defaultViewModelProviderFactory
        4 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
