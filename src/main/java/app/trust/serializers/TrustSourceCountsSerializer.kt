/*
 * Converts a TrustSourceCounts value to and from a structured format with two optional, nullable
 * Int elements: MEMBER at index 0 and AUTOMATIC at index 1. Decoding loops over the reported
 * indices until -1, stores each value in a local Int?, and builds the model from both. Encoding
 * wraps the model's `write$Self$TrustRepository` between a begin and an end of the structure.
 */
package app.trust.serializers

import fr.ixvator.repositories.trust.api.common.model.TrustSourceCounts
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object TrustSourceCountsSerializer : GeneratedSerializer<TrustSourceCounts> {
    /**
     * Both elements are optional, so input with neither key yields a TrustSourceCounts with both
     * values null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.trust.api.common.model.TrustSourceCounts", this, 2).apply {
            addElement("MEMBER", true)
            addElement("AUTOMATIC", true)
        }

    /**
     * The type has no type parameters, hence the empty array.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): TrustSourceCounts {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var member: Int? = null
        var automatic: Int? = null
        // MEMBER sets bit 0x1 and AUTOMATIC sets 0x2, so reading both gives 0x3.
        var seenElementMask: Int = 0
        var shouldContinue: Boolean = true
        // -1 is the value of CompositeDecoder.DECODE_DONE, the decoder's signal that no elements
        // remain. Any index other than -1, 0 or 1 throws UnknownFieldException.
        while (shouldContinue) {
            val element = composite.decodeElementIndex(descriptor)
            when (element) {
                -1 -> shouldContinue = false
                0 -> {
                    // A repeated MEMBER key overwrites the earlier value, and an explicit null is
                    // stored as null.
                    val decoded = composite.decodeNullableSerializableElement(descriptor = descriptor, index = 0, deserializer = IntSerializer, previousValue = member)
                    member = decoded
                    seenElementMask = seenElementMask or 0x1
                }
                1 -> {
                    val decoded = composite.decodeNullableSerializableElement(descriptor = descriptor, index = 1, deserializer = IntSerializer, previousValue = automatic)
                    automatic = decoded
                    seenElementMask = seenElementMask or 0x2
                }
                else -> throw UnknownFieldException(element)
            }
        }
        composite.endStructure(descriptor)
        return TrustSourceCounts(member = member, automatic = automatic)
    }

    /**
     * The two entries follow descriptor order: MEMBER first, AUTOMATIC second.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val memberSerializer: KSerializer<Int?> = IntSerializer.nullable
        val automaticSerializer: KSerializer<Int?> = IntSerializer.nullable
        return arrayOf(memberSerializer, automaticSerializer)
    }

    /**
     * Opens the structure, lets the model write its own elements, then closes it.
     */
    override fun serialize(encoder: Encoder, value: TrustSourceCounts) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        TrustSourceCounts.`write$Self$TrustRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
