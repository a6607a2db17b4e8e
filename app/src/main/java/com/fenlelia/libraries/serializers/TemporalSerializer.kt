/*
 * Base for java.time serializers that write values as strings. It builds one DateTimeFormatter
 * from the pattern and uses it for formatting. It also hands that formatter to the subclass's
 * parse method. Because descriptor, serialize and deserialize are final, a subclass only chooses
 * the type, the serial name and the pattern.
 */
package com.fenlelia.libraries.serializers

import java.time.format.DateTimeFormatter
import java.time.temporal.Temporal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

abstract class TemporalSerializer<T : Temporal>(
    serialName: String,
    pattern: String
) : KSerializer<T> {

    /**
     * ofPattern throws IllegalArgumentException for a malformed pattern as soon as the subclass
     * object is created.
     */
    protected val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern(pattern)
    final override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING)

    final override fun serialize(encoder: Encoder, value: T) {
        if (value == null) {
            encoder.encodeNull()
        } else {
            encoder.encodeString(formatter.format(value))
        }
    }

    @Suppress("UNCHECKED_CAST")
    final override fun deserialize(decoder: Decoder): T =
        if (decoder.decodeNotNullMark()) parse(decoder, formatter) else null as T

    abstract fun parse(decoder: Decoder, formatter: DateTimeFormatter): T
}
