/*
 * Maps ImageWithRules.Rule to and from a two-element structure: pixel_density_order as an Int and
 * value as a nullable string, both optional. deserialize loops over decoder indices, reading the
 * Int with decodeIntElement and the string with StringSerializer. It records each element in a bit
 * of seenFields and builds the Rule from the mask and values. serialize wraps write$Self in a
 * structure.
 */
@file:OptIn(InternalSerializationApi::class)
// The plugin's descriptor and primitive serializers are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.landingpage.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object ImageWithRulesRuleSerializer : GeneratedSerializer<ImageWithRules.Rule> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.landingpage.entities.ImageWithRules.Rule",
      this, 2).apply {
              // Both elements are marked optional, even though index 0 is read as a non-null Int.
              addElement("pixel_density_order", true)
          addElement("value", true) }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  override fun deserialize(decoder: Decoder): ImageWithRules.Rule {
    var localCompositeDecoder = decoder.beginStructure(descriptor)
    // Bit i is set once element i has been read.
    var seenFields = 0
    // This starts at 0. If pixel_density_order never arrives, it stays 0 with bit 0 clear, so the
    // mask separates an absent value from a real 0.
    var pixelDensityOrder: Int = 0
    var value: String? = null
    uploop@ while (true) {
      when (val index = localCompositeDecoder.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@uploop
          
          0 -> {
            // This is a primitive read: the element is optional but not nullable, so an explicit
            // null is left to the decoder to handle.
            pixelDensityOrder = localCompositeDecoder.decodeIntElement(descriptor, 0)
            seenFields = seenFields or 1
          }
          
          1 -> {
            value = localCompositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, value)
            // An input holding only value gives a mask of 2 and a pixelDensityOrder of 0.
            seenFields = seenFields or 2
          }
          
          else -> throw UnknownFieldException(index)
        }
    }
    localCompositeDecoder.endStructure(descriptor)
    return ImageWithRules.Rule(seenFields, pixelDensityOrder, value, null)
  }

  /**
   * IntSerializer is not wrapped in nullable, which matches the Int read at index 0.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer, StringSerializer.nullable)

  override fun serialize(encoder: Encoder, `value`: ImageWithRules.Rule) {
    val localEncoder = encoder.beginStructure(descriptor)
    
    ImageWithRules.Rule.`write$Self`(`value`, localEncoder, descriptor)
    localEncoder.endStructure(descriptor)
  }
}
