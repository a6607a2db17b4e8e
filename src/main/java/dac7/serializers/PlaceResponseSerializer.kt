/*
 * Converts PlaceResponse to and from a structure of two required string elements, city and
 * countryCode. serialize hands the work to write$Self between beginStructure and endStructure.
 * deserialize reads elements until DECODE_DONE, tracks which ones appeared in a bit mask, and
 * passes it with both strings to the mask-taking constructor. Dac7FiscalDataDtoSerializer uses
 * this object for its placeOfBirth element.
 */
package dac7.serializers

import com.fenlelia.repositories.dac7repository.entities.PlaceResponse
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
object PlaceResponseSerializer : GeneratedSerializer<PlaceResponse> {
    override val descriptor: SerialDescriptor
    init {
        val serialClassDescImpl = PluginGeneratedSerialDescriptor(
                "com.fenlelia.repositories.dac7repository.entities.PlaceResponse",
                 this, 2)
        // Both elements are marked not optional and are read as non-null strings with
        // decodeStringElement.
        serialClassDescImpl.addElement("city", false)
        serialClassDescImpl.addElement("countryCode", false)
        descriptor = serialClassDescImpl
    }


    override fun serialize(encoder: Encoder, value: PlaceResponse) {
        val output = encoder.beginStructure(descriptor)
        PlaceResponse.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }


    override fun deserialize(decoder: Decoder): PlaceResponse {
        val input = decoder.beginStructure(descriptor)
        // Bit 0 is city and bit 1 is countryCode; only countryCode present gives 2, and both give
        // 3.
        var bitMask0 = 0
        var `city`: String? = null
        var `countryCode`: String? = null
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    `city` = input.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                1 -> {
                    // If a key repeats, the last value read wins.
                    `countryCode` = input.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or (1 shl 1)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return PlaceResponse(bitMask0, `city`, `countryCode`, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Plain, non-nullable string serializers, in descriptor order.
        return arrayOf(String.serializer(), String.serializer())
    }
}
