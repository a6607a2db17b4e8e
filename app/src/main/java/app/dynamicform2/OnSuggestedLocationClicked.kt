/*
 * A ClearLocationEvent carrying the selected location as a string.
 */
package app.dynamicform2

data class OnSuggestedLocationClicked(val selectedLocation: String) : ClearLocationEvent
