/*
 * Converts Images values to and from kotlinx.serialization formats as a structure of four optional
 * elements: two lists, an image count and a single URL string. The init block builds the
 * descriptor, and its element order fixes the indices 0 to 3 that childSerializers, deserialize
 * and the write method on Images all share. Encoding hands element writing to Images itself.
 * Decoding walks element indices until the decoder reports the end, records each element read in a
 * bitmask, and builds Images from the mask and the locals.
 */
package search.response.serializers

import fr.ixvator.repositories.commonmodels.search.response.Images
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ImagesSerializer : GeneratedSerializer<Images> {
  override val descriptor: SerialDescriptor

  override fun childSerializers(): Array<KSerializer<*>> {
    val lazyChildSerializers = Images.`$childSerializers`
    // Index order must match the descriptor: the two list serializers come lazily from Images and
    // are made nullable, nb_images is a plain Int, and small_url is a nullable String.
    return arrayOf((lazyChildSerializers[0].value as KSerializer<Any>).nullable, (lazyChildSerializers[1].value as KSerializer<Any>).nullable, Int.serializer(), String.serializer().nullable)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  init {
    val serialDesc = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.commonmodels.search.response.Images", ImagesSerializer, 4)
    // The true flag marks each element as optional, so input that lacks it still decodes.
    serialDesc.addElement("urls", true)
    serialDesc.addElement("urls_large", true)
    serialDesc.addElement("nb_images", true)
    serialDesc.addElement("small_url", true)
    descriptor = serialDesc
  }

  override fun serialize(encoder: Encoder, value: Images) {
    val compositeOutput = encoder.beginStructure(ImagesSerializer.descriptor)
    Images.`write$Self$CommonModels`(value, compositeOutput, ImagesSerializer.descriptor)
    compositeOutput.endStructure(ImagesSerializer.descriptor)
  }

  override fun deserialize(decoder: Decoder): Images {
    val compositeDecoder = decoder.beginStructure(ImagesSerializer.descriptor)
    val lazyChildSerializers = Images.`$childSerializers`
    // bitmask of the fields present in the input
    var seen = 0
    var urls: List<*>? = null
    var urlsLarge: List<*>? = null
    // An absent nb_images leaves 0 here, with bit 4 clear in the mask.
    var nbImages: Int = 0
    var smallUrl: String? = null
    loop@while (true) {
      // The decoder returns -1 once no elements remain, and any index outside 0 to 3 throws
      // UnknownFieldException.
      when (val i = compositeDecoder.decodeElementIndex(ImagesSerializer.descriptor)) {
        -1 -> break@loop
        0 -> {
          // The current value is passed as the previous one; a repeated urls key reassigns the
          // local and sets bit 1 again.
          urls = compositeDecoder.decodeNullableSerializableElement(ImagesSerializer.descriptor, i, lazyChildSerializers[0].value as DeserializationStrategy<List<*>>, urls)
          seen = seen or 1
        }
        1 -> {
          urlsLarge = compositeDecoder.decodeNullableSerializableElement(ImagesSerializer.descriptor, i, lazyChildSerializers[1].value as DeserializationStrategy<List<*>>, urlsLarge)
          seen = seen or 2
        }
        2 -> {
          nbImages = compositeDecoder.decodeIntElement(ImagesSerializer.descriptor, i)
          seen = seen or 4
        }
        3 -> {
          smallUrl = compositeDecoder.decodeNullableSerializableElement(ImagesSerializer.descriptor, i, String.serializer(), smallUrl)
          seen = seen or 8
        }
        else -> throw UnknownFieldException(i)
      }
    }
    compositeDecoder.endStructure(ImagesSerializer.descriptor)
    // Input holding only nb_images and small_url gives a mask of 4 or 8 = 12, and both lists stay
    // null.
    return Images(seen, urls, urlsLarge, nbImages, smallUrl, null)
  }
}
