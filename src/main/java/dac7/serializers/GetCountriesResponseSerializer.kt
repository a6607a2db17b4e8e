/*
 * Converts GetCountriesResponse to and from a structure holding two nested objects, each optional
 * and nullable. Element 0, velneTor, is read with VelneTorSerializer, and element 1, placeOfBirth,
 * with PlaceOfBirthSerializer; each of those in turn reads a single countryCodes list. serialize
 * defers to write$Self between beginStructure and endStructure. deserialize reads elements until
 * DECODE_DONE, then builds the object from the two values and a presence mask.
 */
package dac7.serializers

import com.fenlelia.repositories.dac7repository.entities.VelneTor
import com.fenlelia.repositories.dac7repository.entities.GetCountriesResponse
import com.fenlelia.repositories.dac7repository.entities.PlaceOfBirth
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for GetCountriesResponse, combining optional velneTor and placeOfBirth objects.
 */
@InternalSerializationApi
object GetCountriesResponseSerializer : GeneratedSerializer<GetCountriesResponse> {
    override val descriptor: SerialDescriptor
    init {
        // The indices 0 and 1 set here must line up with the when branches and with
        // childSerializers.
        val serialClassDescImpl = PluginGeneratedSerialDescriptor(
                "com.fenlelia.repositories.dac7repository.entities.GetCountriesResponse",
                 this, 2)
        serialClassDescImpl.addElement("velneTor", true)
        serialClassDescImpl.addElement("placeOfBirth", true)
        descriptor = serialClassDescImpl
    }


    override fun serialize(encoder: Encoder, value: GetCountriesResponse) {
        val output = encoder.beginStructure(descriptor)
        GetCountriesResponse.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }


    override fun deserialize(decoder: Decoder): GetCountriesResponse {
        val input = decoder.beginStructure(descriptor)
        // Only placeOfBirth present gives 1 shl 1 = 2; both present give 3.
        var bitMask0 = 0
        var `velneTor`: VelneTor? = null
        var `placeOfBirth`: PlaceOfBirth? = null
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // A velneTor whose own body is empty still sets bit 0 here, since the bit
                    // records the key, not its content.
                    `velneTor` = input.decodeNullableSerializableElement(descriptor, 0, VelneTorSerializer, `velneTor`)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                1 -> {
                    `placeOfBirth` = input.decodeNullableSerializableElement(descriptor, 1, PlaceOfBirthSerializer, `placeOfBirth`)
                    bitMask0 = bitMask0 or (1 shl 1)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return GetCountriesResponse(bitMask0, `velneTor`, `placeOfBirth`, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Both nested serializers are wrapped with .nullable to match the nullable elements.
        return arrayOf(VelneTorSerializer.nullable, PlaceOfBirthSerializer.nullable)
    }
}
