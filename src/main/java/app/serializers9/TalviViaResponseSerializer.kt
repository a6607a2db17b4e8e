/*
 * Converts TalviViaResponse, whose only element is an optional, nullable contact_form, to and from
 * kotlinx.serialization formats. Deserialize passes the nested object to
 * TalviViaContactResponseSerializer, so the contact form and its field list are decoded through
 * that serializer. It then builds the result through the class's serialization constructor with a
 * one-bit mask. Serialize hands element writing to the class's
 * write$Self$RealEstateTalviViaRepository method.
 */
package app.serializers9

import fr.ixvator.repositories.realestatelongerform.entities.TalviViaContactResponse
import fr.ixvator.repositories.realestatelongerform.entities.TalviViaResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object TalviViaResponseSerializer : GeneratedSerializer<TalviViaResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.realestatelongerform.entities.TalviViaResponse", this, 1).apply {
        addElement("contact_form", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Uses the nested serializer object directly, wrapped as nullable to match the descriptor
        // element.
        return arrayOf<KSerializer<*>>(TalviViaContactResponseSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): TalviViaResponse {
        val input = decoder.beginStructure(descriptor)
        // Bitmask of the decoded elements, checked by the deserialization constructor
        var seen = 0
        var contactForm: TalviViaContactResponse? = null
        while (true) {
            val index = input.decodeElementIndex(descriptor)
            if (index == -1) {
                break
            }
            when (index) {
                 0 -> {
                     // The cast only changes the static type; an explicit null gives contactForm =
                     // null with bit 1 set, and an absent key leaves both untouched.
                     contactForm = input.decodeNullableSerializableElement(descriptor, index, TalviViaContactResponseSerializer as KSerializer<TalviViaContactResponse?>, contactForm)
                     seen = seen or 1
                 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // seen = 0 lets the constructor use the property's default for contact_form.
        return TalviViaResponse(seen, contactForm, null)
    }

    override fun serialize(encoder: Encoder, value: TalviViaResponse): Unit {
        val output = encoder.beginStructure(descriptor)
        TalviViaResponse.`write$Self$RealEstateTalviViaRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
