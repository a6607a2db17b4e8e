/*
 * Converts ParcelResponse, whose only element is a required sent_at date-time, through
 * kotlinx.serialization. deserialize reads indices until the decoder is done, decodes sent_at with
 * ZonedDateTimeSerializer, sets bit 1 in a mask, and passes the mask and the value to
 * ParcelResponse's constructor. serialize delegates field output to ParcelResponse's own write
 * function inside an opened structure.
 */
package app.lanmetra.serializers

import serializers7.ZonedDateTimeSerializer
import fr.ixvator.repositories.lanmetra.entities.ParcelResponse
import java.time.ZonedDateTime
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ParcelResponseSerializer :
    GeneratedSerializer<ParcelResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.lanmetra.entities.ParcelResponse",
            this,
            1
        ).apply {
            // The single element is required, so an input without sent_at leaves mask bit 1 unset.
            addElement("sent_at", isOptional = false)
        }

    override fun typeParametersSerializers() = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(
        decoder: Decoder,
    ): ParcelResponse {
        val structure = decoder.beginStructure(descriptor)
        var flag = true
        var bitMask0 = 0
        var field_sentAt: ZonedDateTime? = null
        while (flag) {
            // The index is bound inside the when so the exception branch can report the exact
            // unknown index.
            when (val index = structure.decodeElementIndex(descriptor)) {
                -1 -> flag = false
                0 -> {
                    // The cast only fits ZonedDateTimeSerializer to the generic decode call; it
                    // does not make the element nullable.
                    val deserializer0 =
                        ZonedDateTimeSerializer as DeserializationStrategy<ZonedDateTime?>
                    // The result is cast to a non-null ZonedDateTime, so a null decoded value
                    // would throw at this cast.
                    field_sentAt =
                        structure.decodeSerializableElement<ZonedDateTime?>(
                            descriptor,
                            0,
                            deserializer0,
                            field_sentAt
                        ) as ZonedDateTime
                    // Bit 1 is the only bit in use: complete input gives 1 and input without
                    // sent_at gives 0.
                    bitMask0 = bitMask0 or 1
                }

                else -> throw UnknownFieldException(index)
            }
        }
        structure.endStructure(descriptor)
        // The mask of seen fields lets the constructor check required ones.
        return ParcelResponse(bitMask0, field_sentAt, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // One non-null entry, matching the single required element at index 0.
        return arrayOf(ZonedDateTimeSerializer)
    }

    override fun serialize(encoder: Encoder, value: ParcelResponse) {
        val structure = encoder.beginStructure(descriptor)
        // ParcelResponse's own function writes sent_at between beginStructure and endStructure.
        ParcelResponse.`write$Self$LanmeTraRepository_release`(value, structure, descriptor)
        structure.endStructure(descriptor)
    }
}
