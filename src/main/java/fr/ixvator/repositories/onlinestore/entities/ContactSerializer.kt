/*
 * Reads and writes the Contact part of an OnlineStoreResponse: two nullable strings ("email",
 * "phone") and two nullable booleans ("hide_phone", "hide_contact_form"). Every element is
 * optional. Decoding fills locals that start as null, marks each element found with its own bit
 * (1, 2, 4 or 8), and builds the Contact from the mask and the four values. Encoding opens the
 * structure and delegates the field writes to the entity's
 * `write$Self$OnlineStoreRepository_release` before closing it. The element order declared in the
 * descriptor drives every index used below.
 */
package fr.ixvator.repositories.onlinestore.entities

import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.Contact
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ContactSerializer : GeneratedSerializer<OnlineStoreResponse.Contact> {
    /**
     * The serial names carry underscores, so "hide_phone" and "hide_contact_form" must appear
     * exactly like that in the input. The locals hidePhone and hideContactForm are only how this
     * code names them.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.Contact",
            this,
            4
        ).apply {
            addElement("email", true)
            addElement("phone", true)
            addElement("hide_phone", true)
            addElement("hide_contact_form", true)
        }

    /**
     * The order here must follow the descriptor: two string serializers for indices 0 and 1, then
     * two boolean serializers for indices 2 and 3.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable,
        BooleanSerializer.nullable,
        BooleanSerializer.nullable,
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): OnlineStoreResponse.Contact {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var email: String? = null
        var phone: String? = null
        var hidePhone: Boolean? = null
        var hideContactForm: Boolean? = null
        // One bit per element that was present in the input
        var seenFields = 0
        var decode = true
        while (decode) {
            // For input with "email" and "hide_phone" only, the indices 0 and 2 set bits 1 and 4,
            // giving seenFields = 5. phone and hideContactForm stay null.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> decode = false
                0 -> {
                    email = compositeDecoder
                        .decodeNullableSerializableElement(descriptor, index, StringSerializer, email)
                    seenFields = seenFields or 1
                }
                1 -> {
                    phone = compositeDecoder
                        .decodeNullableSerializableElement(descriptor, index, StringSerializer, phone)
                    seenFields = seenFields or 2
                }
                // A JSON null under "hide_phone" still sets bit 4 while leaving hidePhone null.
                // The mask therefore tells an absent key apart from an explicit null.
                2 -> {
                    hidePhone = compositeDecoder
                        .decodeNullableSerializableElement(descriptor, index, BooleanSerializer, hidePhone)
                    seenFields = seenFields or 4
                }
                3 -> {
                    hideContactForm = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        BooleanSerializer,
                        hideContactForm
                    )
                    seenFields = seenFields or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The constructor takes the mask first, then email, phone, hidePhone and hideContactForm
        // in element order, then null.
        return OnlineStoreResponse.Contact(
            seenFields,
            email,
            phone,
            hidePhone,
            hideContactForm,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: OnlineStoreResponse.Contact) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Fields are written through the structure opened on the previous line, which is closed
        // right after.
        Contact.`write$Self$OnlineStoreRepository_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
