/*
 * Event wrapping a ScreenDependencies item, delivered as a MapLayoutEvent.
 */
package app.mapsearch

import app.dependencies.ScreenDependencies

data class OnMarkerClicked(val item: ScreenDependencies) : MapLayoutEvent()
