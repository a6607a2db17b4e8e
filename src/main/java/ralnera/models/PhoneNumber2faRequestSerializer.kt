/*
 * Reads and writes PhoneNumber2faRequest, whose five string elements (request_id, challenge,
 * phone_number, phone_country_code and client_id) are all marked required. The descriptor from
 * init defines indexes 0 to 4 in that order. childSerializers and the decode branches repeat it,
 * so the three must change together. deserialize loops until the decoder returns -1, storing each
 * string and setting one mask bit per index, then passes the mask and strings to the request's
 * constructor. serialize frames the structure and leaves field output to the request type.
 */
package ralnera.models

import fr.ixvator.repositories.ralnera.entities.PhoneNumber2faRequest
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object PhoneNumber2faRequestSerializer : GeneratedSerializer<PhoneNumber2faRequest> {
    override val descriptor: SerialDescriptor

    init {
        // Passing this object as generatedSerializer lets the descriptor look up element types
        // through childSerializers.
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            serialName = "fr.ixvator.repositories.ralnera.entities.PhoneNumber2faRequest",
            generatedSerializer = this,
            elementsCount = 5
        ).apply {
            addElement("request_id", false)
            addElement("challenge", false)
            addElement("phone_number", false)
            addElement("phone_country_code", false)
            addElement("client_id", false)
        }
        this.descriptor = pluginGeneratedSerialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): PhoneNumber2faRequest {
        val decoderInput = decoder.beginStructure(this.descriptor)
        var inputDone = false
        var seenMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        while (!inputDone) {
            // Keys are matched by name, so input order does not matter. Any index outside 0 to 4
            // throws UnknownFieldException.
            val inputIndex = decoderInput.decodeElementIndex(this.descriptor)
            when (inputIndex) {
                -1 -> inputDone = true
                0 -> {
                    local0 = decoderInput.decodeStringElement(this.descriptor, 0)
                    // With all five keys the mask is 0x1F. Without client_id it is 0x0F = 15, and
                    // that local stays null.
                    seenMask0 = seenMask0 or 0x1
                }
                1 -> {
                    local1 = decoderInput.decodeStringElement(this.descriptor, 1)
                    seenMask0 = seenMask0 or 0x2
                }
                2 -> {
                    local2 = decoderInput.decodeStringElement(this.descriptor, 2)
                    seenMask0 = seenMask0 or 0x4
                }
                3 -> {
                    local3 = decoderInput.decodeStringElement(this.descriptor, 3)
                    seenMask0 = seenMask0 or 0x8
                }
                4 -> {
                    local4 = decoderInput.decodeStringElement(this.descriptor, 4)
                    seenMask0 = seenMask0 or 0x10
                }
                else -> throw UnknownFieldException(inputIndex)
            }
        }
        // endStructure is called only after the loop sees -1, which closes the structure opened by
        // beginStructure.
        decoderInput.endStructure(this.descriptor)
        return PhoneNumber2faRequest(seenMask0, local0, local1, local2, local3, local4, null)
    }

    override fun serialize(encoder: Encoder, value: PhoneNumber2faRequest) {
        val output = encoder.beginStructure(this.descriptor)
        PhoneNumber2faRequest.`write$Self$RalneraRepository`(value, output, this.descriptor)
        output.endStructure(this.descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
