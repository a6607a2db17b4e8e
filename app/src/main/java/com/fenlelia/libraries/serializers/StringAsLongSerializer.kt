/*
 * Keeps an id as a String in Kotlin while encoding it as a long number. Writing uses toLong, and
 * reading uses toString on the decoded long.
 */
package com.fenlelia.libraries.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object StringAsLongSerializer: KSerializer<String> {

    override val descriptor = PrimitiveSerialDescriptor("StringAsLongSerializer", PrimitiveKind.LONG)

    override fun serialize(encoder: Encoder, value: String) {
        // Non-numeric or out-of-range text throws NumberFormatException. Leading zeros are lost,
        // so "007" is written as 7 and read back as "7".
        encoder.encodeLong(value.toLong())
    }

    override fun deserialize(decoder: Decoder): String {
        return decoder.decodeLong().toString()
    }
}
