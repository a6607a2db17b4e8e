/*
 * Converts CallByPhoneNumberResponse, a wrapper around an optional list of call items, to and from
 * kotlinx.serialization formats. The list serializer is not built here. It is taken from the
 * class's lazily created $childSerializers array, so the descriptor children and the decoding use
 * the same instance. deserialize records the presence of calls in a one-bit mask and passes it to
 * the class's serialization constructor.
 */
package app.wellaDor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.SerializationConstructorMarker
import fr.ixvator.repositories.wellaDor.internal.entities.CallByPhoneNumberItem
import fr.ixvator.repositories.wellaDor.internal.entities.CallByPhoneNumberResponse

internal object CallByPhoneNumberResponseSerializer : GeneratedSerializer<CallByPhoneNumberResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.wellaDor.internal.entities.CallByPhoneNumberResponse", this, 1).apply {
            addElement("calls", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // .value forces the lazy entry, and .nullable lets calls be an explicit null.
        return arrayOf((CallByPhoneNumberResponse.`$childSerializers`[0].value as KSerializer<Any>).nullable)
    }

    override fun deserialize(decoder: Decoder): CallByPhoneNumberResponse {
        val beginStructure = decoder.beginStructure(descriptor)
        val childSerializers = CallByPhoneNumberResponse.`$childSerializers`
        var calls: Any? = null
        var reading = true
        // 1 when calls appeared in the input, even as null; 0 for an empty object.
        var i = 0
        while (reading) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            if (decodeElementIndex == -1) {
                reading = false
            } else if (decodeElementIndex == 0) {
                // Decoded with the element serializer from the lazy array, with the previous value
                // passed in for a repeated key.
                calls = beginStructure.decodeNullableSerializableElement(descriptor, 0, childSerializers[0].value as KSerializer<Any>, calls)
                i = i or 1
            } else {
                throw UnknownFieldException(decodeElementIndex)
            }
        }
        beginStructure.endStructure(descriptor)
        // An input without calls yields a null list here, not an empty one.
        return CallByPhoneNumberResponse(i, calls as MutableList<CallByPhoneNumberItem>?, null as SerializationConstructorMarker?)
    }

    override fun serialize(encoder: Encoder, value: CallByPhoneNumberResponse) {
        val beginStructure = encoder.beginStructure(descriptor)
        // The class's own write$Self method writes the fields; this object only opens and closes
        // the structure.
        CallByPhoneNumberResponse.`write$Self$WellaDorRepository`(value, beginStructure, descriptor)
        beginStructure.endStructure(descriptor)
    }


    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
