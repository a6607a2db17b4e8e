// The plugin's descriptor and string serializer are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package drasanix.serializers

import fr.ixvator.features.drasanix.entities.GetReturnAddressResponse

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException

import kotlinx.serialization.descriptors.SerialDescriptor

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

import kotlinx.serialization.UnknownFieldException

/**
 * Encodes and decodes GetReturnAddressResponse as a structure holding one required string element,
 * address, at index 0.
 */
@OptIn(InternalSerializationApi::class)
internal object GetReturnAddressResponseSerializer : GeneratedSerializer<GetReturnAddressResponse> {

    /**
     * Declares a single element; this serializer is passed in so the descriptor can take element
     * descriptors from childSerializers, which must therefore list them in index order.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "fr.ixvator.features.drasanix.entities.GetReturnAddressResponse",
            this,
            1
        ).apply {
            // The false marks address as not optional, and deserialize enforces this by throwing
            // when the field never arrives.
            addElement("address", false)
        }

    override fun serialize(encoder: Encoder, value: GetReturnAddressResponse) {
        return encoder.beginStructure(descriptor).apply {
            // Writes the address as element 0 of the open structure; endStructure must follow so
            // the format can close it.
            encodeStringElement(descriptor, 0, value.address)
        }.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 0 maps to StringSerializer, matching the address element declared in the
        // descriptor.
        return arrayOf(StringSerializer)
    }

    override fun deserialize(decoder: Decoder): GetReturnAddressResponse {
        val dec = decoder.beginStructure(descriptor)
        var addressStr: String? = null
        // Reads elements in whatever order the decoder reports them, and if index 0 arrives twice,
        // the later value overwrites the earlier one.
        while (true) {

            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> addressStr = dec.decodeStringElement(descriptor, 0)
                else -> throw UnknownFieldException(index)
            }
        }

        // Closes the structure after the loop and before building the result, so the decoder
        // finishes reading this object first.
        dec.endStructure(descriptor)
        // If index 0 was never decoded, addressStr is still null and MissingFieldException reports
        // the field name together with this serial name.
        return GetReturnAddressResponse(
            address = addressStr ?: throw MissingFieldException("address", descriptor.serialName)
        )
    }
}
