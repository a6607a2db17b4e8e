/*
 * Maps BannerEntity to and from a structure of six optional, nullable elements: order_id,
 * background_color, banner_image_landscape, banner_image_portrait, programmation and link_to.
 * deserialize loops over element indices from the decoder, stores each into a local and ORs that
 * element's bit into seenFields. The two images are decoded through ImageWithRulesSerializer and
 * programmation through BannerEntityProgrammationSerializer, so nested objects are read in the
 * same pass. The mask and the six values then go to BannerEntity's constructor in index order.
 * serialize brackets write$Self with beginStructure and endStructure.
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

public object BannerEntitySerializer : GeneratedSerializer<BannerEntity> {
  /**
   * The order of the addElement calls fixes the indices used by deserialize, childSerializers and
   * write$Self. Reordering or inserting an element shifts every one of them. The true flag makes
   * each element optional.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.landingpage.entities.BannerEntity",
      this, 6).apply {
              addElement("order_id", true)
          addElement("background_color", true)
          addElement("banner_image_landscape", true)
          addElement("banner_image_portrait", true)
          addElement("programmation", true)
          addElement("link_to", true) }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  override fun deserialize(decoder: Decoder): BannerEntity {
    var localCompositeDecoder = decoder.beginStructure(descriptor)
    // Bit i is set once element i has been read.
    var seenFields = 0
    var orderId: String? = null
    var backgroundColor: String? = null
    var bannerImageLandscape: ImageWithRules? = null
    var bannerImagePortrait: ImageWithRules? = null
    var programmation: BannerEntity.Programmation? = null
    var linkTo: String? = null
    uploop@ while (true) {
      // Keys may arrive in any order, because the decoder maps each serial name to its index. Any
      // index it returns outside 0 to 5 ends decoding with UnknownFieldException.
      when (val index = localCompositeDecoder.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@uploop
          
          0 -> {
            orderId = localCompositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, orderId)
            seenFields = seenFields or 1
          }
          
          1 -> {
            backgroundColor = localCompositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, backgroundColor)
            seenFields = seenFields or 2
          }
          
          2 -> {
            bannerImageLandscape = localCompositeDecoder.decodeNullableSerializableElement(descriptor, 2, ImageWithRulesSerializer, bannerImageLandscape)
            seenFields = seenFields or 4
          }
          
          3 -> {
            bannerImagePortrait = localCompositeDecoder.decodeNullableSerializableElement(descriptor, 3, ImageWithRulesSerializer, bannerImagePortrait)
            seenFields = seenFields or 8
          }
          
          4 -> {
            programmation = localCompositeDecoder.decodeNullableSerializableElement(descriptor, 4, BannerEntityProgrammationSerializer, programmation)
            // Each bit is 1 shl index. For an input holding only order_id and programmation, the
            // mask is 1 or 0x10 = 0x11 (17), and the other four locals stay null.
            seenFields = seenFields or 0x10
          }
          
          5 -> {
            linkTo = localCompositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer, linkTo)
            seenFields = seenFields or 0x20
          }
          
          else -> throw UnknownFieldException(index)
        }
    }
    localCompositeDecoder.endStructure(descriptor)
    // After the mask, the values follow descriptor index order. Swapping two of the String?
    // arguments would still compile but would fill the wrong fields.
    return BannerEntity(seenFields, orderId, backgroundColor, bannerImageLandscape,
        bannerImagePortrait, programmation, linkTo, null)
  }

  /**
   * Entries must line up with the descriptor indices and with the serializers the when branches
   * use. Each one is nullable because each local accepts null.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable,
      StringSerializer.nullable, ImageWithRulesSerializer.nullable,
      ImageWithRulesSerializer.nullable, BannerEntityProgrammationSerializer.nullable,
      StringSerializer.nullable)

  override fun serialize(encoder: Encoder, `value`: BannerEntity) {
    val localEncoder = encoder.beginStructure(descriptor)
    
    // Element writing is left to write$Self, and endStructure closes the structure on the same
    // encoder afterwards.
    BannerEntity.`write$Self`(`value`, localEncoder, descriptor)
    localEncoder.endStructure(descriptor)
  }
}
