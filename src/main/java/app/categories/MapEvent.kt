/*
 * Event carrying the arguments for map navigation.
 */
package app.categories

import fr.ixvator.features.locationmap.MapNavigator

internal data class MapEvent(
    val args: MapNavigator.Args
)
