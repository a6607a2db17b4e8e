/*
 * Reads and writes PhoneNumberCodeCallback, which carries one optional, nullable request_id
 * string. The descriptor from init gives it index 0, matching childSerializers and the single
 * decode branch. deserialize reads the key if present, tracks whether it was seen in a one-bit
 * mask, and builds the callback from the mask and the value. serialize frames the structure and
 * lets the callback type write its field.
 */
package ralnera.models

import fr.ixvator.repositories.ralnera.entities.PhoneNumberCodeCallback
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
public object PhoneNumberCodeCallbackSerializer : GeneratedSerializer<PhoneNumberCodeCallback> {
    override val descriptor: SerialDescriptor

    init {
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
            serialName = "fr.ixvator.repositories.ralnera.entities.PhoneNumberCodeCallback",
            generatedSerializer = this,
            elementsCount = 1
        ).apply {
            // true marks request_id optional, so an empty object decodes with mask 0 and a null
            // value.
            addElement("request_id", true)
        }
        this.descriptor = pluginGeneratedSerialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): PhoneNumberCodeCallback {
        val decoderInput = decoder.beginStructure(this.descriptor)
        var inputDone = false
        var seenMask0 = 0
        var local0: String? = null
        while (!inputDone) {
            val inputIndex = decoderInput.decodeElementIndex(this.descriptor)
            when (inputIndex) {
                -1 -> inputDone = true
                0 -> {
                    // A key sent as null and a missing key both leave local0 null, and only the
                    // mask separates them.
                    local0 = decoderInput.decodeNullableSerializableElement(
                        descriptor = this.descriptor,
                        index = 0,
                        deserializer = String.serializer(),
                        previousValue = local0,
                    )
                    // There is only one element, so setting the mask to 0x1 matches or-ing the bit
                    // in. A repeated key keeps the last value.
                    seenMask0 = 0x1
                }
                else -> throw UnknownFieldException(inputIndex)
            }
        }
        decoderInput.endStructure(this.descriptor)
        return PhoneNumberCodeCallback(seenMask0, local0, null)
    }

    override fun serialize(encoder: Encoder, value: PhoneNumberCodeCallback) {
        val output = encoder.beginStructure(this.descriptor)
        PhoneNumberCodeCallback.`write$Self$RalneraRepository`(value, output, this.descriptor)
        output.endStructure(this.descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
