/*
 * Pairs a SalesAction2 value with a parcel id; instances are equal when both match.
 */
package app.order3

data class Action(val type: SalesAction2, val parcelId: String)
