/*
 * Converts SenderData to and from kotlinx.serialization formats by hand, using the library's
 * internal descriptor and serializer classes, which the file-level suppression and opt-in make
 * reachable. The descriptor fixes eight element names and their indices. childSerializers lists
 * one serializer per index in that same order, and deserialize reads elements by those indices
 * into untyped locals before building SenderData. Encoding is handed to SenderData's own write
 * function between beginStructure and endStructure, so both directions rely on the same element
 * indices.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.zalroren.serialization

import fr.ixvator.repositories.zalroren.entity.ZalroRenPhoneData
import fr.ixvator.repositories.zalroren.entity.SenderData
import fr.ixvator.repositories.zalroren.entity.SmartLeads
import fr.ixvator.repositories.zalroren.entity.SmartLeadsSerializer
import kotlinx.serialization.InternalSerializationApi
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

object SenderDataSerializer : GeneratedSerializer<SenderData> {
    /**
     * Element indices follow the addElement order, so name is 0 and phone_number is 7. The second
     * argument marks whether an element may be absent from input, and only name and body are
     * marked as not optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.zalroren.entity.SenderData", this, 8).apply {
            addElement("name", false)
            addElement("body", false)
            addElement("email", true)
            addElement("attachment_id", true)
            addElement("attachment_as_default", true)
            addElement("search_criteria", true)
            addElement("template_id", true)
            addElement("phone_number", true)
        }

    /**
     * The order must match the descriptor indices, because formats pick a child serializer by
     * element index. Every entry is wrapped as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf(
            stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable,
            stringSerializer.nullable, BooleanSerializer.nullable,
            SmartLeadsSerializer.nullable, stringSerializer.nullable,
            ZalroRenPhoneDataSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): SenderData {
        val descriptor = descriptor
        val beginStructure = decoder.beginStructure(descriptor)
        var reading: Boolean
        var updatedFields: Int
        // This is a bit mask of the elements read so far, with bit value 1 shl index for each
        // element. For example, input holding name (index 0) and email (index 2) gives 1 or 4 = 5.
        var seenFields = 0
        // The locals are typed Any? so each can be passed back to the decoder as the previous
        // value. Each is cast to its real type only when SenderData is built.
        var attachmentId = null as Any?
        var email = null as Any?
        var name = null as Any?
        var phoneNumber = null as Any?
        var body = null as Any?
        var attachmentAsDefault = null as Any?
        var templateId = null as Any?
        var searchCriteria = null as Any?
        reading = true
        while (reading) {
            // Formats may return indices in any order and may skip absent elements. The value -1
            // is the decoder's done marker and ends the loop.
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                -1 -> reading = false
                0 -> {
                    updatedFields = seenFields or 1
                    // Passing the current value as the previous value lets a key that appears
                    // again reuse what was decoded for it before.
                    name = beginStructure.decodeNullableSerializableElement(
                        descriptor, 0,
                        StringSerializer, name
                    )
                    seenFields = updatedFields
                }

                1 -> {
                    updatedFields = seenFields or 2
                    body = beginStructure.decodeNullableSerializableElement(
                        descriptor, 1,
                        StringSerializer, body
                    )
                    seenFields = updatedFields
                }

                2 -> {
                    updatedFields = seenFields or 4
                    email = beginStructure.decodeNullableSerializableElement(
                        descriptor, 2,
                        StringSerializer, email
                    )
                    seenFields = updatedFields
                }

                3 -> {
                    updatedFields = seenFields or 8
                    attachmentId = beginStructure.decodeNullableSerializableElement(
                        descriptor, 3,
                        StringSerializer, attachmentId
                    )
                    seenFields = updatedFields
                }

                4 -> {
                    updatedFields = seenFields or 16
                    attachmentAsDefault = beginStructure.decodeNullableSerializableElement(
                        descriptor, 4,
                        BooleanSerializer, attachmentAsDefault
                    )
                    seenFields = updatedFields
                }

                5 -> {
                    updatedFields = seenFields or 32
                    searchCriteria = beginStructure.decodeNullableSerializableElement(
                        descriptor, 5,
                        SmartLeadsSerializer, searchCriteria
                    )
                    seenFields = updatedFields
                }

                6 -> {
                    updatedFields = seenFields or 64
                    templateId = beginStructure.decodeNullableSerializableElement(
                        descriptor, 6,
                        StringSerializer, templateId
                    )
                    seenFields = updatedFields
                }

                7 -> {
                    updatedFields = seenFields or 128
                    phoneNumber = beginStructure.decodeNullableSerializableElement(
                        descriptor, 7,
                        ZalroRenPhoneDataSerializer, phoneNumber
                    )
                    seenFields = updatedFields
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // endStructure runs only after every element index has been consumed, letting the format
        // finish reading the object before SenderData is constructed.
        beginStructure.endStructure(descriptor)
        // The presence mask goes first, so SenderData receives which elements were actually read.
        // The trailing argument is always passed as null here.
        return SenderData(
            seenFields,
            name as String?,
            body as String?,
            email as String?,
            attachmentId as String?,
            attachmentAsDefault as Boolean?,
            searchCriteria as SmartLeads?,
            templateId as String?,
            phoneNumber as ZalroRenPhoneData?,
            null
        )
    }

    /**
     * Writing of the fields is delegated to SenderData's static write function. This method only
     * opens and closes the structure around that call.
     */
    override fun serialize(encoder: Encoder, value: SenderData) {
        val descriptor = descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        SenderData.`write$Self$ZalroRenRepository`(value, beginStructure, descriptor)
        beginStructure.endStructure(descriptor)
    }

    /**
     * SenderData takes no type arguments here, so the shared empty serializer array is returned.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
