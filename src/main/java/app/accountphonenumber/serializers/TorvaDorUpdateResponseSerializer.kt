/*
 * Encodes and decodes a phone number update response whose only field is an optional, nullable
 * redirect_uri string. Encoding opens a structure and lets the response type write its own fields;
 * decoding reads element indices until done and builds a presence bit mask. That mask goes to the
 * response's serialization constructor with the decoded value.
 */
package app.accountphonenumber.serializers

import fr.ixvator.repositories.accountphonenumber.internal.entities.requestphonenumberupdate.TorvaDorUpdateResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.KSerializer

@OptIn(InternalSerializationApi::class)
object TorvaDorUpdateResponseSerializer :
    GeneratedSerializer<TorvaDorUpdateResponse> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.accountphonenumber.internal.entities.requestphonenumberupdate.TorvaDorUpdateResponse", this, 1).apply {
            // The true argument marks redirect_uri as optional, so input without that key still
            // decodes.
            addElement("redirect_uri", true)
        }

    override fun serialize(encoder: Encoder, value: TorvaDorUpdateResponse) {
        val output = encoder.beginStructure(descriptor)
        val serial = descriptor

        // Field writing lives in the response type, so this serializer only opens and closes the
        // structure around it.
        TorvaDorUpdateResponse.`write$Self$AccountPhoneNumberRepository`(value, output, serial)

        output.endStructure(serial)
    }

    override fun deserialize(decoder: Decoder): TorvaDorUpdateResponse {
        val input = decoder.beginStructure(descriptor)
        val serial = descriptor

        // Bit 0 is set once redirect_uri has been read
        var bitFieldDecoded = 0
        var redirectUri: String? = null
        var isDecoding = true

        while (isDecoding) {
            when (val indexElement = input.decodeElementIndex(serial)) {
                DECODE_DONE -> isDecoding = false

                0 -> {
                    // Setting bit 0 tells the constructor the field was read, even when its value
                    // is null.
                    bitFieldDecoded = 1
                    redirectUri = input.decodeNullableSerializableElement(serial, 0, String.serializer(), redirectUri)
                }

                else -> throw UnknownFieldException(indexElement)
            }
        }

        input.endStructure(serial)

        // A seen1 of 0, as for an empty object, tells the constructor redirect_uri never arrived.
        return TorvaDorUpdateResponse(
            seen1 = bitFieldDecoded,
            redirectUri,
            serializationConstructorMarker = null
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Listed in descriptor order; the nullable wrapper matches the null-accepting decode
        // above.
        return arrayOf(String.serializer().nullable)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
