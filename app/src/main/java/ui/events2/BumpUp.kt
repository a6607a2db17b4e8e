/*
 * UI event holding one list id for a bump-up; equality compares listId.
 */
package ui.events2

data class BumpUp(
    val listId: String,
) : UiEventMarker
