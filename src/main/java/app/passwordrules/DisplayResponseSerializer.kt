/*
 * Reads and writes DisplayResponse with kotlinx.serialization as a structure holding one optional,
 * nullable string under the key "fr_FR". Decoding walks the element indices the decoder reports
 * until it signals the end. Encoding hands the value to DisplayResponse's own write function
 * between beginStructure and endStructure.
 */
package app.passwordrules

import fr.ixvator.libraries.verifypassword.DisplayResponse
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.KSerializer

object DisplayResponseSerializer : GeneratedSerializer<DisplayResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.libraries.verifypassword.DisplayResponse", this, 1).apply {
        addElement("fr_FR", true)
    }

    /**
     * For example, {"fr_FR":"abc"} yields DisplayResponse("abc"), and {} leaves the value null
     * because the element is optional. An index other than 0 or -1 throws UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): DisplayResponse {
        val output = decoder.beginStructure(descriptor)
        var input: String? = null
        var index: Int = 0
        while (index != -1) {
            index = output.decodeElementIndex(descriptor)
            when (index) {
                0 -> input = output.decodeNullableSerializableElement(descriptor, 0, StringSerializer, input)

                -1 -> Unit
                else -> throw UnknownFieldException(index)
            }
        }
        output.endStructure(descriptor)
        return DisplayResponse(input)
    }
    override fun serialize(encoder: Encoder, value: DisplayResponse) {
        val output = encoder.beginStructure(descriptor)
        DisplayResponse.`write$Self$VerifyPassword_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    /**
     * The single entry matches descriptor element 0 and is nullable like the decoded value.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable)
}
