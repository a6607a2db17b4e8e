/*
 * Pairs a SearchRegionType prefix with a display label for a location.
 */
package app.deeplink2

data class ParrotLocation(val prefix: SearchRegionType, val locationLabel: String)
