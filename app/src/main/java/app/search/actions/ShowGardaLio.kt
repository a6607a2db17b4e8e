/*
 * GardaLio navigation action holding a list id, compared by value.
 */
package app.search.actions

data class ShowGardaLio(val listId: String) : NavigationAction()
