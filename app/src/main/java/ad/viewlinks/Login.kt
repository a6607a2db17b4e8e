/*
 * Login request queued instead of a report when the user isn't logged in.
 */
package ad.viewlinks

import app.adview.section.NavigationSource

data class Login(
    val caller: NavigationSource
) : AdRegionContinuation()
