/*
 * Navigation action carrying the NavigationSource passed in as the login caller.
 */
package app.search.actions

import app.adview.section.NavigationSource

class ShowLogin(val loginCaller: NavigationSource) : NavigationAction()
