/*
 * Converts Change2faRequest to and from a seven-element structure for kotlinx.serialization. The
 * descriptor fixes each element's name, position and optionality, and childSerializers lists one
 * serializer per position in that same order. Deserialize uses those positions to route each
 * decoded value. Decoding loops over element indices until the decoder signals the end, records
 * each element it meets in a bit mask, and hands the mask with the values to the Change2faRequest
 * constructor. Encoding is delegated to the class's own write function, called between
 * beginStructure and endStructure.
 */
package fr.ixvator.repositories.ralnera.entities

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object Change2faRequestSerializer : GeneratedSerializer<Change2faRequest> {
    /**
     * The second addElement argument marks optionality: enabled, method, client_id and
     * redirect_uri are required, while phone_number, phone_country_code and purpose are optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.ralnera.entities.Change2faRequest", this, 7).apply {
            addElement("enabled", false)
            addElement("method", false)
            addElement("phone_number", true)
            addElement("phone_country_code", true)
            addElement("client_id", false)
            addElement("redirect_uri", false)
            addElement("purpose", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Position i of the returned array must serve element i of the descriptor. Method takes its
     * serializer from slot 1 of Change2faRequest.`$childSerializers`, and the three optional
     * strings use nullable serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers =
            Change2faRequest.`$childSerializers`
        return arrayOf<KSerializer<*>>(
            Boolean.serializer(),
            lazySerializers[1].value,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer(),
            String.serializer(),
            String.serializer().nullable
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Change2faRequest {
        val serialDesc: SerialDescriptor = this.descriptor
        val input: CompositeDecoder = decoder.beginStructure(serialDesc)
        val lazySerializers =
            Change2faRequest.`$childSerializers`
        // Elements absent from the input keep these starting values: false for enabled and null
        // for the rest.
        var enabled = false
        var method: Change2faRequest.MethodType? = null
        var phoneNumber: String? = null
        var phoneCountryCode: String? = null
        var clientId: String? = null
        var redirectUri: String? = null
        var purpose: String? = null
        var reading = true
        // Bit mask of the elements found in the input
        var seen = 0
        // Stops when decodeElementIndex returns -1, the end marker, and each index sets its own
        // bit; input holding enabled, method, client_id and redirect_uri ends with seen = 1 + 2 +
        // 16 + 32 = 51.
        while (reading) {
            val index = input.decodeElementIndex(serialDesc)
            when (index) {
                -1 -> reading = false
                0 -> {
                    enabled = input.decodeBooleanElement(serialDesc, 0)
                    seen = seen or 1
                }
                1 -> {
                    method = input.decodeSerializableElement(
                        serialDesc,
                        1,
                        lazySerializers[1].value as DeserializationStrategy<Change2faRequest.MethodType>,
                        method
                    )
                    seen = seen or 2
                }
                2 -> {
                    // A repeated key overwrites the earlier value, while its bit, already set,
                    // stays unchanged.
                    phoneNumber = input.decodeNullableSerializableElement(serialDesc, 2, String.serializer(), phoneNumber)
                    seen = seen or 4
                }
                3 -> {
                    phoneCountryCode = input.decodeNullableSerializableElement(serialDesc, 3, String.serializer(), phoneCountryCode)
                    seen = seen or 8
                }
                4 -> {
                    clientId = input.decodeStringElement(serialDesc, 4)
                    seen = seen or 16
                }
                5 -> {
                    redirectUri = input.decodeStringElement(serialDesc, 5)
                    seen = seen or 32
                }
                6 -> {
                    purpose = input.decodeNullableSerializableElement(serialDesc, 6, String.serializer(), purpose)
                    seen = seen or 64
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(serialDesc)
        // The mask goes in as the first argument ahead of the seven values, with null as the last
        // argument.
        return Change2faRequest(seen, enabled, method, phoneNumber, phoneCountryCode, clientId, redirectUri, purpose, null)
    }

    override fun serialize(encoder: Encoder, value: Change2faRequest) {
        val serialDesc: SerialDescriptor = this.descriptor
        val output: CompositeEncoder = encoder.beginStructure(serialDesc)
        // Change2faRequest's own write function writes the fields, and it must run after
        // beginStructure and before endStructure on the same output.
        Change2faRequest.`write$Self$RalneraRepository`(value, output, serialDesc)
        output.endStructure(serialDesc)
    }
}
