/*
 * Holds a pro's store as a tree of data classes nested under OnlineStore, each one annotated
 * @Parcelize, so the whole store can be written into a parcel and read back. Only id and owner are
 * required; every other section may be null. Both the store's location and an activity zone's
 * location use the Location entity, which parcels its shape as GeoJSON text.
 */
package fr.ixvator.usecases.getonlinestore.entities

import android.os.Parcelable
import java.time.Instant
import kotlinx.parcelize.Parcelize

/** A pro's online store, as the store page shows it. */
@Parcelize
data class OnlineStore(
    val id: Long,
    val name: String?,
    val owner: Owner,
    val rating: Rating?,
    val information: Information?,
    val address: Address?,
    val location: Location?,
    val contact: Contact?,
    val brand: Brand?,
    val businessActivity: BusinessActivity?,
    val presentation: Presentation?,
    val vibrancy: Vibrancy?,
) : Parcelable {

    /**
     * Besides the store id, this is the only section that is never null, although siren, siret and
     * registeredAt may still be missing.
     */
    @Parcelize
    data class Owner(
        val userId: String,
        val siren: String?,
        val siret: String?,
        val activitySector: String,
        val activitySectorId: Int,
        val categoryId: Int,
        val registeredAt: Instant?,
    ) : Parcelable

    @Parcelize
    data class Rating(
        val ratingValue: Double,
        val userRatingTotal: Int,
        val source: OnlineStoreProvider,
        val sourceDisplay: String,
        val reviews: List<Review>,
        val url: String?,
        val retrievalTime: Instant,
    ) : Parcelable {
        /**
         * Only stars is always present; the author, text and time of a review may each be null.
         */
        @Parcelize
        data class Review(val authorName: String?, val stars: Int, val text: String?, val reviewTime: Instant?) : Parcelable
    }

    @Parcelize
    data class Information(val description: String?, val openingHours: String?, val websiteUrl: String?, val imprint: String?) : Parcelable

    /**
     * hideAddress travels alongside the address fields, and this class does not clear them when it
     * is set.
     */
    @Parcelize
    data class Address(val address: String?, val zipcode: String?, val city: String?, val hideAddress: Boolean) : Parcelable

    @Parcelize
    data class Contact(val email: String?, val phone: String?, val hidePhone: Boolean, val hideContactForm: Boolean) : Parcelable

    /**
     * Shared by Brand.logo and Presentation.pictures, and any of its sizes may be null.
     */
    @Parcelize
    data class Picture(val thumbnail: String?, val small: String?, val large: String?) : Parcelable

    /**
     * A brand always has a logo object. A cover is optional, but when there is one its large url
     * is required.
     */
    @Parcelize
    data class Brand(val logo: Picture, val cover: Cover?, val slogan: String?) : Parcelable {
        @Parcelize
        data class Cover(val large: String) : Parcelable
    }

    @Parcelize
    data class BusinessActivity(val activityZone: ActivityZone?, val prestations: List<Prestation>) : Parcelable {
        @Parcelize
        data class ActivityZone(val radius: Int?, val location: Location?) : Parcelable

        @Parcelize
        data class Prestation(val id: String, val displayName: String) : Parcelable
    }

    /**
     * The entries of teamMemberPortraits may be null, so a position in that list can be empty;
     * nothing here ties that list to teamMembers or to portraitId.
     */
    @Parcelize
    data class Presentation(
        val pictures: List<Picture>,
        val teamMembers: List<TeamMember>,
        val teamMemberPortraits: List<TeamMemberPortrait?>,
        val media: Media?,
        val mediaImageUrl: MediaImageUrl?,
    ) : Parcelable {
        @Parcelize
        data class TeamMember(val portraitId: String?, val name: String?, val position: String?) : Parcelable

        @Parcelize
        data class TeamMemberPortrait(val thumbnail: String?) : Parcelable

        @Parcelize
        data class Media(val imageId: String?, val linkUrl: String?, val title: String?) : Parcelable

        @Parcelize
        data class MediaImageUrl(val large: String?) : Parcelable
    }

    /**
     * followers is null when no count is given.
     */
    @Parcelize
    data class Vibrancy(val followers: Int?) : Parcelable
}
