/*
 * Models the JSON payload for one online store as a tree of kotlinx.serialization data classes
 * nested under OnlineStoreResponse, with no logic beyond decoding. Each object key maps through
 * its SerialName to a nested type, and JSON arrays map to nullable Lists of those types. Time
 * values use custom serializers. Owner's activeSince goes through DateSerializer into
 * java.util.Date, while Rating and Review times go through InstantSerializer into kotlinx.datetime
 * Instant, so readers of this tree handle two different time types. LocationResponse is reused
 * both at the top level and inside ActivityZone.
 */
package fr.ixvator.repositories.onlinestore.entities

import fr.ixvator.location.LocationResponse
import java.util.Date
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers7.InstantSerializer

/**
 * Every property is nullable with a null default, so a key missing from the payload decodes to
 * null instead of failing. Callers must handle null on every field.
 */
@Serializable
data class OnlineStoreResponse(
    @SerialName("online_store_id")
    val id: Long? = null,
    @SerialName("online_store_name")
    val name: String? = null,
    @SerialName("owner")
    val owner: Owner? = null,
    @SerialName("location")
    val location: LocationResponse? = null,
    @SerialName("rating")
    val rating: Rating? = null,
    @SerialName("information")
    val information: Information? = null,
    @SerialName("address")
    val address: Address? = null,
    @SerialName("contact")
    val contact: Contact? = null,
    @SerialName("brand")
    val brand: Brand? = null,
    @SerialName("business_activity")
    val businessActivity: BusinessActivity? = null,
    @SerialName("presentation")
    val presentation: Presentation? = null,
    @SerialName("vibrancy")
    val vibrancy: Vibrancy? = null,
) {

    /**
     * The keys here are camelCase, unlike the snake_case keys elsewhere in this response. Each
     * SerialName must match the payload exactly, including the capital "ID" in activitySectorID.
     */
    @Serializable
    data class Owner(
        @SerialName("userId")
        val userId: String? = null,
        @SerialName("siren")
        val siren: String? = null,
        @SerialName("siret")
        val siret: String? = null,
        @SerialName("activitySector")
        val activitySector: String? = null,
        @SerialName("activitySectorID")
        val activitySectorId: Int? = null,
        @SerialName("categoryId")
        val categoryId: Int? = null,
        @Serializable(with = DateSerializer::class)
        @SerialName("activeSince")
        val registeredAt: Date? = null,
    )

    /**
     * Opening hours arrive as one free string rather than per-day entries, so any parsing of them
     * is left to whoever reads this field.
     */
    @Serializable
    data class Information(
        @SerialName("description")
        val description: String? = null,
        @SerialName("opening_hours")
        val openingHours: String? = null,
        @SerialName("website_url")
        val websiteUrl: String? = null,
        @SerialName("imprint")
        val imprint: String? = null,
    )

    /**
     * hideAddress has three states after decoding: true, false, or null when the key is absent.
     * Callers choose how null is treated.
     */
    @Serializable
    data class Address(
        @SerialName("address")
        val address: String? = null,
        @SerialName("zipcode")
        val zipcode: String? = null,
        @SerialName("city")
        val city: String? = null,
        @SerialName("hide_address")
        val hideAddress: Boolean? = null,
    )

    /**
     * Both hide flags are nullable Booleans like hideAddress. An absent key yields null, not
     * false.
     */
    @Serializable
    data class Contact(
        @SerialName("email")
        val email: String? = null,
        @SerialName("phone")
        val phone: String? = null,
        @SerialName("hide_phone")
        val hidePhone: Boolean? = null,
        @SerialName("hide_contact_form")
        val hideContactForm: Boolean? = null,
    )

    /**
     * This type is shared by the brand logo and the presentation pictures, so changing it affects
     * both.
     */
    @Serializable
    data class Picture(
        @SerialName("thumbnail")
        val thumbnail: String? = null,
        @SerialName("small")
        val small: String? = null,
        @SerialName("large")
        val large: String? = null,
    )

    /**
     * The logo reuses the shared Picture type, while the cover uses the nested Cover type. A
     * change to Picture therefore reaches the logo but not the cover.
     */
    @Serializable
    data class Brand(
        @SerialName("logo")
        val logo: Picture? = null,
        @SerialName("cover")
        val cover: Cover? = null,
        @SerialName("slogan")
        val slogan: String? = null,
    ) {
        // The cover carries only a large variant, unlike Picture, which has three sizes.
        @Serializable
        data class Cover(
            @SerialName("large")
            val large: String? = null,
        )
    }

    /**
     * A null prestations list means the key was absent or null. A present but empty array decodes
     * to an empty list, so the two cases stay distinct.
     */
    @Serializable
    data class BusinessActivity(
        @SerialName("activity_zone")
        val activityZone: ActivityZone? = null,
        @SerialName("prestations")
        val prestations: List<Prestation>? = null,
    ) {
        /**
         * radius is a bare Int with no unit in the type, so whatever unit the payload uses passes
         * through unchanged. The location is decoded with the same LocationResponse type as the
         * store's top-level location.
         */
        @Serializable
        data class ActivityZone(
            @SerialName("radius")
            val radius: Int? = null,
            @SerialName("location")
            val location: LocationResponse? = null,
        )

        /**
         * The prestation id is a String, whereas the store id at the top level is a Long.
         */
        @Serializable
        data class Prestation(
            @SerialName("id")
            val id: String? = null,
            @SerialName("display_name")
            val displayName: String? = null,
        )
    }

    /**
     * media and mediaImageUrl are sibling keys decoded independently. Media holds an imageId
     * string, while the large image URL sits in mediaImageUrl, and nothing in these types ties the
     * two together.
     */
    @Serializable
    data class Presentation(
        @SerialName("pictures")
        val pictures: List<Picture>? = null,
        @SerialName("team_members")
        val teamMembers: List<TeamMember>? = null,
        @SerialName("team_member_portraits")
        val teamMemberPortraits: List<TeamMemberPortrait>? = null,
        @SerialName("media")
        val media: Media? = null,
        @SerialName("media_image_url")
        val mediaImageUrl: MediaImageUrl? = null,
    ) {
        /**
         * portraitId is a plain string here. Nothing in this type links it to an entry of
         * teamMemberPortraits.
         */
        @Serializable
        data class TeamMember(
            @SerialName("portrait_id")
            val portraitId: String? = null,
            @SerialName("name")
            val name: String? = null,
            @SerialName("position")
            val position: String? = null,
        )

        /**
         * Carries only a thumbnail string, with no small or large variant as Picture has.
         */
        @Serializable
        data class TeamMemberPortrait(
            @SerialName("thumbnail")
            val thumbnail: String? = null,
        )

        /**
         * Each field is decoded on its own, so a Media object may have a title with no link or
         * image id.
         */
        @Serializable
        data class Media(
            @SerialName("image_id")
            val imageId: String? = null,
            @SerialName("link_url")
            val linkUrl: String? = null,
            @SerialName("title")
            val title: String? = null,
        )

        /**
         * Has the same shape as Brand.Cover, a single large string, but is a separate type, so the
         * two are not interchangeable in Kotlin.
         */
        @Serializable
        data class MediaImageUrl(
            @SerialName("large")
            val large: String? = null,
        )
    }

    /**
     * The aggregate ratingValue is a Double, while Review.ratingValue is an Int. The Kotlin name
     * userRatingTotal differs from the key user_ratings_total, and only the SerialName decides
     * what is read. sourceDisplay is a free string kept alongside the typed source enum.
     */
    @Serializable
    data class Rating(
        @SerialName("rating_value")
        val ratingValue: Double? = null,
        @SerialName("user_ratings_total")
        val userRatingTotal: Int? = null,
        @SerialName("source")
        val source: Source? = null,
        @SerialName("source_display")
        val sourceDisplay: String? = null,
        @SerialName("reviews")
        val reviews: List<Review>? = null,
        @SerialName("url")
        val url: String? = null,
        @Serializable(with = InstantSerializer::class)
        @SerialName("retrieval_time")
        val retrievalTime: Instant? = null,
    ) {
        /**
         * The wire values are the hyphenated lower-case SerialNames. A source string not listed
         * here makes decoding throw, unless the Json instance coerces unknown values to the null
         * default.
         */
        @Serializable
        enum class Source {
            @SerialName("google-maps")
            GOOGLE_MAPS,
            @SerialName("opinion-system")
            OPINION_SYSTEM,
            /**
             * A new source needs its own constant with the exact wire string as its SerialName, or
             * payloads carrying it fail as described above.
             */
            @SerialName("immodvisor")
            IMMODVISOR
        }

        /**
         * reviewTime uses the same InstantSerializer as the parent rating's retrievalTime, so both
         * come out as kotlinx Instant values.
         */
        @Serializable
        data class Review(
            @SerialName("author_name")
            val authorName: String? = null,
            @SerialName("rating_value")
            val ratingValue: Int? = null,
            @SerialName("text")
            val text: String? = null,
            @Serializable(with = InstantSerializer::class)
            @SerialName("review_time")
            val reviewTime: Instant? = null,
        )
    }

    /**
     * followers is null when the key is absent, which stays distinct from an explicit zero.
     */
    @Serializable
    data class Vibrancy(
        @SerialName("followers")
        val followers: Int? = null,
    )
}
