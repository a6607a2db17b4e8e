/*
 * Converts AddressResponse to and from any kotlinx.serialization format as a structure of three
 * string elements: street, zipCode and city. The descriptor is built once in init and fixes the
 * element names and their indices 0 to 2. serialize, deserialize and childSerializers all rely on
 * that same order. Writing is handed to AddressResponse's own write$Self between beginStructure
 * and endStructure. Reading collects each element into a local and a bit mask, then calls the
 * mask-taking constructor.
 */
package dac7.serializers

import com.fenlelia.repositories.dac7repository.entities.AddressResponse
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
object AddressResponseSerializer : GeneratedSerializer<AddressResponse> {
    override val descriptor: SerialDescriptor
    /**
     * All three elements are added as not optional. Passing this lets the descriptor ask
     * childSerializers for the element types.
     */
    init {
        val serialClassDescImpl = PluginGeneratedSerialDescriptor(
                "com.fenlelia.repositories.dac7repository.entities.AddressResponse",
                 this, 3)
        serialClassDescImpl.addElement("street", false)
        serialClassDescImpl.addElement("zipCode", false)
        serialClassDescImpl.addElement("city", false)
        descriptor = serialClassDescImpl
    }


    override fun serialize(encoder: Encoder, value: AddressResponse) {
        val output = encoder.beginStructure(descriptor)
        AddressResponse.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }


    override fun deserialize(decoder: Decoder): AddressResponse {
        val input = decoder.beginStructure(descriptor)
        // Bit n is set when element n is read; reading only street and city gives 1 or 4 = 5.
        var bitMask0 = 0
        var `street`: String? = null
        var `zipCode`: String? = null
        var `city`: String? = null
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // A repeated key just overwrites the earlier value.
                    `street` = input.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                1 -> {
                    `zipCode` = input.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or (1 shl 1)
                }
                2 -> {
                    `city` = input.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or (1 shl 2)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // The serialization constructor checks the seen-fields mask itself
        return AddressResponse(bitMask0, `street`, `zipCode`, `city`, null)
    }

    /**
     * Same order as the descriptor: entry i here must describe element i.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer(), String.serializer())
    }
}
