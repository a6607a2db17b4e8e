/*
 * Converts ReceptionConfirmationParcelResponse to and from a thirteen-element structure describing
 * a parcel's shipment state. Five elements are required: sent_at, last_event_status,
 * display_received_parcel_button, shipping_type and shipping_type_label. The other eight are
 * optional and nullable. Nested values are delegated to the arrival-date, timeline, pickup-point,
 * home-delivery and custom-shipping serializers, to ZonedDateTimeSerializer, and to a serializer
 * obtained from the entity's companion. deserialize records each element seen in a bitmask, checks
 * only the required bits, and leaves absent optional elements null. serialize writes all thirteen
 * elements in index order.
 */
package serializers2

import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.ReceptionConfirmationParcelResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException
import serializers7.ZonedDateTimeSerializer
import java.time.ZonedDateTime

@OptIn(InternalSerializationApi::class)
object ReceptionConfirmationParcelResponseSerializer : kotlinx.serialization.internal.GeneratedSerializer<ReceptionConfirmationParcelResponse> {
  /**
   * Eight elements are flagged optional (true). The five flagged false correspond to the required
   * bits checked in deserialize, so changing a flag here requires updating that mask.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.ReceptionConfirmationParcelResponse",
          this, 13).apply {
      addElement("estimated_date_of_arrival", true)
      addElement("sent_at", false)
      addElement("tracking_url", true)
      addElement("last_event_status", false)
      addElement("last_event_occurred_at", true)
      addElement("customer_service_contact_next_step", true)
      addElement("display_received_parcel_button", false)
      addElement("shipping_type", false)
      addElement("shipping_type_label", false)
      addElement("timeline_config", true)
      addElement("pickup_point", true)
      addElement("home_delivery", true)
      addElement("custom_shipping", true)
  }
  
  /**
   * Index order must match the descriptor. Element 5's serializer comes from the companion's
   * getCustomerServiceContactNextStepSerializer, the same call used in deserialize and serialize,
   * so all three paths share one serializer.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      EstimatedDateOfArrivalSerializer.nullable,
      ZonedDateTimeSerializer,
      String.serializer().nullable,
      String.serializer(),
      ZonedDateTimeSerializer.nullable,
      fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.ReceptionConfirmationParcelResponse.Companion.getCustomerServiceContactNextStepSerializer().nullable,
      Boolean.serializer(),
      String.serializer(),
      String.serializer(), TimelineConfigSerializer.nullable,
      PickupPointSerializer.nullable,
      HomeDeliverySerializer.nullable,
      CustomShippingSerializer.nullable
      )
  
  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): ReceptionConfirmationParcelResponse {
    val dec = decoder.beginStructure(descriptor)
    // Thirteen elements use bits 0x1 through 0x1000. A complete input gives 0x1FFF.
    var bitMask0 = 0
    var local0: fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.EstimatedDateOfArrival?
        = null
    var local1: ZonedDateTime? = null
    var local2: String? = null
    var local3: String? = null
    var local4: ZonedDateTime? = null
    var local5: fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.CustomerServiceContactNextStepRepo?
        = null
    var local6: Boolean = false
    var local7: String? = null
    var local8: String? = null
    var local9: fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.TimelineConfig?
        = null
    var local10: fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.PickupPoint?
        = null
    var local11: fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.HomeDelivery?
        = null
    var local12: fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.CustomShipping?
        = null
    // Reads elements until DECODE_DONE in any order. A repeated index replaces its local, and an
    // index above 12 throws UnknownFieldException.
    loop@ while (true) {
      when (val i = dec.decodeElementIndex(descriptor)) {
        kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break@loop
        
        // Nullable elements go through decodeNullableSerializableElement, so an explicit null in
        // the input is stored as null and still sets the bit.
        0 -> {
          local0 = dec.decodeNullableSerializableElement(descriptor, i,
              EstimatedDateOfArrivalSerializer,
              local0)
          bitMask0 = bitMask0 or 0x1
        }
        
        1 -> {
          local1 = dec.decodeSerializableElement(descriptor, i,
              ZonedDateTimeSerializer, local1)
          bitMask0 = bitMask0 or 0x2
        }
        
        // tracking_url is a nullable String and therefore uses the generic nullable path rather
        // than decodeStringElement, which the required strings use.
        2 -> {
          local2 = dec.decodeNullableSerializableElement(descriptor, i,
              String.serializer(), local2)
          bitMask0 = bitMask0 or 0x4
        }
        
        3 -> {
          local3 = dec.decodeStringElement(descriptor, i)
          bitMask0 = bitMask0 or 0x8
        }
        
        4 -> {
          local4 = dec.decodeNullableSerializableElement(descriptor, i,
              ZonedDateTimeSerializer,
              local4)
          bitMask0 = bitMask0 or 0x10
        }
        
        // The companion method is called on every occurrence of this element; the current local is
        // passed as the previous value.
        5 -> {
          local5 =
              dec.decodeNullableSerializableElement(descriptor, i, fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.ReceptionConfirmationParcelResponse.Companion.getCustomerServiceContactNextStepSerializer(),
                  local5)
          bitMask0 = bitMask0 or 0x20
        }
        
        // Required Boolean; its false start value is only a placeholder that the mask check
        // prevents from being returned unread.
        6 -> {
          local6 = dec.decodeBooleanElement(descriptor, i)
          bitMask0 = bitMask0 or 0x40
        }
        
        7 -> {
          local7 = dec.decodeStringElement(descriptor, i)
          bitMask0 = bitMask0 or 0x80
        }
        
        8 -> {
          local8 = dec.decodeStringElement(descriptor, i)
          bitMask0 = bitMask0 or 0x100
        }
        
        // The timeline, pickup point, home delivery and custom shipping objects are each optional
        // and independently nullable; nothing here requires any of them to be present.
        9 -> {
          local9 =
              dec.decodeNullableSerializableElement(descriptor, i, TimelineConfigSerializer,
                  local9)
          bitMask0 = bitMask0 or 0x200
        }
        
        // A present pickup_point is decoded by PickupPointSerializer, which applies its own
        // required-field check to the nested object.
        10 -> {
          local10 =
              dec.decodeNullableSerializableElement(descriptor, i, PickupPointSerializer,
                  local10)
          bitMask0 = bitMask0 or 0x400
        }
        
        11 -> {
          local11 =
              dec.decodeNullableSerializableElement(descriptor, i, HomeDeliverySerializer,
                  local11)
          bitMask0 = bitMask0 or 0x800
        }
        
        12 -> {
          local12 =
              dec.decodeNullableSerializableElement(descriptor, i, CustomShippingSerializer,
                  local12)
          bitMask0 = bitMask0 or 0x1000
        }
        
        else -> throw UnknownFieldException(i)
      }
    }
    // Required bits are 0x2|0x8|0x40|0x80|0x100 = 0x1CA. Input with only sent_at,
    // last_event_status and the button flag gives 0x4A, and 0x4A and 0x1CA = 0x4A ≠ 0x1CA, so it
    // throws.
    dec.endStructure(descriptor)
    // elements 1, 3, 6, 7 and 8 are required
    if ((bitMask0 and 0x1CA) != 0x1CA) throwMissingFieldException(bitMask0, 0x1CA, descriptor)
    // Only local1, local3, local7 and local8 are forced with !!. local6 is a Boolean. All the
    // other locals are passed through, and those are null when absent.
    return ReceptionConfirmationParcelResponse(
        local0, local1!!, local2, local3!!, local4, local5, local6, local7!!, local8!!, local9, local10,
        local11, local12
        )
  }
  
  /**
   * Writes all thirteen elements in descriptor order, mapping each camelCase property to its
   * snake_case element by index.
   */
  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: ReceptionConfirmationParcelResponse) {
    val output = encoder.beginStructure(descriptor)
    output.encodeNullableSerializableElement(descriptor, 0,
        EstimatedDateOfArrivalSerializer.nullable,
        value.estimatedDateOfArrival)
    output.encodeSerializableElement(descriptor, 1,
        ZonedDateTimeSerializer,
        value.sentAt)
    // Nullable elements are always handed to the encoder, null or not, through their nullable
    // serializer.
    output.encodeNullableSerializableElement(descriptor, 2,
        String.serializer().nullable, value.trackingUrl)
    output.encodeSerializableElement(descriptor, 3,
        String.serializer(), value.lastEventStatus)
    output.encodeNullableSerializableElement(descriptor, 4,
        ZonedDateTimeSerializer.nullable,
        value.lastEventOccurredAt)
    // Uses the same companion serializer as decoding, wrapped in nullable.
    output.encodeNullableSerializableElement(descriptor, 5,
        fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.ReceptionConfirmationParcelResponse.Companion.getCustomerServiceContactNextStepSerializer().nullable,
        value.customerServiceContactNextStep)
    output.encodeSerializableElement(descriptor, 6,
        Boolean.serializer(), value.displayReceivedParcelButton)
    output.encodeSerializableElement(descriptor, 7,
        String.serializer(), value.shippingType)
    output.encodeSerializableElement(descriptor, 8,
        String.serializer(), value.shippingTypeLabel)
    output.encodeNullableSerializableElement(descriptor, 9,
        TimelineConfigSerializer.nullable,
        value.timelineConfig)
    output.encodeNullableSerializableElement(descriptor, 10,
        PickupPointSerializer.nullable,
        value.pickupPoint)
    output.encodeNullableSerializableElement(descriptor, 11,
        HomeDeliverySerializer.nullable,
        value.homeDelivery)
    output.encodeNullableSerializableElement(descriptor, 12,
        CustomShippingSerializer.nullable,
        value.customShipping)
    output.endStructure(descriptor)
  }
}
