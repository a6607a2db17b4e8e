/*
 * Supplies one of the loading activity's view-model dependencies, chosen by kind: 0 returns its
 * default factory, 1 its ViewModelStore, and any other value its default creation extras.
 */
package app.events2

import fr.ixvator.features.beltanex.postauth.BeltaNexPostAuthLoadingActivity

class PostAuthActivityProvider(
    val activity: BeltaNexPostAuthLoadingActivity,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (this.kind) {
            0 -> this.activity.defaultViewModelProviderFactory
            1 -> this.activity.viewModelStore
            else -> this.activity.defaultViewModelCreationExtras
        }
    }
}
