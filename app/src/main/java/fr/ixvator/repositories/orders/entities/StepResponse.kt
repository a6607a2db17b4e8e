/*
 * Models one order step read from serialized data: a required step value plus an optional
 * expiration date. The date is converted by ZonedDateTimeSerializer and is null when the field is
 * absent.
 */
package fr.ixvator.repositories.orders.entities

import java.time.ZonedDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers7.ZonedDateTimeSerializer

@Serializable
data class StepResponse(
    val value: Value,
    @SerialName("expiration_date") @Serializable(ZonedDateTimeSerializer::class) val expirationDate: ZonedDateTime? = null,
) {
    /**
     * Each constant is matched by its serial name, not its Kotlin name, so wire text such as
     * "delivery-incident-opened" maps to DELIVERY_INCIDENT_OPENED.
     */
    @Serializable
    enum class Value {
        @SerialName("reserved") RESERVED,
        @SerialName("available") AVAILABLE,
        @SerialName("sent") SENT,
        @SerialName("received") RECEIVED,
        @SerialName("delivery-incident-opened") DELIVERY_INCIDENT_OPENED,
        @SerialName("money-unblocked") MONEY_UNBLOCKED,
        @SerialName("finished") FINISHED,
        @SerialName("cancelled") CANCELLED,
        @SerialName("return-requested") RETURN_REQUESTED,
        @SerialName("return-sent") RETURN_SENT,
        @SerialName("return-incident-opened") RETURN_INCIDENT_OPENED,
        @SerialName("collected") COLLECTED,
    }
}
