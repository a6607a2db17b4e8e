/*
 * Holds one banner decoded by kotlinx.serialization, mapping snake_case JSON keys to properties;
 * each property defaults to null, so a missing key decodes to null instead of failing.
 */
package fr.ixvator.repositories.landingpage.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BannerEntity(
	@SerialName("order_id") val orderId: String? = null,
	@SerialName("background_color") val backgroundColor: String? = null,
	@SerialName("banner_image_landscape") val imageLandscape: ImageWithRules? = null,
	@SerialName("banner_image_portrait") val imagePortrait: ImageWithRules? = null,
	@SerialName("programmation") val programmation: Programmation? = null,
	@SerialName("link_to") val linkTo: String? = null,
) {
	/**
	 * The end date stays a raw string; nothing here parses it.
	 */
	@Serializable
	data class Programmation(
		@SerialName("end_date") val endDate: String? = null,
	)
}
