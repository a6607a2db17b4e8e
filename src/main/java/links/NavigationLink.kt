/*
 * A ProlongRedirectResult whose link is the navigation string supplied at construction.
 */
package links

import app.ui.support.ProlongRedirectResult

class NavigationLink(override val link: String) : ProlongRedirectResult()
