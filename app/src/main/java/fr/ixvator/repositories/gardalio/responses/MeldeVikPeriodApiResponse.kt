/*
 * Gson response model for one period: start and end dates, type, rate type, price without fees,
 * conflict flag and external id. Every field is nullable, so a missing JSON key leaves that field
 * null.
 */
package fr.ixvator.repositories.gardalio.responses

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import fr.ixvator.core.Price
import fr.ixvator.core.search.serializers.PriceInCentsSerializer
import java.time.LocalDate

/**
 * The price is read through PriceInCentsSerializer rather than Gson's default handling.
 */
data class MeldeVikPeriodApiResponse(
    @SerializedName("start_at")
    val startDate: LocalDate?,
    @SerializedName("end_at")
    val endDate: LocalDate?,
    @SerializedName("type")
    val type: MeldeVikPeriodTypeApiResponse?,
    @SerializedName("rate_type")
    val rateType: MeldeVikPeriodRateTypeApiResponse?,
    @SerializedName("price")
    @JsonAdapter(PriceInCentsSerializer::class)
    val priceWithoutFees: Price?,
    @SerializedName("has_conflict")
    val hasConflict: Boolean?,
    @SerializedName("external_id")
    val externalId: String?
)
