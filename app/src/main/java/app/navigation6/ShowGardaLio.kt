/*
 * Navigation action keyed by list id; a data class, so compared by value.
 */
package app.navigation6

data class ShowGardaLio(val listId: String) : ShowAction()
