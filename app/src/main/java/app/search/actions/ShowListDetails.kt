/*
 * Navigation action identifying a list by its id for its details.
 */
package app.search.actions

class ShowListDetails(val listId: String) : NavigationAction()
