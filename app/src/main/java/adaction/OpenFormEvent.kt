/*
 * An ad action that asks to open the form and records which navigation source triggered it.
 */
package adaction

import app.adview.section.NavigationSource
import fr.ixvator.core.ad.Ad

class OpenFormEvent(
    caller: NavigationSource,
    ad: Ad,
) : AdAction() {
    val caller: NavigationSource = caller
}
