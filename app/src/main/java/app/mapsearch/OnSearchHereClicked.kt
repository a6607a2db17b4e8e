/*
 * Event carrying a LocationModel.BoundingBox, delivered as a MapLayoutEvent.
 */
package app.mapsearch

import fr.ixvator.core.search.LocationModel

data class OnSearchHereClicked(val boundingBox: LocationModel.BoundingBox) : MapLayoutEvent()
