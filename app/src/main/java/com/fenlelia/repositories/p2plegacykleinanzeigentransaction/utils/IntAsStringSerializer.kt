/*
 * Lets a String property be read from a JSON integer: deserialize reads an Int and returns its
 * decimal text, so 42 becomes "42". Serialize writes the value as a JSON string.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.utils

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object IntAsStringSerializer : KSerializer<String> {

    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("userId", PrimitiveKind.INT)

    /**
     * A non-integer value, or one outside the Int range, makes decodeInt throw.
     */
    override fun deserialize(decoder: Decoder): String = decoder.decodeInt().toString()

    override fun serialize(encoder: Encoder, value: String) {
        encoder.encodeString(value)
    }
}
