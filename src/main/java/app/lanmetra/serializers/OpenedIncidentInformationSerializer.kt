/*
 * Reads and writes OpenedIncidentInformation, six required elements: four strings, one boolean and
 * a date-time. deserialize loops over the indices the decoder returns, decodes each element by its
 * own type, and sets bits 1 to 32 in a mask so the constructor gets every value along with a
 * record of which ones appeared. The date-time goes through ZonedDateTimeSerializer with a
 * null-tolerant call, so that key must be present but its value may be null. serialize opens a
 * structure, hands field writing to OpenedIncidentInformation's own function, and closes it.
 */
package app.lanmetra.serializers

import serializers7.ZonedDateTimeSerializer
import fr.ixvator.repositories.lanmetra.entities.OpenedIncidentInformation
import java.time.ZonedDateTime
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object OpenedIncidentInformationSerializer :
    GeneratedSerializer<OpenedIncidentInformation> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.lanmetra.entities.OpenedIncidentInformation",
            this,
            6
        ).apply {
            addElement("label", isOptional = false)
            addElement("buyer_name", isOptional = false)
            addElement("buyer_message", isOptional = false)
            addElement("description_required", isOptional = false)
            addElement("dispute_opening_message_key", isOptional = false)
            // Although it is declared required, this element's value is nullable; isOptional set
            // to false refers to the key, not to its value.
            addElement("dispute_openable_after_time", isOptional = false)
        }

    override fun typeParametersSerializers() = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(
        decoder: Decoder,
    ): OpenedIncidentInformation {
        val structure = decoder.beginStructure(descriptor)
        var bitMask = 0
        var label: String? = null
        var buyerName: String? = null
        var buyerMessage: String? = null
        // A boolean local cannot be left null, so it starts at false; the mask, not this value,
        // shows whether description_required was read.
        var descriptionRequired = false
        var disputeOpeningMessageKey: String? = null
        var disputeOpenableAfterTime: ZonedDateTime? = null
        var index = 0
        // The labelled loop exits through break@decoding when the decoder returns -1, with the
        // same effect as a flag-controlled loop.
        decoding@ while (true) {
            index = structure.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    break@decoding
                }

                0 -> {
                    // Each string element is read with decodeStringElement, which gives no way to
                    // store a null.
                    label = structure.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 1
                }

                1 -> {
                    buyerName = structure.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 2
                }

                2 -> {
                    buyerMessage = structure.decodeStringElement(descriptor, 2)
                    bitMask = bitMask or 4
                }

                3 -> {
                    // decodeBooleanElement reads the flag directly, with no null path.
                    descriptionRequired = structure.decodeBooleanElement(descriptor, 3)
                    bitMask = bitMask or 8
                }

                4 -> {
                    disputeOpeningMessageKey = structure.decodeStringElement(descriptor, 4)
                    bitMask = bitMask or 16
                }

                5 -> {
                    val deserializer: DeserializationStrategy<ZonedDateTime?> =
                        ZonedDateTimeSerializer
                    // decodeNullableSerializableElement accepts an explicit null, and
                    // ZonedDateTimeSerializer is used only for a present value; the earlier value
                    // is passed in case the key repeats.
                    disputeOpenableAfterTime =
                        structure.decodeNullableSerializableElement(
                            descriptor,
                            5,
                            deserializer,
                            disputeOpenableAfterTime
                        )
                    // Bit values run 1, 2, 4, 8, 16, 32 by index; full input gives 63, and input
                    // without buyer_message gives 59.
                    bitMask = bitMask or 32
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure closes the object opened by beginStructure before the result is built.
        structure.endStructure(descriptor)
        // The mask of seen fields lets the constructor check required ones.
        return OpenedIncidentInformation(
            bitMask,
            label,
            buyerName,
            buyerMessage,
            descriptionRequired,
            disputeOpeningMessageKey,
            disputeOpenableAfterTime,
            null
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Order matches indices 0 to 5; only the last entry is nullable, matching the one field
        // that may hold null.
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            String.serializer(),
            ZonedDateTimeSerializer.nullable
        )
    }

    override fun serialize(encoder: Encoder, value: OpenedIncidentInformation) {
        val structure = encoder.beginStructure(descriptor)
        // OpenedIncidentInformation's own function writes all six elements into the open
        // structure.
        OpenedIncidentInformation.`write$Self$LanmeTraRepository_release`(value, structure, descriptor)
        structure.endStructure(descriptor)
    }
}
