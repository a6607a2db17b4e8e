// The descriptor and helpers used here are internal to the serialization library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package search.response.serializers

import fr.ixvator.repositories.commonmodels.search.response.ApiLocation
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Serializer for ApiLocation, which has fifteen optional elements: thirteen nullable strings and
 * doubles plus one plain Boolean. deserialize collects them and a fifteen-bit presence mask and
 * passes both to the model's serialization constructor. serialize defers to the model's
 * write$Self$CommonModels.
 */
@kotlinx.serialization.InternalSerializationApi
@kotlinx.serialization.ExperimentalSerializationApi
object ApiLocationSerializer : kotlinx.serialization.internal.GeneratedSerializer<fr.ixvator.repositories.commonmodels.search.response.ApiLocation> {
  /**
   * Elements 0 to 14 map to bits 0x1 through 0x4000; the highest bit used is bit 14, so one Int
   * mask covers them all. Every element is flagged optional.
   */
  override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor =
      kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("fr.ixvator.repositories.commonmodels.search.response.ApiLocation",
      this, 15).apply {
    addElement("region_id", true)
    addElement("region_name", true)
    addElement("department_id", true)
    addElement("department_name", true)
    addElement("city_label", true)
    addElement("city", true)
    addElement("zipcode", true)
    addElement("country_id", true)
    addElement("district", true)
    addElement("lat", true)
    addElement("lng", true)
    addElement("source", true)
    addElement("provider", true)
    addElement("is_shape", true)
    addElement("address", true)
  }

  override fun typeParametersSerializers():
      Array<kotlinx.serialization.KSerializer<*>> = kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY

  override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder):
      fr.ixvator.repositories.commonmodels.search.response.ApiLocation {
    val localDescriptor = descriptor
    val results: kotlinx.serialization.encoding.CompositeDecoder =
        decoder.beginStructure(localDescriptor)
    // Example: input holding only zipcode, lat and lng sets 0x40, 0x200 and 0x400, giving 0x640.
    // Every other field is handed to the constructor as absent.
    var bitMask0 = 0
    var regionId: String? = null
    var regionName: String? = null
    var departmentId: String? = null
    var departmentName: String? = null
    var cityLabel: String? = null
    var city: String? = null
    var zipcode: String? = null
    var countryId: String? = null
    var district: String? = null
    // lat and lng are nullable Doubles, so a missing coordinate and an explicit null both end as
    // null here. Only the mask bit tells the two cases apart.
    var lat: Double? = null
    var lng: Double? = null
    var source: String? = null
    var provider: String? = null
    // isShape starts as false because it is decoded as a non-nullable Boolean. Without bit 0x2000,
    // this value is only a placeholder for the constructor's default.
    var isShape = false
    var address: String? = null

    var shouldExit = false
    while(!shouldExit)
    {
      // A repeated element passes the previously decoded value as the old value and overwrites it.
      // An index outside 0 to 14 that is not DECODE_DONE throws UnknownFieldException.
      val pos = results.decodeElementIndex(localDescriptor)
      when (pos) {
        kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> shouldExit = true
        0 -> {
          regionId = results.decodeNullableSerializableElement(localDescriptor, 0,
              String.serializer(), regionId)
          bitMask0 = bitMask0 or 0x1
        }
        1 -> {
          regionName = results.decodeNullableSerializableElement(localDescriptor, 1,
              String.serializer(), regionName)
          bitMask0 = bitMask0 or 0x2
        }
        2 -> {
          departmentId = results.decodeNullableSerializableElement(localDescriptor, 2,
              String.serializer(), departmentId)
          bitMask0 = bitMask0 or 0x4
        }
        3 -> {
          departmentName = results.decodeNullableSerializableElement(localDescriptor, 3,
              String.serializer(), departmentName)
          bitMask0 = bitMask0 or 0x8
        }
        4 -> {
          cityLabel = results.decodeNullableSerializableElement(localDescriptor, 4,
              String.serializer(), cityLabel)
          bitMask0 = bitMask0 or 0x10
        }
        5 -> {
          city = results.decodeNullableSerializableElement(localDescriptor, 5,
              String.serializer(), city)
          bitMask0 = bitMask0 or 0x20
        }
        6 -> {
          zipcode = results.decodeNullableSerializableElement(localDescriptor, 6,
              String.serializer(), zipcode)
          bitMask0 = bitMask0 or 0x40
        }
        7 -> {
          countryId = results.decodeNullableSerializableElement(localDescriptor, 7,
              String.serializer(), countryId)
          bitMask0 = bitMask0 or 0x80
        }
        8 -> {
          district = results.decodeNullableSerializableElement(localDescriptor, 8,
              String.serializer(), district)
          bitMask0 = bitMask0 or 0x100
        }
        9 -> {
          // Decoded with Double.serializer() through the nullable path, with mask bit 0x200. lng
          // at index 10 follows the same pattern with bit 0x400.
          lat = results.decodeNullableSerializableElement(localDescriptor, 9,
              Double.serializer(), lat)
          bitMask0 = bitMask0 or 0x200
        }
        10 -> {
          lng = results.decodeNullableSerializableElement(localDescriptor, 10,
              Double.serializer(), lng)
          bitMask0 = bitMask0 or 0x400
        }
        11 -> {
          source = results.decodeNullableSerializableElement(localDescriptor, 11,
              String.serializer(), source)
          bitMask0 = bitMask0 or 0x800
        }
        12 -> {
          provider = results.decodeNullableSerializableElement(localDescriptor, 12,
              String.serializer(), provider)
          bitMask0 = bitMask0 or 0x1000
        }
        13 -> {
          // The only element read with decodeBooleanElement, matching the one non-nullable entry,
          // position 13, in childSerializers.
          isShape = results.decodeBooleanElement(localDescriptor, 13)
          bitMask0 = bitMask0 or 0x2000
        }
        14 -> {
          address = results.decodeNullableSerializableElement(localDescriptor, 14,
              String.serializer(), address)
          bitMask0 = bitMask0 or 0x4000
        }
        else -> throw kotlinx.serialization.UnknownFieldException(pos)
      }
    }

    // Closes the structure opened before the loop. The constructor then gets the mask and all
    // fifteen locals in descriptor order.
    results.endStructure(localDescriptor)
    // The serialization constructor applies defaults for fields missing from the bit mask.
    @Suppress("UNCHECKED_CAST")
    return ApiLocation(bitMask0, regionId, regionName, departmentId, departmentName, cityLabel,
        city, zipcode, countryId, district, lat, lng, source, provider, isShape, address, null)
  }

  /**
   * Position n describes element n. All entries are nullable except position 13 (is_shape), so
   * adding an element means inserting a serializer at the matching position.
   */
  override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    Double.serializer().nullable,
    Double.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    Boolean.serializer(),
    String.serializer().nullable
  )

  /**
   * Field output comes from the model's write$Self$CommonModels, run between beginStructure and
   * endStructure on this descriptor.
   */
  override fun serialize(encoder: kotlinx.serialization.encoding.Encoder,
      value: fr.ixvator.repositories.commonmodels.search.response.ApiLocation) {
    val localDescriptor = descriptor
    val output: kotlinx.serialization.encoding.CompositeEncoder =
        encoder.beginStructure(localDescriptor)
    fr.ixvator.repositories.commonmodels.search.response.ApiLocation.`write$Self$CommonModels`(value,
        output, localDescriptor)
    output.endStructure(localDescriptor)
  }
}
