/*
 * Serializes and deserializes a Presence with four optional, nullable elements: a Status enum, a
 * text, a last-activity ZonedDateTime and a Boolean. The ZonedDateTime goes through
 * ZonedDateTimeSerializer. deserialize walks the indices the decoder reports, decodes each with
 * the serializer for that index and builds a bitmask of the elements seen. It passes that mask
 * with the four values to the Presence constructor, while serialize leaves field writing to
 * Presence.`write$Self`. childSerializers, the descriptor and the when branches share one index
 * order, so adding or moving an element means editing all three together.
 */
package fr.ixvator.repositories.userinfo.entities

import fr.ixvator.repositories.userinfo.entities.UserCardApiResponse.Presence
import kotlinx.serialization.InternalSerializationApi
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
import serializers7.ZonedDateTimeSerializer
import java.time.ZonedDateTime

@OptIn(InternalSerializationApi::class)
object PresenceSerializer : GeneratedSerializer<Presence> {
    /**
     * The third entry wraps the custom ZonedDateTimeSerializer. deserialize uses the same
     * serializer at index 2, so both paths agree on how the time is represented.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Presence.Status.serializer().nullable,
            String.serializer().nullable,
            ZonedDateTimeSerializer.nullable,
            Boolean.serializer().nullable
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.userinfo.entities." +
                "UserCardApiResponse.Presence", this, 4).apply {
            // Status values are read by the enum's own serializer, so input strings must match its
            // serial names or decoding fails.
            addElement("status", true)
            addElement("presence_text", true)
            addElement("last_activity", true)
            addElement("enabled", true)
        }

    override fun serialize(encoder: Encoder, obj: Presence) {
        encoder.beginStructure(descriptor).run {
            Presence.`write$Self`(obj, this, descriptor)
            endStructure(descriptor)
        }
    }

    override fun deserialize(decoder: Decoder): Presence {
        var bitField1: Int

        return decoder.beginStructure(descriptor).run {
            var status: Presence.Status? = null
            var presence_text: String? = null
            var last_activity: ZonedDateTime? = null
            var enabled: Boolean? = null

            // One bit per element index that was read from the input
            bitField1 = 0

            // Only the DECODE_DONE branch clears this flag, which lets the current pass finish and
            // stops the loop at the while check.
            var repeatLoop = true

            do {
                val idx = decodeElementIndex(descriptor)
                when (idx) {
                    CompositeDecoder.DECODE_DONE -> repeatLoop = false
                    0 -> {
                        status = decodeNullableSerializableElement(descriptor, 0,
                            Presence.Status.serializer(), status)
                        bitField1 = bitField1 or 1
                    }
                    1 -> {
                        presence_text = decodeNullableSerializableElement(descriptor, 1,
                            String.serializer(), presence_text)
                        bitField1 = bitField1 or 2
                    }
                    2 -> {
                        // An explicit null here skips ZonedDateTimeSerializer, leaving
                        // last_activity null while still setting bit 4.
                        last_activity = decodeNullableSerializableElement(descriptor, 2,
                            ZonedDateTimeSerializer, last_activity)
                        bitField1 = bitField1 or 4
                    }
                    3 -> {
                        enabled = decodeNullableSerializableElement(descriptor, 3,
                            Boolean.serializer(), enabled)
                        bitField1 = bitField1 or 8
                    }
                    else -> throw UnknownFieldException(idx)
                }
            } while (repeatLoop)
            endStructure(descriptor)
            // For example, input with status and enabled gives bitField1 = 1 or 8 = 9, leaving
            // presence_text and last_activity null.
            Presence(bitField1, status, presence_text, last_activity, enabled, null)
        }
    }
}
