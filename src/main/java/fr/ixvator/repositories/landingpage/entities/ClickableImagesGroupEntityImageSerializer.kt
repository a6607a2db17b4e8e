/*
 * Maps ClickableImagesGroupEntity.Image to and from a five-element structure. It holds an Int
 * order, a nullable ImageWithRules image, nullable accessibility_label and link_to strings, and a
 * non-null String variant. order and variant are registered as non-optional, while the other three
 * may be absent or null. deserialize reads elements in whatever order the decoder yields them, ORs
 * each element's bit into seenFields, and passes the mask with the values to the constructor.
 * serialize wraps write$Self in a structure.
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
import landingpage.serializers.ImageWithRulesSerializer

public object ClickableImagesGroupEntityImageSerializer :
    GeneratedSerializer<ClickableImagesGroupEntity.Image> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.landingpage.entities.ClickableImagesGroupEntity.Image",
      this, 5).apply {
              addElement("order", false)
          addElement("image", true)
          addElement("accessibility_label", true)
          addElement("link_to", true)
          addElement("variant", false) }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  override fun deserialize(decoder: Decoder): ClickableImagesGroupEntity.Image {
    var localCompositeDecoder = decoder.beginStructure(descriptor)
    // Bit i is set once element i has been read.
    var seenFields = 0
    // This starts at 0. If order never arrives, the local stays 0 and bit 0 stays clear, so only
    // the mask tells an absent order from a real 0.
    var order: Int = 0
    var image: ImageWithRules? = null
    var accessibilityLabel: String? = null
    var linkTo: String? = null
    var variant: String? = null
    uploop@ while (true) {
      when (val index = localCompositeDecoder.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@uploop
          
          0 -> {
            // order is read as a plain Int rather than through a nullable serializer, so an
            // explicit null here is left to the decoder to reject.
            order = localCompositeDecoder.decodeIntElement(descriptor, 0)
            seenFields = seenFields or 1
          }
          
          1 -> {
            image = localCompositeDecoder.decodeNullableSerializableElement(descriptor, 1, ImageWithRulesSerializer, image)
            seenFields = seenFields or 2
          }
          
          2 -> {
            accessibilityLabel = localCompositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, accessibilityLabel)
            seenFields = seenFields or 4
          }
          
          3 -> {
            linkTo = localCompositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, linkTo)
            seenFields = seenFields or 8
          }
          
          4 -> {
            // variant is read with decodeStringElement, so, like order, it cannot come back null.
            variant = localCompositeDecoder.decodeStringElement(descriptor, 4)
            // With both non-optional elements present and nothing else, the mask is 1 or 0x10 =
            // 0x11 (17).
            seenFields = seenFields or 0x10
          }
          
          else -> throw UnknownFieldException(index)
        }
    }
    localCompositeDecoder.endStructure(descriptor)
    return ClickableImagesGroupEntity.Image(seenFields, order, image, accessibilityLabel, linkTo,
        variant, null)
  }

  /**
   * Indices 0 and 4 use non-null serializers to match the Int and String reads above. The other
   * three are wrapped in nullable.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer, ImageWithRulesSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer)

  override fun serialize(encoder: Encoder, `value`: ClickableImagesGroupEntity.Image) {
    val localEncoder = encoder.beginStructure(descriptor)
    
    ClickableImagesGroupEntity.Image.`write$Self`(`value`, localEncoder, descriptor)
    localEncoder.endStructure(descriptor)
  }
}
