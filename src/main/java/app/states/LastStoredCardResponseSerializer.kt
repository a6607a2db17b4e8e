/*
 * Converts a last stored card response to and from a structured format: card number, holder name,
 * expiry month and year, and an expired flag. The descriptor names the elements in snake_case,
 * while deserialize uses camelCase locals for them, matched by index. Deserialize reads the five
 * optional, nullable fields in any order and records the present ones in a bitmask passed to the
 * constructor. Serialize wraps the class's write routine in beginStructure and endStructure.
 */
package app.states

import fr.ixvator.repositories.savedpaymentcard.model.LastStoredCardResponse
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object LastStoredCardResponseSerializer : GeneratedSerializer<LastStoredCardResponse> {
  public override val descriptor: SerialDescriptor =  PluginGeneratedSerialDescriptor("fr.ixvator.repositories.savedpaymentcard.model.LastStoredCardResponse", this, 5).apply {
    // These names are the wire names, and all five are optional, so any can be absent and its
    // variable then stays null.
    addElement("number", true)
    addElement("holder_name", true)
    addElement("expiry_month", true)
    addElement("expiry_year", true)
    addElement("is_expired", true)
  }

  public override fun deserialize(decoder: Decoder): LastStoredCardResponse {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure( descriptor)
    // Bit n is set once element n has been decoded.
    var seen = 0
    var number: String? = null
    var holderName: String? = null
    var expiryMonth: String? = null
    var expiryYear: String? = null
    // Expiry month and year are strings; only the expired flag is a Boolean.
    var isExpired: Boolean? = null

    loop@while(true) {
      when(val index = composite.decodeElementIndex(descriptor)) {
        -1 -> break@loop
        0 -> {
          // An explicit null still sets the bit, so seen separates a present null from a missing
          // field.
          number = composite.decodeNullableSerializableElement( descriptor, 0,  String.serializer(), number)
          seen = seen or 1
        }
        1 -> {
          holderName = composite.decodeNullableSerializableElement( descriptor, 1,  String.serializer(), holderName)
          seen = seen or 2
        }
        2 -> {
          expiryMonth = composite.decodeNullableSerializableElement( descriptor, 2,  String.serializer(), expiryMonth)
          seen = seen or 4
        }
        3 -> {
          expiryYear = composite.decodeNullableSerializableElement( descriptor, 3,  String.serializer(), expiryYear)
          seen = seen or 8
        }
        4 -> {
          isExpired = composite.decodeNullableSerializableElement( descriptor, 4,  Boolean.serializer(), isExpired)
          // The bits are 1, 2, 4, 8 and 0x10 for indices 0 to 4, so all five give 0x1F, and only
          // number with is_expired gives 0x11.
          seen = seen or 0x10
        }
        else -> throw UnknownFieldException(index)
      }
    }

    composite.endStructure( descriptor)
    return LastStoredCardResponse(
      seen,
      number,
      holderName,
      expiryMonth,
      expiryYear,
      isExpired,
      null,
    )
  }

  /**
   * The order matches the descriptor, with the Boolean serializer last for is_expired.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    Boolean.serializer().nullable,
  )

  public override fun serialize(encoder: Encoder, `value`: LastStoredCardResponse): Unit {
    val composite = encoder.beginStructure( descriptor)
    LastStoredCardResponse.`write$Self$SavedPaymentCardRepository`(value, composite,  descriptor)
    composite.endStructure( descriptor)
  }
}
