/*
 * Converts Dac7ReminderStatusResponse to and from a structure with a nullable Boolean and a
 * nullable string, both optional. The serial names are snake_case (has_fiscal_data and
 * reminder_type), while the locals are camelCase, so input keys must use the snake_case names.
 * serialize wraps write$Self in one structure. deserialize reads indices until DECODE_DONE, then
 * passes a presence mask and both values to the mask-taking constructor.
 */
package dac7.serializers

import com.fenlelia.repositories.dac7repository.entities.Dac7ReminderStatusResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@InternalSerializationApi
object Dac7ReminderStatusResponseSerializer : GeneratedSerializer<Dac7ReminderStatusResponse> {
    override val descriptor: SerialDescriptor
    init {
        val serialClassDescImpl = PluginGeneratedSerialDescriptor(
                "com.fenlelia.repositories.dac7repository.entities.Dac7ReminderStatusResponse",
                 this, 2)
        // These names, not the property names, are the keys that formats such as JSON read and
        // write; changing them changes the wire format.
        serialClassDescImpl.addElement("has_fiscal_data", true)
        serialClassDescImpl.addElement("reminder_type", true)
        descriptor = serialClassDescImpl
    }


    override fun serialize(encoder: Encoder, value: Dac7ReminderStatusResponse) {
        val output = encoder.beginStructure(descriptor)
        Dac7ReminderStatusResponse.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }


    override fun deserialize(decoder: Decoder): Dac7ReminderStatusResponse {
        val input = decoder.beginStructure(descriptor)
        // Bit 0 marks has_fiscal_data and bit 1 marks reminder_type, so only reminder_type present
        // gives 2.
        var bitMask0 = 0
        var `hasFiscalData`: Boolean? = null
        var `reminderType`: String? = null
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // An explicit null ends up as null, the same as an absent element, except that
                    // its bit is set.
                    `hasFiscalData` = input.decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), `hasFiscalData`)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                1 -> {
                    `reminderType` = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), `reminderType`)
                    bitMask0 = bitMask0 or (1 shl 1)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return Dac7ReminderStatusResponse(bitMask0, `hasFiscalData`, `reminderType`, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Boolean.serializer().nullable, String.serializer().nullable)
    }
}
