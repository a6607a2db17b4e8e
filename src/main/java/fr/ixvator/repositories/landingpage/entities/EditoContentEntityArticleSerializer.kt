/*
 * Maps EditoContentEntity.EditoContentArticleEntity to and from a six-element structure of title,
 * content, image, variant, link_to and link_text, each optional and nullable. Five elements are
 * strings read with StringSerializer. The image is read with ImageWithRulesSerializer, so a nested
 * image object is decoded in the same pass. deserialize keeps one local per element plus a
 * seenFields mask, fills them as the decoder reports indices, and builds the article once
 * DECODE_DONE arrives. serialize brackets write$Self with beginStructure and endStructure.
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

public object EditoContentEntityArticleSerializer :
    GeneratedSerializer<EditoContentEntity.EditoContentArticleEntity> {
  /**
   * The six elements are listed in the index order that the when branches, childSerializers and
   * the constructor call all assume. Unlike ClickableImagesGroupEntity.Image, variant is optional
   * here.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.landingpage.entities.EditoContentEntity.EditoContentArticleEntity",
      this, 6).apply {
              addElement("title", true)
          addElement("content", true)
          addElement("image", true)
          addElement("variant", true)
          addElement("link_to", true)
          addElement("link_text", true) }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  override fun deserialize(decoder: Decoder): EditoContentEntity.EditoContentArticleEntity {
    var localCompositeDecoder = decoder.beginStructure(descriptor)
    // Bit i is set once element i has been read.
    var seenFields = 0
    var title: String? = null
    var content: String? = null
    var image: ImageWithRules? = null
    var variant: String? = null
    var linkTo: String? = null
    var linkText: String? = null
    uploop@ while (true) {
      // The loop stops only on DECODE_DONE. An empty structure therefore leaves all six locals
      // null and seenFields at 0.
      when (val index = localCompositeDecoder.decodeElementIndex(descriptor)) {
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
            image = localCompositeDecoder.decodeNullableSerializableElement(descriptor, 2, ImageWithRulesSerializer, image)
            seenFields = seenFields or 4
          }
          
          3 -> {
            variant = localCompositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, variant)
            seenFields = seenFields or 8
          }
          
          4 -> {
            linkTo = localCompositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, linkTo)
            seenFields = seenFields or 0x10
          }
          
          5 -> {
            linkText = localCompositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer, linkText)
            // The bits run 1, 2, 4, 8, 0x10 and 0x20 for indices 0 to 5, so an input carrying
            // every element yields 0x3F (63).
            seenFields = seenFields or 0x20
          }
          
          else -> throw UnknownFieldException(index)
        }
    }
    localCompositeDecoder.endStructure(descriptor)
    // After the mask, the arguments follow descriptor order. Five of them are String?, so swapping
    // two would still compile but put values into the wrong fields.
    return EditoContentEntity.EditoContentArticleEntity(seenFields, title, content, image, variant,
        linkTo, linkText, null)
  }

  /**
   * The entries line up with indices 0 to 5, and only index 2 uses the image serializer.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable,
      StringSerializer.nullable, ImageWithRulesSerializer.nullable,
      StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)

  override fun serialize(encoder: Encoder, `value`: EditoContentEntity.EditoContentArticleEntity) {
    val localEncoder = encoder.beginStructure(descriptor)
    
    // endStructure follows write$Self on the same encoder so that the format can close the object.
    EditoContentEntity.EditoContentArticleEntity.`write$Self`(`value`, localEncoder, descriptor)
    localEncoder.endStructure(descriptor)
  }
}
