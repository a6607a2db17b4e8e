/*
 * Data action wrapping an Ad to boost; toString delegates to a shared prefix-and-suffix helper.
 */
package ad.action

import app.parcel5.ObjectUtils
import fr.ixvator.core.ad.Ad

public data class BoostAction(public val ad: Ad) : Event() {
  public override fun toString(): String = ObjectUtils.concatAdWith(this.ad, "Boost(ad=", ")")
}
