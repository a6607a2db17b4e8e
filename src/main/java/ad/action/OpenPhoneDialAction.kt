package ad.action

import strings.HashCombiner
import fr.ixvator.core.ad.Ad

public data class OpenPhoneDialAction(public val ad: Ad, public val phoneNumber: String, public val originalPhoneNumber: String?) : Event() {
  public override fun toString(): String {
    val builder: StringBuilder = StringBuilder()
    builder.append("OpenPhoneDial(ad=")
    builder.append(this.ad)
    builder.append(", phoneNumber=")
    builder.append(this.phoneNumber)
    builder.append(", originalPhoneNumber=")
    // The nullable original number and closing parenthesis are appended last by the helper.
    return HashCombiner.concatBuilder(builder, this.originalPhoneNumber, ")")
  }
}
