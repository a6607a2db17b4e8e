/*
 * Converts BannerEntity.Programmation to and from any kotlinx.serialization format as a structure
 * with one optional, nullable string element named end_date. deserialize reads element indices
 * until the decoder reports DECODE_DONE. It records in a mask whether end_date arrived, then
 * passes that mask and the value to the constructor. serialize opens a structure, lets write$Self
 * emit the field and closes it. The descriptor, the when branch, childSerializers and write$Self
 * all rely on end_date being index 0, so they must change together.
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

public object BannerEntityProgrammationSerializer : GeneratedSerializer<BannerEntity.Programmation> {
  /**
   * The second argument of addElement marks end_date optional, so an input may leave it out
   * entirely.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.landingpage.entities.BannerEntity.Programmation",
      this, 1).apply {
              addElement("end_date", true) }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  override fun deserialize(decoder: Decoder): BannerEntity.Programmation {
    var localCompositeDecoder = decoder.beginStructure(descriptor)
    // Bit 0 is set once the element has been read.
    var seenFields = 0
    var endDate: String? = null
    uploop@ while (true) {
      // Any index other than 0 or DECODE_DONE throws UnknownFieldException.
      when (val index = localCompositeDecoder.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@uploop
          
          0 -> {
            endDate = localCompositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, endDate)
            // Assigning 1 instead of or-ing is enough because there is only one element. An input
            // of {"end_date": null} still gives a mask of 1 with a null endDate, while {} gives a
            // mask of 0 with a null endDate.
            seenFields = 1
          }
          
          else -> throw UnknownFieldException(index)
        }
    }
    localCompositeDecoder.endStructure(descriptor)
    return BannerEntity.Programmation(seenFields, endDate, null)
  }

  /**
   * The single entry lines up with index 0, and the nullable wrapper lets an explicit null
   * through.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable)

  override fun serialize(encoder: Encoder, `value`: BannerEntity.Programmation) {
    val localEncoder = encoder.beginStructure(descriptor)
    
    BannerEntity.Programmation.`write$Self`(`value`, localEncoder, descriptor)
    localEncoder.endStructure(descriptor)
  }
}
