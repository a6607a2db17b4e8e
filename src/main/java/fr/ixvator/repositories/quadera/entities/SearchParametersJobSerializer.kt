/*
 * Serializer for a job entry that holds a single title, which may be null but must be present as a
 * key. Encoding always writes the title, producing an explicit null when there is none. Decoding
 * records in a bit flag whether the title key was seen.
 */
package fr.ixvator.repositories.quadera.entities

import fr.ixvator.repositories.quadera.entities.ProfileEntity.Candidate.SearchParameters
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Serializer for [SearchParameters.Job].
 */
@OptIn(ExperimentalSerializationApi::class)
object SearchParametersJobSerializer : KSerializer<SearchParameters.Job> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("fr.ixvator.repositories.quadera.entities.ProfileEntity.Candidate.SearchParameters.Job") {
        // Nullable yet non-optional: the key is required even though its value may be null.
        element("title", String.serializer().nullable.descriptor, isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: SearchParameters.Job) {
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.title)
        }
    }

    override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
        var title: String? = null
        // Bit 0 records that title was read, because the null-initialised variable alone cannot
        // tell an absent key from an explicit null.
        var flag = 0
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    break
                }
                0b0000 -> {
                    // Input with title set to null sets the flag and yields Job(null). An empty
                    // object leaves the flag at 0 and throws MissingFieldException after the loop.
                    title = decodeNullableSerializableElement(descriptor, index, String.serializer(), title)
                    flag = flag or 0b00000001
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // "title" is a required element
        if ((flag and 0b00000001) == 0) throw MissingFieldException("title", descriptor.serialName)
        SearchParameters.Job(title)
    }
}
