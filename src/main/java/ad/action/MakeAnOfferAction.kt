/*
 * Data action pairing an ad id with a seller id; StringFormatter joins alternating labels and
 * values for toString.
 */
package ad.action

import format.StringFormatter

public data class MakeAnOfferAction(public val adId: String, public val sellerId: String) : Event() {
  public override fun toString(): String = StringFormatter.formatFields("MakeAnOffer(adId=", this.adId, ", sellerId=", this.sellerId, ")")
}
