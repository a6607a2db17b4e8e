package fr.ixvator.libraries.network.serializers

import java.time.format.DateTimeFormatter
import java.time.temporal.Temporal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Abstract serializer for Java Time [Temporal] classes.
 *
 * This serializer handles serialization and deserialization of Java Time objects defined by the
 * given [pattern].
 *
 * A null value is encoded and decoded as null.
 *
 * @param pattern the date format pattern.
 */
@Suppress("FORBIDDEN_METHOD_CALL")
public abstract class TemporalSerializer<T : Temporal>(
    serialName: String,
    pattern: String
) : KSerializer<T?> {
    /**
     * Built once per serializer instance and shared by serialize and parse, so both sides use the
     * same pattern.
     */
    protected val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern(pattern)

    /**
     * The descriptor is a STRING primitive, so a format reading this descriptor expects a plain
     * string in place of a structured object.
     */
    final override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING)

    final override fun serialize(encoder: Encoder, value: T?) {
        if (value == null) {
            encoder.encodeNull()
        } else {
            // Formatting fails for a value that lacks a field the pattern needs, such as a zone
            // for a local date.
            encoder.encodeString(formatter.format(value))
        }
    }

    final override fun deserialize(decoder: Decoder): T? {
        // decodeNotNullMark consumes the null marker, so parse is only reached when a real value
        // follows and never sees null.
        return if (!decoder.decodeNotNullMark()) {
            null
        } else {
            parse(decoder, formatter)
        }
    }

    /**
     * Abstract parsing function for the concrete type a [TemporalSerializer]
     * has to serialize/deserialize.
     *
     * @param decoder a current [Decoder]
     * @param formatter a correspondent [DateTimeFormatter]
     */
    public abstract fun parse(decoder: Decoder, formatter: DateTimeFormatter): T
}
