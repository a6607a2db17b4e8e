/*
 * Converts ExtendedGarleVelItemBody to and from any kotlinx.serialization format as a two-element
 * structure of subtype and value. The descriptor fixes each element's index and serial name.
 * Deserialize accepts elements in whatever order the decoder reports them and builds the object
 * once the structure ends. Serialize always writes index 0 and then index 1. Both fields are
 * required strings.
 */
package garlevel.serializers

import com.fenlelia.repository.extendeduserproducerresponsibilityrepository.model.ExtendedGarleVelItemBody
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object ExtendedGarleVelItemBodySerializer : GeneratedSerializer<ExtendedGarleVelItemBody> {
    /**
     * Element order here defines indices 0 and 1 used below, so reordering these lines would swap
     * subtype and value in both directions.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.fenlelia.repository.extendeduserproducerresponsibilityrepository.model.ExtendedGarleVelItemBody") {
        element<String>("subtype")
        element<String>("value")
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): ExtendedGarleVelItemBody {
        val composite = decoder.beginStructure(descriptor)
        var resultSubtype: String? = null
        var resultValue: String? = null
        // Reads until DECODE_DONE. If the decoder reports an index twice the later string wins,
        // and any index outside 0..1 throws UnknownFieldException.
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> resultSubtype = composite.decodeStringElement(descriptor, index)
                1 -> resultValue = composite.decodeStringElement(descriptor, index)
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // A field never decoded is still null and throws MissingFieldException with its name, so
        // input carrying only subtype fails on value.
        return ExtendedGarleVelItemBody(
            subtype = resultSubtype ?: throw MissingFieldException("subtype", descriptor.serialName),
            value = resultValue ?: throw MissingFieldException("value", descriptor.serialName),
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: ExtendedGarleVelItemBody) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.subtype)
        composite.encodeStringElement(descriptor, 1, value.value)
        composite.endStructure(descriptor)
    }
}
