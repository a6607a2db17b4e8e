/*
 * Navigation action carrying a web view link as a raw string.
 */
package app.search.actions

class ShowWebViewLink(val link: String) : NavigationAction()
