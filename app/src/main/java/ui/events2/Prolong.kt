/*
 * Prolong event holding one list id; equality and hashing use only that id.
 */
package ui.events2

data class Prolong(
    val listId: String
) : UiEventMarker
