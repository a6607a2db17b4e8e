/*
 * Converts Change2faWithVerifyRequest to and from a three-element structure of method, client_id
 * and redirect_uri, all marked required in the descriptor. childSerializers and the decoding
 * branches follow the descriptor's positions, and method's serializer is read from slot 0 of
 * Change2faWithVerifyRequest.`$childSerializers`. Decoding collects the values and a bit mask of
 * the elements seen, then passes both to the Change2faWithVerifyRequest constructor. Encoding is
 * delegated to the class's own write function.
 */
package fr.ixvator.repositories.ralnera.entities

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object Change2faWithVerifyRequestSerializer : GeneratedSerializer<Change2faWithVerifyRequest> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.ralnera.entities.Change2faWithVerifyRequest", this, 3).apply {
            addElement("method", false)
            addElement("client_id", false)
            addElement("redirect_uri", false)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * The order must match the descriptor: slot 0 for method, then the two plain string
     * serializers for client_id and redirect_uri.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers =
            Change2faWithVerifyRequest.`$childSerializers`
        return arrayOf<KSerializer<*>>(
            lazySerializers[0].value,
            String.serializer(),
            String.serializer()
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Change2faWithVerifyRequest {
        val serialDesc: SerialDescriptor = this.descriptor
        val input: CompositeDecoder = decoder.beginStructure(serialDesc)
        val lazySerializers =
            Change2faWithVerifyRequest.`$childSerializers`
        // Each stays null if its key never appears in the input.
        var redirectUri: String? = null
        var clientId: String? = null

        var methodType: Change2faWithVerifyRequest.MethodType? = null
        var reading = true
        // Bit mask of the elements found in the input
        var seen = 0
        // Loops until decodeElementIndex returns -1; an input holding only method and redirect_uri
        // leaves seen = 1 + 4 = 5, with clientId still null.
        while (reading) {
            val index = input.decodeElementIndex(serialDesc)
            // Any index outside 0 to 2 falls to the else branch and throws UnknownFieldException.
            when (index) {
                -1 -> reading = false
                0 -> {

                    methodType = input.decodeSerializableElement(
                        serialDesc,
                        0,
                        lazySerializers[0].value as DeserializationStrategy<Change2faWithVerifyRequest.MethodType>,
                        methodType
                    )
                    seen = seen or 1
                }
                1 -> {
                    clientId = input.decodeStringElement(serialDesc, 1)
                    seen = seen or 2
                }
                2 -> {
                    redirectUri = input.decodeStringElement(serialDesc, 2)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(serialDesc)
        // The argument order is mask, method, client_id, redirect_uri, then null, which differs
        // from the order of the variable declarations above.
        return Change2faWithVerifyRequest(
            seen, methodType,
            clientId,
            redirectUri, null
        )
    }

    override fun serialize(encoder: Encoder, value: Change2faWithVerifyRequest) {
        val serialDesc: SerialDescriptor = this.descriptor
        val output: CompositeEncoder = encoder.beginStructure(serialDesc)
        // Fields are written between beginStructure and endStructure on the same output, so the
        // structure is opened and closed around this call.
        Change2faWithVerifyRequest.`write$Self$RalneraRepository`(value, output, serialDesc)
        output.endStructure(serialDesc)
    }
}
