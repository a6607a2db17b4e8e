/*
 * Reads and writes ExtendedGarleVelItemResponse as a structure of two required strings, subtype at
 * index 0 and description at index 1. The descriptor built once on the object supplies both the
 * serial name and the index mapping shared by deserialize and serialize. Decoding collects each
 * element into a nullable local as it arrives, then checks that both were present before
 * constructing the response.
 */
package garlevel.serializers

import com.fenlelia.repository.extendeduserproducerresponsibilityrepository.model.ExtendedGarleVelItemResponse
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
object ExtendedGarleVelItemResponseSerializer : GeneratedSerializer<ExtendedGarleVelItemResponse> {
    /**
     * Index order comes from the order of these element calls, so the numbers in deserialize and
     * serialize depend on keeping subtype first and description second.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.fenlelia.repository.extendeduserproducerresponsibilityrepository.model.ExtendedGarleVelItemResponse") {
        element<String>("subtype")
        element<String>("description")
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): ExtendedGarleVelItemResponse {
        val composite = decoder.beginStructure(descriptor)
        var resultSubtype: String? = null
        var resultDescription: String? = null
        // Element order in the input does not matter: description arriving before subtype fills
        // the same locals. A repeated index overwrites the previous value, and an unexpected index
        // throws UnknownFieldException.
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> resultSubtype = composite.decodeStringElement(descriptor, index)
                1 -> resultDescription = composite.decodeStringElement(descriptor, index)
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // The null checks run in argument order, so input missing both fields reports subtype
        // first. Input missing only description reports description, naming this descriptor's
        // serial name.
        return ExtendedGarleVelItemResponse(
            subtype = resultSubtype ?: throw MissingFieldException("subtype", descriptor.serialName),
            description = resultDescription ?: throw MissingFieldException("description", descriptor.serialName),
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Writes elements by index in a fixed order, 0 then 1, and closes the structure so the encoder
     * can finish it.
     */
    override fun serialize(encoder: Encoder, value: ExtendedGarleVelItemResponse) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.subtype)
        composite.encodeStringElement(descriptor, 1, value.description)
        composite.endStructure(descriptor)
    }
}
