/*
 * Data class that extends Event2 and holds an Ad, a phone number and an optional original number.
 */
package ad.action

import fr.ixvator.core.ad.Ad

public data class OpenPhoneDialAction(public val ad: Ad, public val phoneNumber: String, public val originalPhoneNumber: String?) : Event2() {
  public override fun toString(): String {
    val builder: StringBuilder = StringBuilder()
    builder.append("OpenPhoneDial(ad=")
    builder.append(this.ad)
    builder.append(", phoneNumber=")
    builder.append(this.phoneNumber)
    builder.append(", originalPhoneNumber=")
    // StringBuilder appends a null original number as the text "null".
    return builder.append(this.originalPhoneNumber).append(")").toString()
  }
}
