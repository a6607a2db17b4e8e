/*
 * Serializer for ChangeEmailRequest, whose three elements are a nested code object, new_email and
 * redirect_uri, all marked required. The nested code is decoded and encoded through
 * ChangeEmailRequestCodeSerializer, so the two serializers nest in that order. Deserialization
 * tracks the elements it reads in a bit mask passed to the ChangeEmailRequest constructor.
 * Serialization wraps the class's own write method in beginStructure and endStructure.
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
public object ChangeEmailRequestSerializer : GeneratedSerializer<ChangeEmailRequest> {
    override fun childSerializers(): Array<KSerializer<*>> {
        val codeSerializer = ChangeEmailRequestCodeSerializer
        // Index 0 uses the Code serializer and indices 1 and 2 are plain strings, matching the
        // descriptor.
        return arrayOf(codeSerializer, String.serializer(), String.serializer())
    }

    override val descriptor: SerialDescriptor = object :
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.account.entities.ChangeEmailRequest",
            this, 3) {
        init {
            addElement("code", false)
            addElement("new_email", false)
            addElement("redirect_uri", false)
        }
    }

    override fun deserialize(decoder: Decoder): ChangeEmailRequest {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were read
        var seen0: Int = 0
        var code: ChangeEmailRequest.Code? = null
        var newEmail: String? = null
        var redirectUri: String? = null
        var readMore: Boolean = true
        while (readMore) {
            var index: Int = input.decodeElementIndex(descriptor)
            // Any index beyond 2 is rejected with UnknownFieldException rather than skipped.
            when (index) {
                -1 -> readMore = false
                0 -> {
                    // The current code is passed as the previous value, so a repeated code element
                    // is decoded with the earlier result available to the decoder.
                    code = input.decodeSerializableElement(descriptor, 0,
                        ChangeEmailRequestCodeSerializer, code)
                    seen0 = seen0 or 1
                }
                1 -> {
                    newEmail = input.decodeStringElement(descriptor, 1)
                    seen0 = seen0 or 2
                }
                2 -> {
                    redirectUri = input.decodeStringElement(descriptor, 2)
                    // Bits 1, 2 and 4 stand for code, new_email and redirect_uri; reading all
                    // three gives 7, while a missing redirect_uri gives 3.
                    seen0 = seen0 or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return ChangeEmailRequest(seen0, code, newEmail, redirectUri, null)
    }

    override fun serialize(encoder: Encoder, value: ChangeEmailRequest) {
        val output = encoder.beginStructure(descriptor)
        ChangeEmailRequest.`write$Self$AccountRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
