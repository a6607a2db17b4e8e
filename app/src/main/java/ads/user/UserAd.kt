package ads.user

import fr.ixvator.core.Price

/**
 * Represents a user ad.
 *
 * @property id ID of the ad.
 * @property categoryId ID of the category the ad is posted in.
 * @property categoryName Name of the category the ad is posted in.
 * @property title Title of the ad.
 * @property location Location of the ad.
 * @property numberImages Number of images in the ad.
 * @property thumbnailUrl Url of the ad thumbnail.
 * @property price Price of the ad.
 * @property isDonation Is the ad a donation?
 * @property isShippable Is the ad shippable?
 * @property isSerenityPack Is the ad posted with the "Serenity Pack" option?
 * @property isP2PVehicle Is the ad a P2P vehicle ad?
 * @property isBookmarked Is the ad added to the user favorites?
 */
data class UserAd(
  val id: String,
  val categoryId: String,
  val categoryName: String?,
  val title: String,
  val location: String,
  val numberImages: Int?,
  val thumbnailUrl: String?,
  val price: Price?,
  val isDonation: Boolean,
  val isShippable: Boolean,
  val isSerenityPack: Boolean,
  val isP2PVehicle: Boolean,
  val isBookmarked: Boolean
)
