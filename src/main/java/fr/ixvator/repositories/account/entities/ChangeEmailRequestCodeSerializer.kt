/*
 * Serializer for ChangeEmailRequest.Code, an object with two required strings, challenge and
 * request_id. The descriptor fixes their indices at 0 and 1, and childSerializers, deserialize and
 * Code's write method must all follow that order. Decoding loops over element indices, records
 * each field it reads in a bit mask, and hands the mask and values to the Code constructor.
 * Encoding delegates field writing to Code's own write method between beginStructure and
 * endStructure.
 */
package fr.ixvator.repositories.account.entities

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

@OptIn(InternalSerializationApi::class)
public object ChangeEmailRequestCodeSerializer : GeneratedSerializer<ChangeEmailRequest.Code> {
    /**
     * The order matches the descriptor indices: challenge first, then request_id.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val challengeSerializer = String.serializer()
        val requestIdSerializer = String.serializer()
        return arrayOf(challengeSerializer, requestIdSerializer)
    }

    override val descriptor: SerialDescriptor = object :
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.account.entities.ChangeEmailRequest.Code",
            this, 2) {
        init {
            // The false argument marks the element as not optional.
            addElement("challenge", false)
            addElement("request_id", false)
        }
    }

    override fun deserialize(decoder: Decoder): ChangeEmailRequest.Code {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var readMore: Boolean = true
        // Bit mask of the elements that were read
        var seen0: Int = 0
        var challenge: String? = null
        var requestId: String? = null
        while (readMore) {
            // This returns -1 (DECODE_DONE) once the input has no more elements, which ends the
            // loop.
            var index: Int = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> readMore = false
                0 -> {
                    challenge = input.decodeStringElement(descriptor, 0)
                    // After both fields are read, seen0 is 1 or 2 = 3; if request_id is missing,
                    // it stays at 1.
                    seen0 = seen0 or 1
                }
                1 -> {
                    requestId = input.decodeStringElement(descriptor, 1)
                    seen0 = seen0 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Values may still be null here; the mask tells the constructor which ones were actually
        // read.
        return ChangeEmailRequest.Code(seen0, challenge, requestId, null)
    }

    override fun serialize(encoder: Encoder, value: ChangeEmailRequest.Code) {
        val output = encoder.beginStructure(descriptor)
        ChangeEmailRequest.Code.`write$Self$AccountRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
