package ad.action

import app.parcel5.ObjectUtils
import fr.ixvator.core.ad.Ad

public data class JobIxdeVanAction(public val ad: Ad) : Event() {
  /**
   * Builds the "JobIxdeVan(ad=...)" form through a shared helper.
   */
  public override fun toString(): String = ObjectUtils.concatAdWith(this.ad, "JobIxdeVan(ad=", ")")
}
