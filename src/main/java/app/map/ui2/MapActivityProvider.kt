/*
 * Function object that returns a MapActivity view-model accessor chosen by an integer: 0 gives the
 * default factory, 1 the store, and any other value the creation extras.
 */
package app.map.ui2

import fr.ixvator.features.locationmap.ui.MapActivity

internal class MapActivityProvider(
    private val activity: MapActivity,
    private val observableArray: Int,
) : () -> Any {
    override operator fun invoke(): Any {
        return when (observableArray) {
            0 -> activity.getDefaultViewModelProviderFactory()
            1 -> activity.getViewModelStore()
            else -> activity.getDefaultViewModelCreationExtras()
        }
    }
}
