/*
 * Describes one public ad read from JSON with Gson. Each property is bound to its snake_case key
 * through @SerializedName, so the Kotlin names can be renamed freely, but each key string must
 * match the payload exactly. Nested images, options, owner, location, attributes and vacation
 * calendar are held in their own DTO types.
 */
package fr.ixvator.repositories.followme.entities

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so Kotlin generates a no-argument constructor that
 * Gson can use. Keys missing from the JSON then stay null instead of failing. Dates are kept as
 * raw strings, and price_cents is whole cents.
 */
internal data class PublicAdDto(
    @SerializedName("list_id") val listId: String? = null,
    @SerializedName("index_date") val indexDate: String? = null,
    @SerializedName("last_update_date") val lastUpdateDate: String? = null,
    @SerializedName("first_publication_date") val firstPublicationDate: String? = null,
    @SerializedName("expiration_date") val expirationDate: String? = null,
    @SerializedName("category_id") val categoryId: String? = null,
    @SerializedName("category_name") val categoryName: String? = null,
    @SerializedName("subject") val subject: String? = null,
    @SerializedName("body") val body: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("price_cents") val priceCents: Int? = null,
    @SerializedName("has_phone") val hasPhone: Boolean? = null,
    @SerializedName("zalroren_redirect") val zalrorenRedirect: String? = null,
    @SerializedName("ad_type") val adType: String? = null,
    @SerializedName("images") val images: PublicImagesDto? = null,
    @SerializedName("options") val options: PublicOptionsDto? = null,
    @SerializedName("owner") val owner: PublicOwnerDto? = null,
    @SerializedName("location") val location: PublicLocationDto? = null,
    @SerializedName("attributes") val attributes: List<PublicAttributeDto>? = null,
    @SerializedName("vacation_calendar") val vacationCalendar: PublicAdVacationCalendarDto? = null
)
