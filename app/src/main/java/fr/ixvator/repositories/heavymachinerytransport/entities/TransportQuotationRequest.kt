/*
 * Defines the JSON body sent to create a transport quotation, mapping Kotlin properties to
 * snake_case keys. Dimensions and weight are sent as strings, both dates go through
 * LocalDateSerializer, and each end's equipment status is sent as a code.
 */
package fr.ixvator.repositories.heavymachinerytransport.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.LocalDate
import app.transport.serializers.LocalDateSerializer

/**
 * Wire keys come only from SerialName, so renaming a property is safe, but arrivalLocation is
 * still written as arrival_address.
 */
@Serializable
data class TransportQuotationRequest(
    @SerialName("user_id") val userId: String,
    @SerialName("ad_id") val adId: String,
    @SerialName("category_id") val categoryId: String,
    @SerialName("brand") val brandName: String,
    @SerialName("model") val modelName: String,
    @SerialName("length") val lengthInMeters: String,
    @SerialName("width") val widthInMeters: String,
    @SerialName("height") val heightInMeters: String,
    @SerialName("weight") val weightInTonnes: String,
    @SerialName("comment") val comment: String,
    @SerialName("departure_date") @Serializable(with = LocalDateSerializer::class) val departureDate: LocalDate,
    @SerialName("departure_address") val departureAddress: String,
    @SerialName("departure_equipment") val departureEquipment: EquipmentStatus,
    @SerialName("arrival_date") @Serializable(with = LocalDateSerializer::class) val arrivalDate: LocalDate,
    @SerialName("arrival_address") val arrivalLocation: String,
    @SerialName("arrival_equipment") val arrivalEquipment: EquipmentStatus
) {
    /**
     * Each constant is encoded by its SerialName, so the JSON carries the strings "1", "0" or "2"
     * rather than numbers or constant names.
     */
    @Serializable
    enum class EquipmentStatus {
        @SerialName("1") WITH_EQUIPMENT,
        @SerialName("0") WITHOUT_EQUIPMENT,
        /**
         * Code order differs from declaration order, so reordering constants leaves the wire
         * values unchanged.
         */
        @SerialName("2") UNKNOWN
    }
}
