/*
 * Pause event with ids in a mutable ArrayList and a SelectionMode; changing the list changes
 * equality.
 */
package ui.events2

import adoptions.status.SelectionMode

data class Pause(
    val listId: ArrayList<String>,
    val selectionMode: SelectionMode
) : UiEventMarker
