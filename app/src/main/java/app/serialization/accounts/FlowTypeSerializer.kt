/*
 * Writes an AccountType2 as the lowercase form of its name, so a constant named ABC is written as
 * "abc". The descriptor declares it as a primitive string named FlowType.
 */
package app.serialization.accounts

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor

internal object FlowTypeSerializer : KSerializer<AccountType2> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("FlowType", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: AccountType2) {
        // String.lowercase() uses the invariant locale, so the output does not change with the
        // device language.
        encoder.encodeString(value.name.lowercase())
    }

    override fun deserialize(decoder: Decoder): AccountType2 {
        throw NotImplementedError()
    }
}
