/*
 * Reads and writes VerifyPasswordResponse as a structure with three optional, nullable elements:
 * an Int "strength", a raw JsonObject "error" kept undecoded, and a "rules" list of
 * PasswordVerifyRuleResponse. The list serializer is not built here but read from the response
 * class's own child serializer table, so entry 2 of that table has to stay the rules list.
 * Decoding follows the same index loop as the other password rule serializers and ends with
 * endStructure.
 */
package app.passwordrules

import fr.ixvator.libraries.verifypassword.PasswordVerifyRuleResponse
import fr.ixvator.libraries.verifypassword.VerifyPasswordResponse
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.KSerializer

object VerifyPasswordResponseSerializer : GeneratedSerializer<VerifyPasswordResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.libraries.verifypassword.VerifyPasswordResponse", this, 3).apply {
        addElement("strength", true)
        addElement("error", true)
        addElement("rules", true)
    }

    // The "rules" serializer is taken from the lazily created child serializers of the response class
    @Suppress("UNCHECKED_CAST")
    private val rulesSerializer: KSerializer<List<PasswordVerifyRuleResponse>>
        get() = VerifyPasswordResponse.`$childSerializers`[2].value as KSerializer<List<PasswordVerifyRuleResponse>>

    /**
     * rulesSerializer is a getter, so the table is read again on each access, both here and in
     * childSerializers. Its cast to a list serializer is unchecked.
     */
    override fun deserialize(decoder: Decoder): VerifyPasswordResponse {
        val output = decoder.beginStructure(descriptor)
        var input: Int? = null
        var index: Int = 0
        var input2: JsonObject? = null
        var input3: List<PasswordVerifyRuleResponse>? = null
        while (index != -1) {
            index = output.decodeElementIndex(descriptor)
            when (index) {
                0 -> input = output.decodeNullableSerializableElement(descriptor, 0, IntSerializer, input)

                // The error element uses JsonObjectSerializer, so decoding it needs a Json decoder
                // rather than another format.
                1 -> input2 = output.decodeNullableSerializableElement(descriptor, 1, JsonObjectSerializer, input2)

                2 -> input3 = output.decodeNullableSerializableElement(descriptor, 2, rulesSerializer, input3)

                -1 -> Unit
                else -> throw UnknownFieldException(index)
            }
        }
        output.endStructure(descriptor)
        // For example, {"strength":2,"rules":[]} gives VerifyPasswordResponse(2, null,
        // emptyList()). A missing "rules" key leaves the list null rather than empty.
        return VerifyPasswordResponse(input, input2, input3)
    }
    override fun serialize(encoder: Encoder, value: VerifyPasswordResponse) {
        val output = encoder.beginStructure(descriptor)
        VerifyPasswordResponse.`write$Self$VerifyPassword_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer.nullable, JsonObjectSerializer.nullable, rulesSerializer.nullable)
}
