/*
 * Reads and writes Get2faConfigResponse with four elements: enabled, method, phone_country_code
 * and phone_number, each optional and nullable. The descriptor set up in init fixes their indexes
 * at 0 to 3. childSerializers and the when branches in deserialize repeat that order, so inserting
 * or reordering an element means changing all three together. deserialize collects values into
 * locals plus a bitmask of the keys seen, then builds the response from both. serialize frames the
 * structure and lets the response type write its own fields.
 */
package ralnera.models

import fr.ixvator.repositories.ralnera.entities.Get2faConfigResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object Get2faConfigResponseSerializer : GeneratedSerializer<Get2faConfigResponse> {
    override val descriptor: SerialDescriptor

    init {
        // Passing this object as generatedSerializer lets the descriptor take its element types
        // from childSerializers.
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            serialName = "fr.ixvator.repositories.ralnera.entities.Get2faConfigResponse",
            generatedSerializer = this,
            elementsCount = 4
        ).apply {
            addElement("enabled", true)
            addElement("method", true)
            addElement("phone_country_code", true)
            addElement("phone_number", true)
        }
        this.descriptor = pluginGeneratedSerialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): Get2faConfigResponse {
        val decoderInput = decoder.beginStructure(this.descriptor)
        var inputDone = false
        var seenMask0 = 0
        var local0: Boolean? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        while (!inputDone) {
            // Keys may arrive in any order. The decoder maps each name to its index through the
            // descriptor and returns -1 once the object ends, while an index outside 0 to 3 throws
            // UnknownFieldException.
            val inputIndex = decoderInput.decodeElementIndex(this.descriptor)
            when (inputIndex) {
                -1 -> inputDone = true
                0 -> {
                    // previousValue lets a repeated key be decoded against the earlier value. For
                    // these scalar types the later occurrence simply replaces it.
                    local0 = decoderInput.decodeNullableSerializableElement(
                        descriptor = this.descriptor,
                        index = 0,
                        deserializer = Boolean.serializer(),
                        previousValue = local0,
                    )
                    // Bits 0x1, 0x2, 0x4 and 0x8 stand for indexes 0 to 3. Input carrying only
                    // enabled and phone_number yields 0x1 or 0x8 = 9, and a key sent as null still
                    // sets its bit.
                    seenMask0 = seenMask0 or 0x1
                }
                1 -> {
                    local1 = decoderInput.decodeNullableSerializableElement(
                        descriptor = this.descriptor,
                        index = 1,
                        deserializer = String.serializer(),
                        previousValue = local1,
                    )
                    seenMask0 = seenMask0 or 0x2
                }
                2 -> {
                    local2 = decoderInput.decodeNullableSerializableElement(
                        descriptor = this.descriptor,
                        index = 2,
                        deserializer = String.serializer(),
                        previousValue = local2,
                    )
                    seenMask0 = seenMask0 or 0x4
                }
                3 -> {
                    local3 = decoderInput.decodeNullableSerializableElement(
                        descriptor = this.descriptor,
                        index = 3,
                        deserializer = String.serializer(),
                        previousValue = local3,
                    )
                    seenMask0 = seenMask0 or 0x8
                }
                else -> throw UnknownFieldException(inputIndex)
            }
        }
        decoderInput.endStructure(this.descriptor)
        // The mask is passed along because an absent key and a key sent as null both leave the
        // local at null, and only the mask tells them apart.
        return Get2faConfigResponse(seenMask0, local0, local1, local2, local3, null)
    }

    override fun serialize(encoder: Encoder, value: Get2faConfigResponse) {
        val output = encoder.beginStructure(this.descriptor)
        Get2faConfigResponse.`write$Self$RalneraRepository`(value, output, this.descriptor)
        output.endStructure(this.descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
