/*
 * Converts PredefinedMessage to and from encoded form through the kotlinx.serialization Encoder
 * and Decoder API. The descriptor lists three optional string fields, key, label and substitution,
 * at indices 0 to 2. childSerializers gives each field a nullable string serializer in that order,
 * and deserialize dispatches on the same indices. Reading loops over element indices until
 * DECODE_DONE and then builds the entity. Writing hands the fields to the entity's write$Self
 * between beginStructure and endStructure.
 */
package app.payloads

import fr.ixvator.repositories.predefinedmessages.entities.PredefinedMessage
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object PredefinedMessageSerializer : GeneratedSerializer<PredefinedMessage> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.predefinedmessages.entities.PredefinedMessage", this, 3).also {
            // The true flag marks each element optional, so input may omit it.
            it.addElement("key", true)
            it.addElement("label", true)
            it.addElement("substitution", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): PredefinedMessage {
        // Bit mask of the elements read; the constructor applies defaults for the others
        var seen = 0
        var key: String? = null
        var label: String? = null
        var substitution: String? = null
        decoder.beginStructure(descriptor).let { compositeDecoder ->
            var done = false
            while (!done) {
                // Indices 0 to 2 match the descriptor order; any other index throws
                // UnknownFieldException.
                when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> done = true
                    0 -> {
                        // A null in the input is accepted here, since all three fields decode
                        // through the nullable element call.
                        key = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, key)
                        // Example: input holding only key and substitution leaves seen at 1 or 4 =
                        // 5, so the 2 bit for label stays clear.
                        seen = seen or 1
                    }
                    1 -> {
                        label = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, label)
                        seen = seen or 2
                    }
                    2 -> {
                        substitution = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, substitution)
                        seen = seen or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            compositeDecoder.endStructure(descriptor)
        }
        return PredefinedMessage(seen, key, label, substitution, null)
    }

    override fun serialize(encoder: Encoder, value: PredefinedMessage) {
        encoder.beginStructure(descriptor).also {
            PredefinedMessage.`write$Self`(value, it, descriptor)
            it.endStructure(descriptor)
        }
    }
}
