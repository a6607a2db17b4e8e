/*
 * Another BookableMarker carrying only a listId, equal whenever the listIds match.
 */
package app.ads.bookable

data class MeldeVikRedirection(val listId: String) : BookableMarker
