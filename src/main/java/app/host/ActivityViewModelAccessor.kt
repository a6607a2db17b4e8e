/*
 * Exposes one of an activity's view-model store, default factory or default creation extras
 * through a plain () -> Any, selected by kind.
 */
package app.host

import fr.ixvator.quadera.space.QuadeRaSpaceActivity

class ActivityViewModelAccessor(
    private val source: QuadeRaSpaceActivity,
    private val kind: Int
) : () -> Any {
    /**
     * Kinds 0 and 3 return the factory, kinds 1 and 4 return the store, and any other value
     * returns the creation extras.
     */
    override fun invoke(): Any = when (kind) {
        0 -> source.defaultViewModelProviderFactory
        1 -> source.viewModelStore
        2 -> source.defaultViewModelCreationExtras
        3 -> source.defaultViewModelProviderFactory
        4 -> source.viewModelStore
        else -> source.defaultViewModelCreationExtras
    }
}
