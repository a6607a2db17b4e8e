/*
 * Navigation action holding a list id and the origin it came from.
 */
package app.search.actions

class ShowListFrom(
    val listId: String,
    val from: String,
) : NavigationAction()
