/*
 * Returns an activity's view model part chosen by kind: 0 the default factory, 1 the
 * ViewModelStore, any other value the creation extras.
 */
package app.p2p.state

import fr.ixvator.features.beltanex.ui.BeltaNexAppAuthComposeActivity

internal class ActivityStoreProvider(
    private val activity: BeltaNexAppAuthComposeActivity,
    private val kind: Int
): () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
