/*
 * Converts ReceptionConfirmationIncidentResponse to and from a seven-element structure. The first
 * six elements are required: a button flag, slug, label, two date-times bounding when an incident
 * is openable, and a description flag. The seventh, a nested ShippingDispute, is optional and
 * nullable. deserialize gathers elements in any order into locals, marks each in a bitmask,
 * verifies the six required bits, then builds the object. serialize writes all seven in index
 * order, delegating the dates to ZonedDateTimeSerializer and the dispute to
 * ShippingDisputeSerializer.
 */
package serializers2

import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.ReceptionConfirmationIncidentResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException
import serializers7.ZonedDateTimeSerializer
import java.time.ZonedDateTime

@OptIn(InternalSerializationApi::class)
object ReceptionConfirmationIncidentResponseSerializer : kotlinx.serialization.internal.GeneratedSerializer<ReceptionConfirmationIncidentResponse> {
  /**
   * Only shipping_dispute is marked optional (true); the count 7 must match the addElement calls.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.ReceptionConfirmationIncidentResponse",
          this, 7).apply {
      addElement("display_incident_opening_button", false)
      addElement("slug", false)
      addElement("label", false)
      addElement("openable_after", false)
      addElement("openable_until", false)
      addElement("description_required", false)
      addElement("shipping_dispute", true)
  }
  
  /**
   * Both date elements use the non-nullable ZonedDateTimeSerializer, so a null there is rejected
   * by that serializer's decoding rather than stored.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      Boolean.serializer(),
      String.serializer(),
      String.serializer(),
      ZonedDateTimeSerializer,
      ZonedDateTimeSerializer,
      Boolean.serializer(), ShippingDisputeSerializer.nullable
      )
  
  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ReceptionConfirmationIncidentResponse {
    val dec = decoder.beginStructure(descriptor)
    var bitMask0 = 0
    // The false start values of local0 and local5 are never returned unread, since both elements
    // are required by the mask check.
    var local0: Boolean = false
    var local1: String? = null
    var local2: String? = null
    var local3: ZonedDateTime? = null
    var local4: ZonedDateTime? = null
    var local5: Boolean = false
    var local6: fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.ShippingDispute?
        = null
    // Bits 0x1 to 0x20 are the required elements and 0x40 is shipping_dispute. Indices outside 0
    // to 6 throw UnknownFieldException.
    loop@ while (true) {
      when (val i = dec.decodeElementIndex(descriptor)) {
        kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break@loop
        
        0 -> {
          local0 = dec.decodeBooleanElement(descriptor, i)
          bitMask0 = bitMask0 or 0x1
        }
        
        1 -> {
          local1 = dec.decodeStringElement(descriptor, i)
          bitMask0 = bitMask0 or 0x2
        }
        
        2 -> {
          local2 = dec.decodeStringElement(descriptor, i)
          bitMask0 = bitMask0 or 0x4
        }
        
        3 -> {
          local3 = dec.decodeSerializableElement(descriptor, i,
              ZonedDateTimeSerializer, local3)
          bitMask0 = bitMask0 or 0x8
        }
        
        4 -> {
          local4 = dec.decodeSerializableElement(descriptor, i,
              ZonedDateTimeSerializer, local4)
          bitMask0 = bitMask0 or 0x10
        }
        
        5 -> {
          local5 = dec.decodeBooleanElement(descriptor, i)
          bitMask0 = bitMask0 or 0x20
        }
        
        // The dispute may decode to null for an explicit null in the input, and it stays null if
        // the key is absent.
        6 -> {
          local6 =
              dec.decodeNullableSerializableElement(descriptor, i, ShippingDisputeSerializer,
                  local6)
          bitMask0 = bitMask0 or 0x40
        }
        
        else -> throw UnknownFieldException(i)
      }
    }
    // Masking with 0x3F ignores the dispute bit. For example, a full input gives 0x7F, and 0x7F
    // and 0x3F = 0x3F passes; dropping label gives 0x7B, which fails.
    dec.endStructure(descriptor)
    // elements 0 to 5 are required
    if ((bitMask0 and 0x3F) != 0x3F) throwMissingFieldException(bitMask0, 0x3F, descriptor)
    // local0 and local5 are Booleans with defaults, so they need no !!. The string and date locals
    // are forced, which is sound only after the mask check.
    return ReceptionConfirmationIncidentResponse(
        local0, local1!!, local2!!, local3!!, local4!!, local5, local6
        )
  }
  
  /**
   * Writes the seven elements in descriptor order using the same indices the decoder checks.
   */
  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: ReceptionConfirmationIncidentResponse) {
    val output = encoder.beginStructure(descriptor)
    output.encodeSerializableElement(descriptor, 0,
        Boolean.serializer(), value.displayIncidentOpeningButton)
    output.encodeSerializableElement(descriptor, 1,
        String.serializer(), value.slug)
    output.encodeSerializableElement(descriptor, 2,
        String.serializer(), value.label)
    output.encodeSerializableElement(descriptor, 3,
        ZonedDateTimeSerializer,
        value.openableAfter)
    output.encodeSerializableElement(descriptor, 4,
        ZonedDateTimeSerializer,
        value.openableUntil)
    output.encodeSerializableElement(descriptor, 5,
        Boolean.serializer(), value.descriptionRequired)
    // A null dispute is passed to the encoder as null through the nullable wrapper rather than
    // being skipped.
    output.encodeNullableSerializableElement(descriptor, 6,
        ShippingDisputeSerializer.nullable,
        value.shippingDispute)
    output.endStructure(descriptor)
  }
}
