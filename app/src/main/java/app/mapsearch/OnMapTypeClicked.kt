/*
 * Event carrying the chosen MapType, delivered as a MapLayoutEvent.
 */
package app.mapsearch

import com.google.maps.android.compose.MapType

data class OnMapTypeClicked(val mapType: MapType) : MapLayoutEvent()
