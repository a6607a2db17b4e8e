package fr.ixvator.repositories.onlinestore.entities

import fr.ixvator.location.LocationResponse
import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.Brand.Cover
import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.BusinessActivity.ActivityZone
import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.BusinessActivity.Prestation
import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.Information
import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.Owner
import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.Picture
import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.Presentation.Media
import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.Presentation.MediaImageUrl
import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.Presentation.TeamMember
import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.Presentation.TeamMemberPortrait
import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.Rating
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Internal class to represent the online store result formatted mainly.
 */
@Serializable
internal data class OnlineStoreReformattedResponse(
    @SerialName("online_store_id")
    val id: Long? = null,
    @SerialName("online_store_name")
    val name: String? = null,
    val owner: Owner? = null,
    @SerialName("activity_zone")
    val activityZone: ActivityZone? = null,
    val address: String? = null,
    val city: String? = null,
    val cover: Cover? = null,
    val description: String? = null,
    @SerialName("hide_address")
    val hideAddress: Boolean? = null,
    val email: String? = null,
    val phone: String? = null,
    @SerialName("hide_contact_form")
    val hideContactForm: Boolean? = null,
    @SerialName("hide_phone")
    val hidePhone: Boolean? = null,
    val location: LocationResponse? = null,
    val logo: Picture? = null,
    val media: Media? = null,
    @SerialName("media_image_url")
    val mediaImageUrl: MediaImageUrl? = null,
    @SerialName("opening_hours")
    val openingHours: String? = null,
    @SerialName("website_url")
    val websiteUrl: String? = null,
    val pictures: List<Picture>? = null,
    val prestations: List<Prestation>? = null,
    val rating: Rating? = null,
    val slogan: String? = null,
    @SerialName("team_member_portraits")
    val teamMemberPortraits: List<TeamMemberPortrait>? = null,
    @SerialName("team_members")
    val teamMembers: List<TeamMember>? = null,
    val zipcode: String? = null,
    val followers: Int? = null,
    val information: Information? = null,
)
