/*
 * Describes one calendar period decoded from JSON with kotlinx.serialization: snake_case keys map
 * to Kotlin properties, both dates go through an ISO local-date serializer, the price goes through
 * PriceSerializer, and type and rate type decode into their own enums.
 */
package fr.ixvator.repositories.gardalio.responses

import fr.ixvator.core.Price
import java.time.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer
import fr.ixvator.libraries.network.serializers.LocalDateSerializerIsoLocalDate as LocalDateSerializer

/**
 * Every property defaults to null, so a JSON object that lacks any of these keys still decodes;
 * the "price" key lands in priceWithoutFees.
 */
@Serializable
data class OldMeldeVikPeriodApiResponse(
    @SerialName("start_at")
    @Serializable(with = LocalDateSerializer::class)
    val startDate: LocalDate? = null,
    @SerialName("end_at")
    @Serializable(with = LocalDateSerializer::class)
    val endDate: LocalDate? = null,
    @SerialName("type")
    val type: OldMeldeVikPeriodTypeApiResponse? = null,
    @SerialName("rate_type")
    val rateType: OldMeldeVikPeriodRateTypeApiResponse? = null,
    @Serializable(with = PriceSerializer::class)
    @SerialName("price")
    val priceWithoutFees: Price? = null,
    @SerialName("has_conflict")
    val hasConflict: Boolean? = null,
    @SerialName("external_id")
    val externalId: String? = null,
)
