/*
 * Converts TrackedAdsResponse, a page of tracked ads, to and from three elements: total_ads,
 * current_page and an optional ads list of TrackedAdsItemResponse. The two counters are plain ints
 * decoded directly. The list serializer comes from slot 2 of the entity's `$childSerializers`
 * array, which both deserialize and childSerializers read and cast. A presence mask records which
 * elements the input contained and is passed to the entity constructor with the values.
 */
package app.wellaDor

import fr.ixvator.repositories.wellaDor.internal.entities.TrackedAdsItemResponse
import fr.ixvator.repositories.wellaDor.internal.entities.TrackedAdsResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object TrackedAdsResponseSerializer : GeneratedSerializer<TrackedAdsResponse> {

  override val descriptor: SerialDescriptor
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override fun deserialize(decoder: Decoder): TrackedAdsResponse {
    val descriptor = descriptor
    val composite = decoder.beginStructure(descriptor)
    // The array is fetched once; slot 2 is unwrapped through .value only if the ads element shows
    // up.
    val types = TrackedAdsResponse.`$childSerializers`
    // Bit mask of the elements present in the input
    var seen = 0
    // Both counters start at 0 as placeholders. An absent total_ads or current_page therefore
    // reads as 0, and only a clear bit in seen tells it apart from a real zero.
    var totalAds = 0
    var currentPage = 0
    var ads: List<TrackedAdsItemResponse>? = null
    loop@ while (true) {
      val index = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> break@loop
        0 -> {
          totalAds = composite.decodeIntElement(descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          currentPage = composite.decodeIntElement(descriptor, 1)
          seen = seen or 2
        }
        2 -> {
          // Index 2 sets bit 4. A full page gives seen = 1 or 2 or 4 = 7, while a page without ads
          // gives 3 and a null list.
          ads = composite.decodeNullableSerializableElement<List<TrackedAdsItemResponse>>(
            descriptor, 2,
            types[2].value as DeserializationStrategy<List<TrackedAdsItemResponse>>,
            ads
          )
          seen = seen or 4
        }
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    return TrackedAdsResponse(seen, totalAds, currentPage, ads, null)
  }

  /**
   * Slot 2 reuses the list serializer from `$childSerializers`, wrapped as nullable to match the
   * optional ads element.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val typeSerial = TrackedAdsResponse.`$childSerializers`
    return arrayOf(
      Int.serializer(),
      Int.serializer(),
      (typeSerial[2].value as KSerializer<Any>).nullable
    )
  }

  override fun serialize(encoder: Encoder, value: TrackedAdsResponse) {
    val descriptor = descriptor
    val composite = encoder.beginStructure(descriptor)
    TrackedAdsResponse.`write$Self$WellaDorRepository`(value, composite, descriptor)
    composite.endStructure(descriptor)
  }

  init {
    // total_ads and current_page are required, and ads is optional. This order defines indices 0
    // to 2 used throughout.
    val pluginDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.wellaDor.internal.entities.TrackedAdsResponse", this, 3)
    pluginDescriptor.addElement("total_ads", isOptional = false)
    pluginDescriptor.addElement("current_page", isOptional = false)
    pluginDescriptor.addElement("ads", isOptional = true)
    descriptor = pluginDescriptor
  }
}
