/*
 * A ProlongRedirectResult that carries the deep-link string given at construction.
 */
package links

import app.ui.support.ProlongRedirectResult

class DeepLink2(override val link: String) : ProlongRedirectResult()
