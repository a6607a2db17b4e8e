/*
 * Navigation action that carries only a url string; as a data class, two instances with the same
 * url are equal.
 */
package app.navigation8

data class WebNavigation(
    val url: String
) : NavigationAction
