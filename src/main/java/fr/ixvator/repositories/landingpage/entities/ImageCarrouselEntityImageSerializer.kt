/*
 * Maps ImageCarrouselEntity.Image to and from a three-element structure of title, image and
 * link_to, all optional and nullable. deserialize reads whichever elements the decoder reports,
 * decoding the image through ImageWithRulesSerializer and the two strings through
 * StringSerializer. It sets one bit per element in seenFields and passes the mask and values to
 * the constructor. serialize delegates the field writes to write$Self between beginStructure and
 * endStructure.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import landingpage.serializers.ImageWithRulesSerializer

public object ImageCarrouselEntityImageSerializer : GeneratedSerializer<ImageCarrouselEntity.Image> {
  /**
   * The third argument, 3, is the element count and must equal the number of addElement calls
   * below.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.landingpage.entities.ImageCarrouselEntity.Image",
      this, 3).apply {
              addElement("title", true)
          addElement("image", true)
          addElement("link_to", true) }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  override fun deserialize(decoder: Decoder): ImageCarrouselEntity.Image {
    var localCompositeDecoder = decoder.beginStructure(descriptor)
    // Bit i is set once element i has been read.
    var seenFields = 0
    var title: String? = null
    var image: ImageWithRules? = null
    var linkTo: String? = null
    uploop@ while (true) {
      when (val index = localCompositeDecoder.decodeElementIndex(descriptor)) {
          // Reading ends normally only on DECODE_DONE. Any index above 2 ends it with
          // UnknownFieldException instead.
          CompositeDecoder.DECODE_DONE -> break@uploop
          
          0 -> {
            title = localCompositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, title)
            seenFields = seenFields or 1
          }
          
          1 -> {
            image = localCompositeDecoder.decodeNullableSerializableElement(descriptor, 1, ImageWithRulesSerializer, image)
            seenFields = seenFields or 2
          }
          
          2 -> {
            linkTo = localCompositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, linkTo)
            // For an input with image and link_to but no title, the mask is 2 or 4 = 6 and title
            // stays null.
            seenFields = seenFields or 4
          }
          
          else -> throw UnknownFieldException(index)
        }
    }
    localCompositeDecoder.endStructure(descriptor)
    return ImageCarrouselEntity.Image(seenFields, title, image, linkTo, null)
  }

  /**
   * The entries line up with indices 0, 1 and 2 and match the serializers the when branches use.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable,
      ImageWithRulesSerializer.nullable, StringSerializer.nullable)

  override fun serialize(encoder: Encoder, `value`: ImageCarrouselEntity.Image) {
    val localEncoder = encoder.beginStructure(descriptor)
    
    ImageCarrouselEntity.Image.`write$Self`(`value`, localEncoder, descriptor)
    localEncoder.endStructure(descriptor)
  }
}
