/*
 * Converts AdWellaDorResponse to and from any kotlinx.serialization format by walking a
 * three-element descriptor. deserialize reads elements in whatever order the decoder reports them
 * and records each one seen in a bit mask. It then hands the mask and the values to the class's
 * serialization constructor. serialize delegates the field writing to the class's write$Self
 * method.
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
import kotlinx.serialization.internal.StringSerializer
import fr.ixvator.repositories.wellaDor.internal.entities.AdWellaDorResponse

/**
 * Serializer for AdWellaDorResponse; "phone" is required, and the other two fields are
 * optional and nullable.
 */
internal object AdWellaDorResponseSerializer : GeneratedSerializer<AdWellaDorResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.wellaDor.internal.entities.AdWellaDorResponse", this, 3).apply {
            // The second argument is isOptional; element indexes follow declaration order and must
            // line up with childSerializers and the branches in deserialize.
            addElement("phone", false)
            addElement("original_phone", true)
            addElement("phoneTrackingSessionId", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, StringSerializer.nullable, StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): AdWellaDorResponse {
        val beginStructure = decoder.beginStructure(descriptor)
        var phone: String? = null
        var originalPhone: Any? = null
        var phoneTrackingSessionId: Any? = null
        var reading = true
        // Bit mask of the elements present in the input: 1 for phone, 2 for original_phone, 4 for
        // phoneTrackingSessionId. A payload with only phone and original_phone yields 3.
        var i = 0
        while (reading) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            // -1 is the decoder's end-of-structure signal.
            if (decodeElementIndex == -1) {
                reading = false
            } else if (decodeElementIndex == 0) {
                phone = beginStructure.decodeStringElement(descriptor, 0)
                i = i or 1
            } else if (decodeElementIndex == 1) {
                // The value read so far is passed back in, so a repeated key is decoded against
                // it.
                originalPhone = beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer, originalPhone)
                i = i or 2;
            } else if (decodeElementIndex == 2) {
                phoneTrackingSessionId = beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer, phoneTrackingSessionId);
                i = i or 4;
            } else {
                // Any index outside the descriptor aborts decoding.
                throw UnknownFieldException(decodeElementIndex)
            }
        }
        beginStructure.endStructure(descriptor)
        // Absent optional fields arrive here as null; the mask records which ones were really
        // present.
        return AdWellaDorResponse(i, phone, originalPhone as String?, phoneTrackingSessionId as String?, null as SerializationConstructorMarker?)
    }

    override fun serialize(encoder: Encoder, value: AdWellaDorResponse) {
        val beginStructure = encoder.beginStructure(descriptor)
        AdWellaDorResponse.`write$Self$WellaDorRepository`(value, beginStructure, descriptor)
        beginStructure.endStructure(descriptor)
    }


    /**
     * Empty because the class has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
