/*
 * Reads and writes a Warranty as a seven-element structure. It holds a required duration in
 * months, optional start and end timestamps, and optional strings for contract id, status and two
 * links. The descriptor fixes each element's name, index and optionality, and childSerializers,
 * the decode branches, the mask bits and the constructor argument order follow that order.
 * Decoding reads elements as they appear, sets bit (1 shl index) for each and passes values and
 * mask to the constructor. Encoding wraps the class's own field writer in a structure.
 */
package fr.ixvator.repositories.pelrotix.entities

import serializers7.ZonedDateTimeSerializer
import fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.Warranty
import java.time.ZonedDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object WarrantySerializer : GeneratedSerializer<Warranty> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.Warranty", this, 7).apply {
            // Only duration_in_months is required (false); the six elements after it are optional.
            addElement("duration_in_months", false)
            addElement("start_date", true)
            addElement("end_date", true)
            addElement("contract_id", true)
            addElement("status", true)
            addElement("contract_url", true)
            addElement("claim_url", true)
        }

    /**
     * The fully qualified KSerializer is the same type as the imported one.
     */
    override fun typeParametersSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Only index 0 uses a non-null serializer, matching the only required element. The two dates
     * reuse ZonedDateTimeSerializer made nullable.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        return arrayOf(
            Int.serializer(),
            ZonedDateTimeSerializer.nullable,
            ZonedDateTimeSerializer.nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): Warranty {
        @Suppress("NAME_SHADOWING")
        val decoder = decoder.beginStructure(descriptor)
        // The 0 is a placeholder. An input duration of 0 looks the same, so presence is read from
        // bit 1, not from the value.
        var input_durationInMonths: Int = 0
        var input_startDate: ZonedDateTime? = null
        var input_endDate: ZonedDateTime? = null
        var input_contractId: String? = null
        var input_status: String? = null
        var input_contractUrl: String? = null
        var input_claimUrl: String? = null
        // One bit per element read from the input
        var seenMask = 0
        var loop = true
        while (loop) {
            // Elements arrive in input order; an unknown index throws UnknownFieldException.
            when (val input = decoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    input_durationInMonths = decoder.decodeIntElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    // start_date and end_date decode through the same nullable timestamp
                    // serializer. A JSON null sets the bit while leaving the value null.
                    input_startDate = decoder.decodeNullableSerializableElement(descriptor, 1, ZonedDateTimeSerializer, input_startDate)
                    seenMask = seenMask or 2
                }
                2 -> {
                    input_endDate = decoder.decodeNullableSerializableElement(descriptor, 2, ZonedDateTimeSerializer, input_endDate)
                    seenMask = seenMask or 4
                }
                3 -> {
                    // The remaining four strings are nullable, and a repeated key overwrites the
                    // earlier value.
                    input_contractId = decoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), input_contractId)
                    seenMask = seenMask or 8
                }
                4 -> {
                    input_status = decoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), input_status)
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    input_contractUrl = decoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), input_contractUrl)
                    seenMask = seenMask or 0x20
                }
                6 -> {
                    input_claimUrl = decoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), input_claimUrl)
                    // claim_url is index 6, so bit 0x40 is the highest. All seven elements present
                    // give 0x7F (127).
                    seenMask = seenMask or 0x40
                }
                else -> throw UnknownFieldException(input)
            }
        }
        // Input with only duration_in_months and end_date ends with seenMask 1 or 4, which is 5,
        // and all other optional fields null.
        decoder.endStructure(descriptor)
        // The serialization constructor checks the mask for missing required elements
        return Warranty(
            seenMask,
            input_durationInMonths,
            input_startDate,
            input_endDate,
            input_contractId,
            input_status,
            input_contractUrl,
            input_claimUrl,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: Warranty) {
        @Suppress("NAME_SHADOWING") val encoder = encoder.beginStructure(descriptor)
        // The class writes the seven elements into the structure opened here, with the same
        // descriptor.
        Warranty.`write$Self`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }
}
