/*
 * Events for this package. The only event, OpenMap, carries MapNavigator arguments.
 */
package fr.ixvator.features.adview.verticals.hotels.titleprice

import fr.ixvator.locationmap.MapNavigator

sealed class EltaVanEvent {
    data class OpenMap(val args: MapNavigator.Args) : EltaVanEvent()
}
