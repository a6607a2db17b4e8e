/*
 * Immutable data class that extends Event2 and holds an Ad, an optional referrer and search
 * request, and VerticalContactFormInputs. Generated equality and copy cover all four constructor
 * properties.
 */
package ad.action

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.contactform.VerticalContactFormInputs
import fr.ixvator.features.search.AdReferrerInfo

public data class OpenContactFormAction(
  public val ad: Ad,
  public val adReferrerInfo: AdReferrerInfo?,
  public val searchRequestModel: SearchRequestModel?,
  public val verticalInputs: VerticalContactFormInputs,
) : Event2() {
  /**
   * Prints fields in constructor order; a null referrer or request appears as "null".
   */
  public override fun toString(): String {
    val currentAd: Ad = this.ad
    val referrer: AdReferrerInfo? = this.adReferrerInfo
    val request: SearchRequestModel? = this.searchRequestModel
    val inputs: VerticalContactFormInputs = this.verticalInputs
    // The label before each value matches the property name, not the local name, so renaming a
    // local leaves the output unchanged.
    return "OpenContactForm(ad=" + currentAd + ", adReferrerInfo=" + referrer + ", searchRequestModel=" + request + ", verticalInputs=" + inputs + ")"
  }
}
