/*
 * Zero-argument function that, each time it is called, returns one of the activity's view-model
 * objects, picked by kind.
 */
package app.alritor

import fr.ixvator.libraries.adviewshared.media.activities.AdMediaActivity
import kotlin.jvm.internal.Lambda

class ActivityViewModelSource(
    @field:JvmField
    val activity: AdMediaActivity,
    // 0: provider factory, 1: view model store, anything else: creation extras
    @field:JvmField
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Reads the property at call time instead of caching it, so each call sees the activity's
     * current value.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
