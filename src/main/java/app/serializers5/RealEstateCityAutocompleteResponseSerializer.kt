/*
 * Converts a city autocomplete response with value, town and zip code fields to and from a
 * structured format. Deserialize collects whichever of the three optional, nullable strings
 * appear, in any order, and tracks them in a bitmask. It then hands the bitmask and the values to
 * the response constructor. Serialize wraps the class's own write routine in beginStructure and
 * endStructure.
 */
package app.serializers5

import fr.ixvator.repositories.realestate.entities.autocomplete.RealEstateCityAutocompleteResponse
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
public object RealEstateCityAutocompleteResponseSerializer : GeneratedSerializer<RealEstateCityAutocompleteResponse> {
  /**
   * All three elements are marked optional, so input may omit any of them, and the matching
   * variable then stays null.
   */
  public override val descriptor: SerialDescriptor =  PluginGeneratedSerialDescriptor("fr.ixvator.repositories.realestate.entities.autocomplete.RealEstateCityAutocompleteResponse", this, 3).apply {
    addElement("value", true)
    addElement("town", true)
    addElement("zipCode", true)
  }

  public override fun deserialize(decoder: Decoder): RealEstateCityAutocompleteResponse {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure( descriptor)
    // Bit n is set once element n has been decoded.
    var seen = 0
    var value: String? = null
    var town: String? = null
    var zipCode: String? = null

    loop@while(true) {
      when(val index = composite.decodeElementIndex(descriptor)) {
        -1 -> break@loop
        0 -> {
          // An explicit null in the input still sets bit 0, so seen tells a present null apart
          // from a missing field.
          value = composite.decodeNullableSerializableElement( descriptor, 0,  String.serializer(), value)
          seen = seen or 1
        }
        1 -> {
          town = composite.decodeNullableSerializableElement( descriptor, 1,  String.serializer(), town)
          seen = seen or 2
        }
        2 -> {
          zipCode = composite.decodeNullableSerializableElement( descriptor, 2,  String.serializer(), zipCode)
          // Bit values 1, 2 and 4 match element indices 0 to 2, so value and zipCode alone give 5.
          seen = seen or 4
        }
        else -> throw UnknownFieldException(index)
      }
    }

    composite.endStructure( descriptor)
    return RealEstateCityAutocompleteResponse(
      seen,
      value,
      town,
      zipCode,
      null,
    )
  }

  /**
   * Each child is the nullable string serializer, one per descriptor element, in the same order.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
  )

  public override fun serialize(encoder: Encoder, `value`: RealEstateCityAutocompleteResponse): Unit {
    val composite = encoder.beginStructure( descriptor)
    RealEstateCityAutocompleteResponse.`write$Self$RealEstateRepository_release`(value, composite,  descriptor)
    composite.endStructure( descriptor)
  }
}
