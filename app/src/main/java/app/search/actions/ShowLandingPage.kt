/*
 * Navigation action holding a landing page URL, compared by value.
 */
package app.search.actions

data class ShowLandingPage(val url: String) : NavigationAction()
