/*
 * Map search state variant that holds a LatLngBounds area for the map.
 */
package app.mapsearch

import com.google.android.gms.maps.model.LatLngBounds

data class CenterMap(val bounds: LatLngBounds) : MapSearchState()
