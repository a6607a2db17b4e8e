/*
 * Converts LocationQuery, a text string plus an optional context list, to and from a
 * kotlinx.serialization structure. deserialize loops on decodeElementIndex, storing each value and
 * OR-ing its bit into a mask, then passes the mask with both values to the model's constructor.
 * Only context takes its serializer from the model's lazily held array. serialize lets the model's
 * write$Self function write the fields inside beginStructure and endStructure.
 */
package app.serialization5

import fr.ixvator.repositories.cityzipcodecompletion.entity.LocationQuery
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Element index 0 maps to mask bit 1 and index 1 to bit 2, following descriptor order.
 */
internal object LocationQuerySerializer : GeneratedSerializer<LocationQuery> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.cityzipcodecompletion.entity.LocationQuery", this, 2).apply {
        addElement("text", isOptional = false)
        addElement("context", isOptional = true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): LocationQuery {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = LocationQuery.`$childSerializers`
        // Loop flag only: it becomes 0 when the decoder returns -1 (DECODE_DONE).
        var index = 1
        var mask = 0
        var text: String? = null
        var context: List<String>? = null
        while (index != 0) {
            val elementIndex = composite.decodeElementIndex(descriptor)
            when (elementIndex) {
                -1 -> {
                    index = 0
                }
                0 -> {
                    text = composite.decodeStringElement(descriptor, 0)
                    // If only text arrives the mask ends as 1; with both elements it becomes 1 or
                    // 2 = 3.
                    mask = mask or 1
                }
                1 -> {
                    // Passing the earlier context as the old value lets a repeated key decode
                    // again over it.
                    context = composite.decodeSerializableElement(descriptor, 1, childSerializers[1].value as DeserializationStrategy<List<String>>, context)
                    mask = mask or 2
                }
                else -> {
                    // Any index other than -1, 0 or 1 stops decoding with UnknownFieldException.
                    throw UnknownFieldException(elementIndex)
                }
            }
        }
        composite.endStructure(descriptor)
        // context stays null and bit 2 clear when the element never appeared; the trailing null
        // fills the serialization marker parameter.
        return LocationQuery(mask, text, context, null)
    }

    /**
     * Order matches the descriptor: StringSerializer for text, the model's entry 1 for context.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer, LocationQuery.`$childSerializers`[1].value
    )

    override fun serialize(encoder: Encoder, value: LocationQuery) {
        val descriptor = descriptor
        val structureEncoder = encoder.beginStructure(descriptor)
        LocationQuery.`write$Self$CityZipcodeCompletionRepository`(value, structureEncoder, descriptor)
        structureEncoder.endStructure(descriptor)
    }
}
