/*
 * Maps CustomerReviewEntity.Review to and from a three-element structure of title, content and
 * user_image, each optional and nullable. deserialize pulls element indices from the decoder until
 * DECODE_DONE. It decodes the two strings with StringSerializer and the image with
 * ImageWithRulesSerializer, recording each arrival as bit 1 shl index in seenFields before
 * building the Review. serialize opens a structure, lets write$Self emit the fields and closes it.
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

public object CustomerReviewEntityReviewSerializer : GeneratedSerializer<CustomerReviewEntity.Review>
    {
  /**
   * Inputs must use the serial names title, content and user_image. Their indices 0, 1 and 2 line
   * up with the when branches and with childSerializers.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.landingpage.entities.CustomerReviewEntity.Review",
      this, 3).apply {
              addElement("title", true)
          addElement("content", true)
          addElement("user_image", true) }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  override fun deserialize(decoder: Decoder): CustomerReviewEntity.Review {
    var localCompositeDecoder = decoder.beginStructure(descriptor)
    // Bit i is set once element i has been read.
    var seenFields = 0
    var title: String? = null
    var content: String? = null
    var userImage: ImageWithRules? = null
    uploop@ while (true) {
      when (val index = localCompositeDecoder.decodeElementIndex(descriptor)) {
          // An empty structure reaches this branch at once, leaving all three locals null and the
          // mask at 0.
          CompositeDecoder.DECODE_DONE -> break@uploop
          
          0 -> {
            title = localCompositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, title)
            seenFields = seenFields or 1
          }
          
          1 -> {
            content = localCompositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, content)
            seenFields = seenFields or 2
          }
          
          2 -> {
            userImage = localCompositeDecoder.decodeNullableSerializableElement(descriptor, 2, ImageWithRulesSerializer, userImage)
            // Take an input such as {"title": "x", "user_image": null}. It sets bits 0 and 2 for a
            // mask of 5, while content and userImage are both null. So presence and a non-null
            // value are tracked separately.
            seenFields = seenFields or 4
          }
          
          else -> throw UnknownFieldException(index)
        }
    }
    localCompositeDecoder.endStructure(descriptor)
    return CustomerReviewEntity.Review(seenFields, title, content, userImage, null)
  }

  /**
   * Entries follow the descriptor order, and each is nullable because each local above accepts
   * null.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable,
      StringSerializer.nullable, ImageWithRulesSerializer.nullable)

  override fun serialize(encoder: Encoder, `value`: CustomerReviewEntity.Review) {
    val localEncoder = encoder.beginStructure(descriptor)
    
    CustomerReviewEntity.Review.`write$Self`(`value`, localEncoder, descriptor)
    localEncoder.endStructure(descriptor)
  }
}
