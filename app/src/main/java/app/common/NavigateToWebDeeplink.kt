/*
 * Navigation event carrying a link, as a plain string, to navigate to.
 */
package app.common

data class NavigateToWebDeeplink(val linkTo: String) : NavigationEvent()
