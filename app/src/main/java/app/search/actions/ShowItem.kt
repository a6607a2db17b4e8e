/*
 * Navigation action pairing an item type with that item's id.
 */
package app.search.actions

class ShowItem(val itemType: String, val itemId: String) : NavigationAction()
