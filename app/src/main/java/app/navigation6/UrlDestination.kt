/*
 * A ShowAction that carries one link string to the navigation layer.
 */
package app.navigation6

class UrlDestination(val link: String) : ShowAction()
