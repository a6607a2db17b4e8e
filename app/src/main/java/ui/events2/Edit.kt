/*
 * Edit event with a single list id and a section name.
 */
package ui.events2

data class Edit(
    val listId: String,
    val sectionName: String
) : UiEventMarker
