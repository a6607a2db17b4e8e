/*
 * Converts a geographic point between its two-element serial form, "lat" then "lng", and the
 * GeoPoint type through kotlinx.serialization's structure encoder and decoder. The descriptor
 * fixes the element order and indexes that deserialize switches on and that childSerializers
 * mirrors. serialize hands the field writes to the GeoPoint type itself between beginStructure and
 * endStructure.
 */
package fr.ixvator.repositories.garnotec.entity

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object GeoPointSerializer : GeneratedSerializer<SurroundingProsRequest.Location.GeoPoint> {
  /**
   * Both elements are added as not optional; index 0 is lat and index 1 is lng, the same indexes
   * the decode loop matches and the same order childSerializers returns.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.garnotec.entity.SurroundingProsRequest.Location.GeoPoint", this, 2).apply {
    addElement("lat", false)
    addElement("lng", false)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override fun deserialize(decoder: Decoder): SurroundingProsRequest.Location.GeoPoint {
    val descriptor = this.descriptor
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
    // Bit mask of the decoded elements, handed to the serialization constructor
    var seen = 0
    var lat: Double = 0.0
    var lng: Double = 0.0

    var shouldDecode = true
    while (shouldDecode) {
      // decodeElementIndex returns -1 once the structure is exhausted. Each known index sets its
      // own bit, so reading both fields gives 1 or 2 = 3. Any other index raises
      // UnknownFieldException.
      when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
        -1 -> shouldDecode = false
        0 -> {
          lat = compositeDecoder.decodeDoubleElement(descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          lng = compositeDecoder.decodeDoubleElement(descriptor, 1)
          seen = seen or 2
        }
        else -> throw UnknownFieldException(elementIndex)
      }
    }

    // endStructure is called only after the loop ends, so the GeoPoint is built once the whole
    // structure has been read.
    compositeDecoder.endStructure(descriptor)
    return SurroundingProsRequest.Location.GeoPoint(seen, lat, lng, null)
  }

  /**
   * Two non-nullable Double serializers, one per element, in descriptor order: lat first, then
   * lng.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val serializers = mutableListOf<KSerializer<*>>()
    serializers.add(Double.serializer())
    serializers.add(Double.serializer())
    return serializers.toTypedArray()
  }

  override fun serialize(encoder: Encoder, value: SurroundingProsRequest.Location.GeoPoint) {
    val descriptor = this.descriptor
    val compositeEncoder = encoder.beginStructure(descriptor)
    // Field writing goes through a static method on GeoPoint that receives this same descriptor,
    // so its element indexes match the ones deserialize reads.
    SurroundingProsRequest.Location.GeoPoint.`write$Self$GarnoTecRepository`(value, compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }
}
