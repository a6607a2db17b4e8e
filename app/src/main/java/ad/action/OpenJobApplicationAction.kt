/*
 * Data class that extends Event2 and groups an Ad with an optional search request and referrer.
 * Its equals, hashCode and copy compare all three properties.
 */
package ad.action

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo

public data class OpenJobApplicationAction(
  public val ad: Ad,
  public val searchRequestModel: SearchRequestModel?,
  public val adReferrerInfo: AdReferrerInfo?,
) : Event2() {
  /**
   * Order follows the constructor: the search request comes before the referrer.
   */
  public override fun toString(): String {
    val currentAd: Ad = this.ad
    val request: SearchRequestModel? = this.searchRequestModel
    val referrer: AdReferrerInfo? = this.adReferrerInfo
    // When both nullable properties are null, they print as "null", so only the ad distinguishes
    // the output.
    return "OpenJobApplication(ad=" + currentAd + ", searchRequestModel=" + request + ", adReferrerInfo=" + referrer + ")"
  }
}
