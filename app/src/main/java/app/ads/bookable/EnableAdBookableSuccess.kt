/*
 * A BookableMarker value holding one listId; data class equality compares it.
 */
package app.ads.bookable

data class EnableAdBookableSuccess(val listId: String) : BookableMarker
