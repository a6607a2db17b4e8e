/*
 * Converts a location between its seven-element serial form and the Location type, whose elements
 * are all nullable and all added as optional. deserialize reads elements in whatever order the
 * decoder reports them and sets one bit per element read. It then passes the mask with the values
 * to the Location constructor. The nested geopoint element is decoded with GeoPointSerializer.
 * childSerializers lists a nullable serializer for each element in descriptor order, and serialize
 * delegates field writes to Location between beginStructure and endStructure.
 */
package fr.ixvator.repositories.garnotec.entity

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object LocationSerializer : GeneratedSerializer<SurroundingProsRequest.Location> {
  /**
   * Element order defines indexes 0 to 6, which are used by the decode loop, its bit masks and
   * childSerializers. The serial name region_name is decoded into regionName. geopoint is a
   * separate element from the top-level lat and lng.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.garnotec.entity.SurroundingProsRequest.Location", this, 7).apply {
    addElement("address", true)
    addElement("zipcode", true)
    addElement("city", true)
    addElement("geopoint", true)
    addElement("lat", true)
    addElement("lng", true)
    addElement("region_name", true)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override fun deserialize(decoder: Decoder): SurroundingProsRequest.Location {
    val descriptor = this.descriptor
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
    // Bit mask of the decoded elements, handed to the serialization constructor
    var seen = 0
    // Every value starts as null, so an absent element and one decoded as an explicit null give
    // the same value. Only the mask bit tells them apart.
    var address: String? = null
    var zipcode: String? = null
    var city: String? = null
    var geopoint: SurroundingProsRequest.Location.GeoPoint? = null
    var lat: Double? = null
    var lng: Double? = null
    var regionName: String? = null

    var shouldDecode = true
    while (shouldDecode) {
      // Index n sets bit 1 shl n. For example, a payload holding only city and lat gives 0x4 or
      // 0x10 = 0x14. Index -1 ends the loop, and any index outside 0 to 6 throws
      // UnknownFieldException.
      when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
        -1 -> shouldDecode = false
        0 -> {
          // The current value is passed as the previous value, so if an element appears again, the
          // decoder receives the earlier result for it.
          address = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), address)
          seen = seen or 1
        }
        1 -> {
          zipcode = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), zipcode)
          seen = seen or 2
        }
        2 -> {
          city = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), city)
          seen = seen or 4
        }
        3 -> {
          // The nested point is decoded by GeoPointSerializer, so its inner lat and lng follow
          // that serializer's descriptor, where they are not optional. This differs from the
          // optional top-level lat and lng.
          geopoint = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, GeoPointSerializer, geopoint)
          seen = seen or 0x8
        }
        4 -> {
          lat = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, Double.serializer(), lat)
          seen = seen or 0x10
        }
        5 -> {
          lng = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, Double.serializer(), lng)
          seen = seen or 0x20
        }
        6 -> {
          regionName = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), regionName)
          seen = seen or 0x40
        }
        else -> throw UnknownFieldException(elementIndex)
      }
    }

    compositeDecoder.endStructure(descriptor)
    return SurroundingProsRequest.Location(seen, address, zipcode, city, geopoint, lat, lng, regionName, null)
  }

  /**
   * The order must match the descriptor's indexes. Every entry is nullable, matching the String?,
   * GeoPoint? and Double? values decoded in deserialize.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val serializers = mutableListOf<KSerializer<*>>()
    serializers.add(String.serializer().nullable)
    serializers.add(String.serializer().nullable)
    serializers.add(String.serializer().nullable)
    serializers.add(GeoPointSerializer.nullable)
    serializers.add(Double.serializer().nullable)
    serializers.add(Double.serializer().nullable)
    serializers.add(String.serializer().nullable)
    return serializers.toTypedArray()
  }

  override fun serialize(encoder: Encoder, value: SurroundingProsRequest.Location) {
    val descriptor = this.descriptor
    val compositeEncoder = encoder.beginStructure(descriptor)
    // Field writes go through a static method on Location that is given this descriptor, keeping
    // element indexes aligned with deserialize and childSerializers.
    SurroundingProsRequest.Location.`write$Self$GarnoTecRepository`(value, compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }
}
