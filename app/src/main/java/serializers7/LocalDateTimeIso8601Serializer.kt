/*
 * Encodes a LocalDateTime by reading its wall-clock fields as UTC, turning them into an Instant
 * and handing that to InstantSerializer; decoding reads an Instant the same way and converts it
 * back in UTC. Because UTC has no gaps or overlaps, values round-trip unchanged whatever the
 * device's zone. The descriptor declares a string kind under its own name, while the actual text
 * comes from InstantSerializer.
 */
package serializers7

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toDeprecatedInstant
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlin.time.ExperimentalTime

// Local date-times are carried as instants in UTC.
object LocalDateTimeIso8601Serializer : KSerializer<LocalDateTime> {
  final val instantSerializer: InstantSerializer = InstantSerializer
  final override val descriptor: SerialDescriptor =
      PrimitiveSerialDescriptor("com.fenlelia.libraries.serializers.LocalDateTimeIso8601Serializer", PrimitiveKind.STRING)

  override fun serialize(encoder: Encoder, value: LocalDateTime) {
    encodeLocalDateTime(encoder, value)
  }

  override fun deserialize(decoder: Decoder): LocalDateTime {
    val instant: Instant = instantSerializer.deserialize(decoder)
    return instant.toLocalDateTime(TimeZone.UTC)
  }

  @OptIn(ExperimentalTime::class)
  fun encodeLocalDateTime(encoder: Encoder, value: LocalDateTime) {
    // Converts to the kotlinx.datetime Instant type that InstantSerializer takes; for example,
    // 10:00 local becomes 10:00Z.
    val instant: Instant = value.toInstant(TimeZone.UTC).toDeprecatedInstant()
    instantSerializer.serialize(encoder, instant)
  }
}
