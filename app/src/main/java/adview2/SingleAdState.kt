/*
 * Layout state wrapping exactly one ad, printed as Single(ad=...).
 */
package adview2

import fr.ixvator.core.ad.Ad

data class SingleAdState(val ad: Ad) : LayoutSpec() {

    override fun toString(): String = "Single(ad=$ad)"
}
