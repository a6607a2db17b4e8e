/*
 * Maps UserExtendedGarleVelItemResponse to and from a three-element structure of required strings:
 * subtype, value and description at indices 0, 1 and 2. A single descriptor drives both
 * directions. Deserialize loops over whatever indices the decoder yields, storing each string,
 * then verifies that all three arrived. Serialize emits the three strings in index order between
 * beginStructure and endStructure.
 */
package garlevel.serializers

import com.fenlelia.repository.extendeduserproducerresponsibilityrepository.model.UserExtendedGarleVelItemResponse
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
object UserExtendedGarleVelItemResponseSerializer : GeneratedSerializer<UserExtendedGarleVelItemResponse> {
    /**
     * These three element calls assign indices 0, 1 and 2 in order, and those numbers are
     * hard-coded in both deserialize and serialize.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.fenlelia.repository.extendeduserproducerresponsibilityrepository.model.UserExtendedGarleVelItemResponse") {
        element<String>("subtype")
        element<String>("value")
        element<String>("description")
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): UserExtendedGarleVelItemResponse {
        val composite = decoder.beginStructure(descriptor)
        var resultSubtype: String? = null
        var resultValue: String? = null
        var resultDescription: String? = null
        // Loops until DECODE_DONE. Fields may come in any order and an index seen twice keeps its
        // last value. Any index other than 0, 1 or 2 throws UnknownFieldException, so the
        // descriptor must gain an element before a fourth field can be read.
        loop@ while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> resultSubtype = composite.decodeStringElement(descriptor, index)
                1 -> resultValue = composite.decodeStringElement(descriptor, index)
                2 -> resultDescription = composite.decodeStringElement(descriptor, index)
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Checks run subtype, value, description. For example, input with only value present
        // throws MissingFieldException for subtype and never reaches the description check.
        return UserExtendedGarleVelItemResponse(
            subtype = resultSubtype ?: throw MissingFieldException("subtype", descriptor.serialName),
            value = resultValue ?: throw MissingFieldException("value", descriptor.serialName),
            description = resultDescription ?: throw MissingFieldException("description", descriptor.serialName),
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Endstructure must follow all three writes; omitting it can leave the encoder's structure
     * unterminated.
     */
    override fun serialize(encoder: Encoder, value: UserExtendedGarleVelItemResponse) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.subtype)
        composite.encodeStringElement(descriptor, 1, value.value)
        composite.encodeStringElement(descriptor, 2, value.description)
        composite.endStructure(descriptor)
    }
}
