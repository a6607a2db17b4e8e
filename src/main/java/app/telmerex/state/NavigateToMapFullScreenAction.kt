/*
 * Requests the full-screen map, carrying the MapNavigator arguments it opens with.
 */
package app.telmerex.state

import fr.ixvator.features.locationmap.MapNavigator

data class NavigateToMapFullScreenAction(
    val args: MapNavigator.Args
) : RealEstateContactAction {
    override fun toString(): String = "NavigateToMapFullScreen(args=$args)"
}
