/*
 * Supplies one of ProStatisticsActivity's view model lookup objects, chosen by kind.
 */
package app.callbacks6

import com.fenlelia.features.prostatistics.ui.ProStatisticsActivity
import kotlin.jvm.internal.Lambda

class ActivityViewModelSource(
    val activity: ProStatisticsActivity,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Kind 0 gives the factory, kind 1 gives the store, and any other value gives the creation
     * extras.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
