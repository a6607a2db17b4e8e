package app.map.marker

/**
 * Implemented by [GarvaFen] and [GeometryMarker]; it has no members.
 */
interface MapMarker
