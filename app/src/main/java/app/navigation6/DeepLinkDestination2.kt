/*
 * A ShowAction that carries one link string to the navigation layer.
 */
package app.navigation6

class DeepLinkDestination2(val link: String) : ShowAction()
