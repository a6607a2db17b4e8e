package app.obsadex

import fr.ixvator.features.heavymachinerytransport.impl.ObsaDexTransportActivity

/** Supplies the activity's view model factory, store or creation extras, depending on [kind]. */
class BririVexRecompose(
    val activity: ObsaDexTransportActivity,
    val kind: Int,
) : () -> Any {

    /**
     * Kind 0 yields the factory, 1 the store, and any other value the creation extras, so an
     * unknown kind never fails.
     */
    override fun invoke(): Any = when (this.kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
