/*
 * A LocationMapState case carrying arguments for the map navigator.
 */
package ad.viewmodel.flow

import fr.ixvator.features.locationmap.MapNavigator

public data class Fullscreen(public val args: MapNavigator.Args) : LocationMapState()
