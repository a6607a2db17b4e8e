/*
 * A zero-argument function object that returns one of three ViewModel-related objects from the
 * DrasaNix activity, chosen by the kind given at construction.
 */
package app.p2p.modifyaddress

import fr.ixvator.features.drasanix.presentation.DrasaNixActivity
import kotlin.jvm.internal.Lambda

internal class ActivityViewModelSource(
    private val activity: DrasaNixActivity,
    private val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Kind 0 gives the factory and 1 the store; every other value, negative ones included,
        // gives the creation extras.
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
