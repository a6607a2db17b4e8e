/*
 * Converts SaveTinRequest to and from a structure with a single required string element, tin.
 * serialize wraps write$Self in one structure. deserialize loops until DECODE_DONE, then passes
 * the read value and a presence flag to SaveTinRequest's mask-taking constructor.
 */
package dac7.serializers

import com.fenlelia.repositories.dac7repository.entities.SaveTinRequest
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@InternalSerializationApi
object SaveTinRequestSerializer : GeneratedSerializer<SaveTinRequest> {
    override val descriptor: SerialDescriptor
    init {
        val serialClassDescImpl = PluginGeneratedSerialDescriptor(
                "com.fenlelia.repositories.dac7repository.entities.SaveTinRequest",
                 this, 1)
        // Not optional, so a present tin must be a non-null string; it is read with
        // decodeStringElement.
        serialClassDescImpl.addElement("tin", false)
        descriptor = serialClassDescImpl
    }


    override fun serialize(encoder: Encoder, value: SaveTinRequest) {
        val output = encoder.beginStructure(descriptor)
        SaveTinRequest.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }


    override fun deserialize(decoder: Decoder): SaveTinRequest {
        val input = decoder.beginStructure(descriptor)
        var bitMask0 = 0
        var `tin`: String? = null
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    `tin` = input.decodeStringElement(descriptor, 0)
                    // With one element the mask is 0 when tin was never read and 1 once it was; a
                    // missing tin reaches the constructor as null with mask 0.
                    bitMask0 = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return SaveTinRequest(bitMask0, `tin`, null)
    }

    /**
     * Index 0 matches the single descriptor element.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer())
    }
}
