/*
 * Navigation action carrying a single deferred link as a raw string.
 */
package app.search.actions

class ShowDeferredLink(val link: String) : NavigationAction()
