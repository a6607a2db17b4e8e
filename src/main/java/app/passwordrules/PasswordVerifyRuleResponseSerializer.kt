/*
 * Reads and writes PasswordVerifyRuleResponse as a structure of four optional, nullable elements:
 * an Int under "value", strings under "name" and "desc", and a nested DisplayResponse under
 * "display" that is delegated to DisplayResponseSerializer. Descriptor indices 0 to 3, the when
 * branches in deserialize and the childSerializers array all follow this same order, so adding or
 * moving a field means changing all three together.
 */
package app.passwordrules

import fr.ixvator.libraries.verifypassword.DisplayResponse
import fr.ixvator.libraries.verifypassword.PasswordVerifyRuleResponse
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.KSerializer

object PasswordVerifyRuleResponseSerializer : GeneratedSerializer<PasswordVerifyRuleResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.libraries.verifypassword.PasswordVerifyRuleResponse", this, 4).apply {
        addElement("value", true)
        addElement("name", true)
        addElement("desc", true)
        addElement("display", true)
    }

    /**
     * Keys may arrive in any order because each branch fills only its own variable. Keys absent
     * from the input stay null, so {"name":"n"} gives PasswordVerifyRuleResponse(null, "n", null,
     * null).
     */
    override fun deserialize(decoder: Decoder): PasswordVerifyRuleResponse {
        val output = decoder.beginStructure(descriptor)
        var input: Int? = null
        var index: Int = 0
        var input2: String? = null
        var input3: String? = null
        var input4: DisplayResponse? = null
        while (index != -1) {
            index = output.decodeElementIndex(descriptor)
            when (index) {
                0 -> input = output.decodeNullableSerializableElement(descriptor, 0, IntSerializer, input)

                1 -> input2 = output.decodeNullableSerializableElement(descriptor, 1, StringSerializer, input2)

                2 -> input3 = output.decodeNullableSerializableElement(descriptor, 2, StringSerializer, input3)

                3 -> input4 = output.decodeNullableSerializableElement(descriptor, 3, DisplayResponseSerializer, input4)

                -1 -> Unit
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs only after the loop has seen -1, the decoder's end-of-structure index.
        output.endStructure(descriptor)
        return PasswordVerifyRuleResponse(input, input2, input3, input4)
    }
    /**
     * Writing is left to the response class's own write function, which receives this descriptor.
     */
    override fun serialize(encoder: Encoder, value: PasswordVerifyRuleResponse) {
        val output = encoder.beginStructure(descriptor)
        PasswordVerifyRuleResponse.`write$Self$VerifyPassword_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, DisplayResponseSerializer.nullable)
}
