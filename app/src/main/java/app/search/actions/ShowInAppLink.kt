/*
 * Navigation action carrying an in-app link as a raw string.
 */
package app.search.actions

class ShowInAppLink(val link: String) : NavigationAction()
