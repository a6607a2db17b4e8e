/*
 * Search event carrying a single query string; equal queries give equal events.
 */
package ui.events2

data class Search(
    val query: String
) : UiEventMarker
