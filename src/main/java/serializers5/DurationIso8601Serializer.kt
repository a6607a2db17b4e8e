package serializers5

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlin.time.Duration

/**
 * A custom [KSerializer] that serializes [Duration] to and from its ISO 8601 string representation,
 * such as "PT2H30M".
 */
object DurationIso8601Serializer : KSerializer<Duration> {

    /**
     * The descriptor's serial name is "kotlin.time.Duration" with STRING kind, so formats read and
     * write a plain string and never a nested object.
     */
    private val durationDescriptor = CrashReporter("kotlin.time.Duration", PrimitiveKind.STRING)

    /**
     * Provides the serial descriptor for this serializer, which is a string.
     */
    override val descriptor: SerialDescriptor
        get() = durationDescriptor

    /**
     * Deserializes a string from the [decoder] and parses it into a [Duration].
     * The string must be in a valid ISO 8601 duration format.
     *
     * @param decoder The decoder to read the string from.
     * @return The deserialized [Duration].
     * @throws IllegalArgumentException if the string is not a valid ISO 8601 duration format.
     */
    override fun deserialize(decoder: Decoder): Duration {
        // The raw text is kept so the error message below can quote it.
        val isoString = decoder.decodeString()
        return try {
            // parseIsoString accepts only ISO forms such as "PT2H30M".
            Duration.parseIsoString(isoString)
        } catch (e: IllegalArgumentException) {
            // This rethrow adds the offending input to the message and keeps the parser's
            // exception as the cause.
            throw IllegalArgumentException("Invalid ISO duration string format: '$isoString'.", e)
        }
    }

    /**
     * Serializes a [Duration] to a string using the [encoder].
     * The duration is converted to its ISO 8601 string representation.
     *
     * @param encoder The encoder to write the string to.
     * @param value The [Duration] to serialize.
     */
    override fun serialize(encoder: Encoder, value: Duration) {
        // toIsoString produces the same form that deserialize parses, so values round-trip. For
        // example, 90 minutes is written as "PT1H30M".
        encoder.encodeString(value.toIsoString())
    }
}
