/*
 * A ClearLocationEvent carrying the location text as a string.
 */
package app.dynamicform2

data class OnLocationChanged(val location: String) : ClearLocationEvent
