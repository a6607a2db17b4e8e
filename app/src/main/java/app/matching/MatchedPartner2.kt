/*
 * Non-null value holder for a matched partner's id, name, address, phone and distance text,
 * compared and hashed over all five fields.
 */
package app.matching

public class MatchedPartner2(
  public val partnerId: Long,
  public val name: String,
  public val address: String,
  public val phone: String,
  public val distance: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MatchedPartner2) return false

    if (partnerId != other.partnerId) return false
    if (name != other.name) return false
    if (address != other.address) return false
    if (phone != other.phone) return false
    if (distance != other.distance) return false

    return true
  }

  override fun hashCode(): Int {
    // Long.hashCode folds the high 32 bits into the low ones, so partnerId 5 yields 5 before the
    // string hashes are mixed in with 31.
    var result = partnerId.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + address.hashCode()
    result = 31 * result + phone.hashCode()
    result = 31 * result + distance.hashCode()
    return result
  }

  override fun toString(): String = "MatchedPartner(partnerId=$partnerId, name=$name, address=$address, phone=$phone, distance=$distance)"
}
