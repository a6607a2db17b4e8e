/*
 * Maps LandingPageEntity to and from an eight-element structure of app_informations, url, type,
 * name, seo, tracking, content and order, all optional and nullable. Nested elements go through
 * InformationsSerializer, SeoContentSerializer, LandingTrackingEntitySerializer and
 * ContentSerializer. The order list takes its serializer from LandingPageEntity.$childSerializers
 * at index 7. deserialize collects each element into a local, marks it in seenFields and builds
 * the entity from the mask and values once the decoder reports DECODE_DONE. childSerializers reads
 * the same slot 7, so decoding and describing use one list serializer.
 */
@file:OptIn(InternalSerializationApi::class)
// The plugin's descriptor and primitive serializers are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package fr.ixvator.repositories.landingpage.entities

import kotlinx.serialization.DeserializationStrategy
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
import landingpage.serializers.LandingTrackingEntitySerializer

public object LandingPageEntitySerializer : GeneratedSerializer<LandingPageEntity> {
  /**
   * Element 0 is named app_informations on the wire and is stored in the local informations. Index
   * 7, order, is the only element whose serializer is not named directly in this file.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.landingpage.entities.LandingPageEntity",
      this, 8).apply {
              addElement("app_informations", true)
          addElement("url", true)
          addElement("type", true)
          addElement("name", true)
          addElement("seo", true)
          addElement("tracking", true)
          addElement("content", true)
          addElement("order", true) }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  override fun deserialize(decoder: Decoder): LandingPageEntity {
    var localCompositeDecoder = decoder.beginStructure(descriptor)
    // The array is fetched once before the loop, and only slot 7 is used, through its value.
    val childrenSerializers = LandingPageEntity.`$childSerializers`
    var informations: LandingPageEntity.Informations? = null
    var url: String? = null
    var type: String? = null
    var name: String? = null
    var seo: LandingPageEntity.SeoContent? = null
    var tracking: LandingTrackingEntity? = null
    var content: LandingPageEntity.Content? = null
    var order: List<String>? = null
    // Bit i is set once element i has been read.
    var seenFields = 0
    uploop@ while (true) {
      when (val index = localCompositeDecoder.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@uploop
          
          0 -> {
            informations = localCompositeDecoder.decodeNullableSerializableElement(descriptor, 0, InformationsSerializer, informations)
            seenFields = seenFields or 1
          }
          
          1 -> {
            url = localCompositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, url)
            seenFields = seenFields or 2
          }
          
          2 -> {
            type = localCompositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, type)
            seenFields = seenFields or 4
          }
          
          3 -> {
            name = localCompositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, name)
            seenFields = seenFields or 8
          }
          
          4 -> {
            seo = localCompositeDecoder.decodeNullableSerializableElement(descriptor, 4, SeoContentSerializer, seo)
            seenFields = seenFields or 0x10
          }
          
          5 -> {
            tracking = localCompositeDecoder.decodeNullableSerializableElement(descriptor, 5, LandingTrackingEntitySerializer, tracking)
            seenFields = seenFields or 0x20
          }
          
          6 -> {
            content = localCompositeDecoder.decodeNullableSerializableElement(descriptor, 6, ContentSerializer, content)
            seenFields = seenFields or 0x40
          }
          
          7 -> {
            // The slot's entry is cast to a List<String>? strategy. The cast is unchecked and is
            // covered by the UNCHECKED_CAST suppression at the top of the file.
            order = localCompositeDecoder.decodeNullableSerializableElement(descriptor, 7, childrenSerializers[7].value as DeserializationStrategy<List<String>?>, order)
            // 0x80 is 1 shl 7. For example, an input with url, content and order gives 2 or 0x40
            // or 0x80 = 0xC2 (194).
            seenFields = seenFields or 0x80
          }
          
          else -> throw UnknownFieldException(index)
        }
    }
    localCompositeDecoder.endStructure(descriptor)
    // After the mask, the arguments follow descriptor order 0 to 7, and each type matches its
    // local above.
    return LandingPageEntity(seenFields, informations, url, type, name,
        seo, tracking, content, order, null)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    val childrenSerializers = LandingPageEntity.`$childSerializers`
    // The order must match the descriptor. The last entry wraps the same slot 7 serializer that
    // deserialize casts, made nullable, so reading and describing order agree.
    return arrayOf(InformationsSerializer.nullable,
        StringSerializer.nullable, StringSerializer.nullable,
        StringSerializer.nullable, SeoContentSerializer.nullable,
        LandingTrackingEntitySerializer.nullable, ContentSerializer.nullable,
        (childrenSerializers[7].value as KSerializer<List<String>>).nullable)
  }

  override fun serialize(encoder: Encoder, `value`: LandingPageEntity) {
    val localEncoder = encoder.beginStructure(descriptor)
    
    // Element writing is left to write$Self, and endStructure then closes the structure on the
    // same encoder it wrote to.
    LandingPageEntity.`write$Self`(`value`, localEncoder, descriptor)
    localEncoder.endStructure(descriptor)
  }
}
