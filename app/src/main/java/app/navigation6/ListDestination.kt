/*
 * A ShowAction that carries one list id string to the navigation layer.
 */
package app.navigation6

class ListDestination(val listId: String) : ShowAction()
