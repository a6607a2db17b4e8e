/*
 * Converts between shipping-type strings and enum constants, so an unrecognised or missing value
 * decodes to UNKNOWN instead of failing. The custom serializer reads a plain string, resolves it
 * through fromString, and writes rawValue back out when encoding.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = PaymentShippingType.Serializer::class)
enum class PaymentShippingType(val rawValue: String) {
    UNKNOWN(""),
    PREDEFINED("PREDEFINED_SHIPPING"),
    COST_INCLUDED("SHIPPING_COST_INCLUDED"),
    INDIVIDUAL("INDIVIDUAL_SHIPPING");
    internal object Serializer : KSerializer<PaymentShippingType>{
        override val descriptor: SerialDescriptor
            get() = PrimitiveSerialDescriptor("shippingType", PrimitiveKind.STRING)

        override fun deserialize(decoder: Decoder): PaymentShippingType {
            return try {
                // Because fromString maps any unmatched string to UNKNOWN itself, the catch only
                // covers an IllegalArgumentException raised while decoding the string.
                fromString(decoder.decodeString())
            } catch (e: IllegalArgumentException) {
                UNKNOWN
            }
        }

        override fun serialize(encoder: Encoder, value: PaymentShippingType) {
            encoder.encodeString(value.rawValue)
        }
    }
    companion object {
        fun fromString(value: String?): PaymentShippingType {
            // Exact, case-sensitive match on rawValue; for example, "predefined_shipping" or null
            // yields UNKNOWN.
            return values().firstOrNull { it.rawValue == value } ?: UNKNOWN
        }
    }
}
