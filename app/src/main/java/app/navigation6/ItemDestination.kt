/*
 * A ShowAction that carries one item id string to the navigation layer.
 */
package app.navigation6

class ItemDestination(val id: String) : ShowAction()
