/*
 * Converts TrackedMissedCallsNotificationsResponse to and from kotlinx.serialization formats as a
 * single required Int field named total_notifications. Encoding opens one structure and lets the
 * class's own write$Self function write the field. Decoding reads element indices until
 * DECODE_DONE and records each field that arrives in a bit mask. It then rejects input with
 * unknown or missing fields.
 */
package app.wellaDor

import fr.ixvator.repositories.wellaDor.internal.entities.TrackedMissedCallsNotificationsResponse
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object TrackedMissedCallsNotificationsResponseSerializer :
  GeneratedSerializer<TrackedMissedCallsNotificationsResponse> {
  override val descriptor: SerialDescriptor =
    buildClassSerialDescriptor("fr.ixvator.repositories.wellaDor.internal.entities.TrackedMissedCallsNotificationsResponse") {
        // This is the only element, at index 0, so decodeElementIndex returns 0 for
        // total_notifications.
        element<Int>("total_notifications", isOptional = false)
      }

  override fun serialize(encoder: Encoder, `value`: TrackedMissedCallsNotificationsResponse) {
    val descriptor = descriptor
    val compositeEncoder = encoder.beginStructure(descriptor)
    TrackedMissedCallsNotificationsResponse.`write$Self$WellaDorRepository`(value,
        compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): TrackedMissedCallsNotificationsResponse {
    val descriptor = descriptor
    val compositeDecoder = decoder.beginStructure(descriptor)
    // Bit 0x1 is set once total_notifications has been read and stays clear if the key is absent.
    var `value$Mask0` = 0
    var local0: Int? = null
    LOOP@ while(true) {
      val index = compositeDecoder.decodeElementIndex(descriptor)
      // Any index other than 0 or DECODE_DONE throws UnknownFieldException.
      when(index) {
        CompositeDecoder.DECODE_DONE -> break@LOOP
        0 -> {
          local0 = compositeDecoder.decodeIntElement(descriptor, 0)
          `value$Mask0` = `value$Mask0` or 0x1
        }
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // If bit 0x1 is clear, for example when the input lacks total_notifications, decoding fails
    // with a missing-field exception and no object is built.
    if (`value$Mask0` and 0x1 != 0x1) {
      throwMissingFieldException(`value$Mask0`, 0x1, descriptor)
    }
    // The mask check above ensures local0 was assigned, so the non-null assertion cannot fail.
    return TrackedMissedCallsNotificationsResponse(
      totalNotifications = local0!!,
    )
  }

  /**
   * Supplies one serializer per descriptor element, in index order.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    Int.serializer(),
  )
}
