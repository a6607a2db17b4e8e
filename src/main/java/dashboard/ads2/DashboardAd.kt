package dashboard.ads2

import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad

/**
 * An ad and its associated metadata for the merchant dashboard.
 *
 * @property listId Identifier of the ad.
 * @property adType Type of the ad.
 * @property categoryId Identifier of the category the ad is listed in.
 * @property title Title of the ad.
 * @property remainingValidityDays Number of days remaining until the ad expires.
 * @property price Price of the ad.
 * @property thumbUrl The thumb url of the ad.
 * @property createdDate Date of ad creation.
 * @property isShippable Indicates if the ad item can be shipped.
 * @property isDonation Indicates if the ad item is being donated.
 * @property status Status of the ad.
 */
internal data class DashboardAd(
  val listId: String? = null,
  val adType: String?,
  val categoryId: String,
  val categoryName: String,
  val categoryFeature: DashboardAdFeature? = null,
  val title: String,
  val remainingValidityDays: Int?,
  val price: Price?,
  val priceWithoutTax: Price? = null,
  val thumbUrl: String?,
  val createdDate: String?,
  val statistics: AdStatistics? = null,
  val boostOptions: Set<DashboardOption>? = null,
  val isShippable: Boolean? = null,
  val isDonation: Boolean? = null,
  val status: DashboardAdStatus,
  val hasPhone: Boolean? = null,
  val legacyAd: Ad? = null,
  val draftId: String? = null,
)
