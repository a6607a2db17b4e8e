/*
 * Unpause event with a read-only List of ids, unlike Pause's ArrayList, plus a SelectionMode.
 */
package ui.events2

import adoptions.status.SelectionMode

data class Unpause(
    val listId: List<String>,
    val selectionMode: SelectionMode
) : UiEventMarker
