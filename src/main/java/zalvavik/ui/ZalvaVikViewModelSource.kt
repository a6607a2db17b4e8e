/*
 * Returns ZalvaVikActivity's view-model provider factory for kind 0, its view-model store for kind
 * 1, and its default creation extras for any other kind.
 */
package zalvavik.ui

import fr.ixvator.features.zalvavik.ui.ZalvaVikActivity
import kotlin.jvm.internal.Lambda

class ZalvaVikViewModelSource(
    @JvmField val activity: ZalvaVikActivity,
    @JvmField val kind: Int
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
