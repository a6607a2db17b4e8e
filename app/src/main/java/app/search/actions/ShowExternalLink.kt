/*
 * Navigation action carrying an external link as a raw string.
 */
package app.search.actions

class ShowExternalLink(val link: String) : NavigationAction()
