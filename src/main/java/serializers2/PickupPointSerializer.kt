/*
 * Converts PickupPoint to and from a seven-element structure. Name, address, coordinates, opening
 * hours and the replaced flag are required. The opening schedule list and the maximum retrieval
 * date are optional and nullable. Nested elements are delegated to the address, coordinates,
 * opening-hours, schedule-list and date serializers. deserialize tracks the elements it sees in a
 * bitmask and checks only the required bits, so absent optional elements come out as null.
 * serialize writes every element, passing nulls to the encoder for the two nullable ones.
 */
package serializers2

import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.PickupPoint
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException
import serializers7.ZonedDateTimeSerializer
import java.time.ZonedDateTime

@OptIn(InternalSerializationApi::class)
object PickupPointSerializer : kotlinx.serialization.internal.GeneratedSerializer<PickupPoint> {
  /**
   * Elements 4 and 5 are flagged true, meaning optional; all others are false and must appear in
   * the input.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.PickupPoint",
          this, 7).apply {
      addElement("pickup_name", false)
      addElement("pickup_address", false)
      addElement("pickup_coordinates", false)
      addElement("pickup_opening_hours", false)
      addElement("pickup_opening_schedule", true)
      addElement("pickup_max_retrieval_date", true)
      addElement("pickup_is_replaced", false)
  }
  
  /**
   * Elements 4 and 5 are wrapped in nullable, so an explicit null is accepted as well as an absent
   * key.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(),
      PickupAddressSerializer,
      PickupCoordinatesSerializer,
      PickupOpeningHoursSerializer,
      ListSerializer(PickupOpeningScheduleSerializer).nullable,
      ZonedDateTimeSerializer.nullable,
      Boolean.serializer()
      )
  
  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): PickupPoint {
    val dec = decoder.beginStructure(descriptor)
    var bitMask0 = 0
    var local0: String? = null
    var local1: fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.PickupAddress?
        = null
    var local2: fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.PickupCoordinates?
        = null
    var local3: fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.PickupOpeningHours?
        = null
    var local4: List<fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.PickupOpeningSchedule>?
        = null
    var local5: ZonedDateTime? = null
    // Starts as false only so the variable is initialised. Element 6 is required, so a returned
    // object always carries the decoded value.
    var local6: Boolean = false
    // Decodes elements in whatever order the decoder yields them. An unknown index throws
    // UnknownFieldException.
    loop@ while (true) {
      when (val i = dec.decodeElementIndex(descriptor)) {
        kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break@loop
        
        0 -> {
          local0 = dec.decodeStringElement(descriptor, i)
          bitMask0 = bitMask0 or 0x1
        }
        
        // The current local is passed as the previous value, so a repeated pickup_address is
        // decoded again with the earlier result available to the serializer.
        1 -> {
          local1 = dec.decodeSerializableElement(descriptor, i,
              PickupAddressSerializer, local1)
          bitMask0 = bitMask0 or 0x2
        }
        
        2 -> {
          local2 = dec.decodeSerializableElement(descriptor, i,
              PickupCoordinatesSerializer, local2)
          bitMask0 = bitMask0 or 0x4
        }
        
        3 -> {
          local3 = dec.decodeSerializableElement(descriptor, i,
              PickupOpeningHoursSerializer, local3)
          bitMask0 = bitMask0 or 0x8
        }
        
        // A fresh ListSerializer is built on each call. The decoded value may be null when the
        // input contains an explicit null.
        4 -> {
          local4 =
              dec.decodeNullableSerializableElement(descriptor, i, ListSerializer(PickupOpeningScheduleSerializer),
                  local4)
          bitMask0 = bitMask0 or 0x10
        }
        
        5 -> {
          local5 =
              dec.decodeNullableSerializableElement(descriptor, i, ZonedDateTimeSerializer,
                  local5)
          bitMask0 = bitMask0 or 0x20
        }
        
        6 -> {
          local6 = dec.decodeBooleanElement(descriptor, i)
          bitMask0 = bitMask0 or 0x40
        }
        
        else -> throw UnknownFieldException(i)
      }
    }
    // The required bits are 0x1|0x2|0x4|0x8|0x40 = 0x4F. Input missing only pickup_is_replaced
    // gives 0x3F, and 0x3F and 0x4F = 0x0F, which throws.
    dec.endStructure(descriptor)
    // elements 0 to 3 and 6 are required
    if ((bitMask0 and 0x4F) != 0x4F) throwMissingFieldException(bitMask0, 0x4F, descriptor)
    // local4 and local5 stay null when their keys were absent, because only the four object locals
    // are forced with !!.
    return PickupPoint(
        local0!!, local1!!, local2!!, local3!!, local4, local5, local6
        )
  }
  
  /**
   * Properties map to snake_case element names by index; for example, value.name is written as
   * pickup_name.
   */
  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: PickupPoint) {
    val output = encoder.beginStructure(descriptor)
    output.encodeSerializableElement(descriptor, 0,
        String.serializer(), value.name)
    output.encodeSerializableElement(descriptor, 1,
        PickupAddressSerializer,
        value.address)
    output.encodeSerializableElement(descriptor, 2,
        PickupCoordinatesSerializer,
        value.coordinates)
    output.encodeSerializableElement(descriptor, 3,
        PickupOpeningHoursSerializer,
        value.openingHours)
    // Nulls for the schedule list and retrieval date are handed to the encoder rather than
    // omitted, so the output's treatment of null depends on the format.
    output.encodeNullableSerializableElement(descriptor, 4,
        ListSerializer(PickupOpeningScheduleSerializer).nullable,
        value.openingSchedules)
    output.encodeNullableSerializableElement(descriptor, 5,
        ZonedDateTimeSerializer.nullable,
        value.maxRetrievalDate)
    output.encodeSerializableElement(descriptor, 6,
        Boolean.serializer(), value.isReplaced)
    output.endStructure(descriptor)
  }
}
