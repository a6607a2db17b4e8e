/*
 * A LocationMapState case carrying the street-view URL to display.
 */
package ad.viewmodel.flow

public data class StreetView(public val streetViewUrl: String) : LocationMapState()
