// Uses kotlinx.serialization's plugin-internal helpers, as generated serializers do.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.realestate.serializer

import fr.ixvator.repositories.garnotec.entity.SurroundingProResponse
import fr.ixvator.repositories.garnotec.entity.SurroundingProsResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Reads and writes a SurroundingProsResponse of three optional, nullable elements: event_id and
 * variant as strings, and pros as a list of SurroundingProResponse.
 */
object SurroundingProsResponseSerializer : GeneratedSerializer<SurroundingProsResponse> {
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor =
            PluginGeneratedSerialDescriptor("fr.ixvator.repositories.garnotec.entity.SurroundingProsResponse",
                this@SurroundingProsResponseSerializer, 3)
        // Indexes follow call order: event_id 0, pros 1, variant 2.
        serialDescriptor.addElement("event_id", true)
        serialDescriptor.addElement("pros", true)
        serialDescriptor.addElement("variant", true)
        descriptor = serialDescriptor
    }


    /**
     * No type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * The list serializer comes from entry 1 of SurroundingProsResponse's `$childSerializers`, and
     * is cast without a type check to a list serializer so that nullable can wrap it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = SurroundingProsResponse.`$childSerializers`
        return arrayOf<KSerializer<*>>(StringSerializer.nullable, (lazySerializers[1].value as KSerializer<List<SurroundingProResponse>>).nullable, StringSerializer.nullable)
    }

    /**
     * Decodes until -1. pros reuses the same table entry, passed without the nullable wrapper
     * because the nullable decode call handles null itself.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): SurroundingProsResponse {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        // Read once per call; only entry 1 is used.
        val lazySerializers = SurroundingProsResponse.`$childSerializers`
        // Bit mask of the decoded elements, handed to the serialization constructor
        var seen = 0
        var eventId: String? = null
        var pros: List<SurroundingProResponse>? = null
        var variant: String? = null

        var decodeElementIndex: Int
        var decoding = true
        while (decoding) {
            decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                -1 -> decoding = false
                0 -> {
                    eventId = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer, eventId)
                    seen = seen or 1
                }
                1 -> {
                    // Each list item is decoded by whatever serializer entry 1 carries. An empty
                    // list in the input yields an empty list, not null, and still sets bit 2.
                    pros = beginStructure.decodeNullableSerializableElement(descriptor, 1, lazySerializers[1].value as DeserializationStrategy<List<SurroundingProResponse>>, pros)
                    seen = seen or 2
                }
                2 -> {
                    variant = beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer, variant)
                    // For example, event_id and variant without pros give 1 or 4 = 5.
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        beginStructure.endStructure(descriptor)
        // The mask leads, the element values follow in index order, and the trailing null fills
        // the serialization-marker parameter.
        return SurroundingProsResponse(seen, eventId, pros, variant, null)
    }

    /**
     * Writing is delegated to SurroundingProsResponse's write$Self$GarnoTecRepository, between
     * beginStructure and endStructure.
     */
    override fun serialize(encoder: Encoder, value: SurroundingProsResponse) {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        SurroundingProsResponse.`write$Self$GarnoTecRepository`(value, beginStructure, descriptor)
        beginStructure.endStructure(descriptor)
    }
}
