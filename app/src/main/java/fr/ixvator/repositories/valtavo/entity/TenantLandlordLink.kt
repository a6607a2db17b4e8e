/*
 * Decodes a JSON record that links a tenant to a landlord and a listed ad, using
 * kotlinx.serialization with snake_case keys mapped by @SerialName. Each property is nullable and
 * defaults to null, so absent keys decode without error. The creation time is read by
 * ZonedDateTimeSerializer and the ad price by CentsPriceSerializer.
 */
package fr.ixvator.repositories.valtavo.entity

import fr.ixvator.core.Price
import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.CentsPriceSerializer
import serializers7.ZonedDateTimeSerializer

/**
 * The hasSharedDocuments property is read from the singular key has_shared_document, so any change
 * to that key must still match the payload.
 */
@Serializable
data class TenantLandlordLink(
    @SerialName("landlord_user_id")
    val landlordUserId: String? = null,
    @SerialName("landlord_user_name")
    val landlordUserName: String? = null,
    @SerialName("is_pro")
    val isPro: Boolean? = null,
    @SerialName("creation_datetime")
    @Serializable(ZonedDateTimeSerializer::class)
    val creationDatetime: ZonedDateTime? = null,
    @SerialName("list_id")
    val listId: Long? = null,
    @SerialName("ad_title")
    val adTitle: String? = null,
    @SerialName("ad_thumb_url")
    val adThumbUrl: String? = null,
    @SerialName("ad_price")
    @Serializable(CentsPriceSerializer::class)
    val adPrice: Price? = null,
    @SerialName("ad_category")
    val adCategory: String? = null,
    @SerialName("has_shared_document")
    val hasSharedDocuments: Boolean? = null,
)
