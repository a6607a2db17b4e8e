/*
 * Converts PublicAdsDto to and from any kotlinx.serialization format through its ten named
 * elements. deserialize reads elements in whatever order the decoder reports them, records each
 * one read as a bit in a mask, and passes the values and the mask to the PublicAdsDto constructor.
 * serialize hands the field writing to PublicAdsDto's own write$Self$FollowMeRepository between
 * beginStructure and endStructure. The three list elements use serializers from
 * PublicAdsDto.$childSerializers, which both deserialize and childSerializers read by element
 * index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package followme.serialization

import fr.ixvator.repositories.followme.entities.PublicAdsDto
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
public object PublicAdsDtoSerializer : GeneratedSerializer<PublicAdsDto> {
  /**
   * A descriptor exposing field names, types and annotations. May be used by serialization formats
   * to resolve and map field names to indices.
   */
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.followme.entities.PublicAdsDto", this, 10).apply {
      // Each element is added as optional, so a missing key does not fail decoding. The order of
      // these calls fixes each element's index in deserialize and its bit in seen; for example,
      // "max_pages" is index 6 and bit 0x40.
      addElement("total", true);
      addElement("total_all", true);
      addElement("total_pro", true);
      addElement("total_private", true);
      addElement("pivot", true);
      addElement("bbox", true);
      addElement("max_pages", true);
      addElement("referer_id", true);
      addElement("ads", true);
      addElement("ads_alu", true);
  }

  /**
   * The decoder should call this method to deserialize the object.
   */
  public override fun deserialize(decoder: Decoder): PublicAdsDto {
    val dencoder = decoder.beginStructure(descriptor)
    // Only entries 5, 8 and 9 are read, each through .value, for bbox, ads and ads_alu.
    val cSerializers = PublicAdsDto.`$childSerializers`
    // Bit i is set once element i has been read.
    var seen = 0
    // An element that never appears keeps this starting value, 0 or null, and its bit in seen
    // stays clear.
    var total = 0
    var totalAll = 0
    var totalPro = 0
    var totalPrivate = 0
    var pivot: String? = null
    var bbox: List<*>? = null
    var maxPages = 0
    var refererId: String? = null
    var ads: List<*>? = null
    var adsAlu: List<*>? = null
    var reading = true
    while (reading) {
      // The decoder returns -1 once the structure has no more elements, which ends the loop. Any
      // index outside 0..9 throws UnknownFieldException.
      val index = dencoder.decodeElementIndex(descriptor)
      when(index) {
        0 -> {
          total = dencoder.decodeIntElement(descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          totalAll = dencoder.decodeIntElement(descriptor, 1)
          seen = seen or 2
        }
        2 -> {
          totalPro = dencoder.decodeIntElement(descriptor, 2)
          seen = seen or 4
        }
        3 -> {
          totalPrivate = dencoder.decodeIntElement(descriptor, 3)
          seen = seen or 8
        }
        4 -> {
          // The current value is passed as the previous value, which a format may use if the key
          // occurs again.
          pivot = dencoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, pivot)
          seen = seen or 0x10
        }
        5 -> {
          // The cast is needed because $childSerializers entries are untyped. Unlike ads and
          // ads_alu, bbox is decoded as nullable.
          bbox = dencoder.decodeNullableSerializableElement(descriptor, 5, cSerializers[5].value as DeserializationStrategy<List<*>?>, bbox)
          seen = seen or 0x20
        }
        6 -> {
          maxPages = dencoder.decodeIntElement(descriptor, 6)
          seen = seen or 0x40
        }
        7 -> {
          refererId = dencoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer, refererId)
          seen = seen or 0x80
        }
        8 -> {
          ads = dencoder.decodeSerializableElement(descriptor, 8, cSerializers[8].value as DeserializationStrategy<List<*>>, ads)
          seen = seen or 0x100
        }
        9 -> {
          adsAlu = dencoder.decodeSerializableElement(descriptor, 9, cSerializers[9].value as DeserializationStrategy<List<*>>, adsAlu)
          seen = seen or 0x200
        }
        -1 -> reading = false
        else -> throw UnknownFieldException(index)
      }
    }
    dencoder.endStructure(descriptor)
    // For example, if the input holds only total and ads, seen is 0x1 or 0x100, which is 0x101.
    return PublicAdsDto(seen, total, totalAll, totalPro, totalPrivate, pivot, bbox, maxPages, refererId, ads, adsAlu, null)
  }

  /**
   * Concrete child serializers to use to (de)serialize the fields of [PublicAdsDto].
   */
  public override fun childSerializers(): Array<KSerializer<*>> {
      val cSerializers = PublicAdsDto.`$childSerializers`
      // The order must match the descriptor. bbox is wrapped in .nullable to match its nullable
      // decoding, while the two ad lists are used as they are.
      return arrayOf(IntSerializer, IntSerializer, IntSerializer, IntSerializer, StringSerializer.nullable, (cSerializers[5].value as KSerializer<Any>).nullable, IntSerializer, StringSerializer.nullable, cSerializers[8].value, cSerializers[9].value)
  }

  /**
   * Serializers for the type parameters of [PublicAdsDto]; it has none.
   */
  public override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  /**
   * The encoder should call this method to serialize the object.
   */
  public override fun serialize(encoder: Encoder, value: PublicAdsDto) {
    val output = encoder.beginStructure(descriptor)
    // endStructure on the next line must follow this write, so the format can close the structure.
    PublicAdsDto.`write$Self$FollowMeRepository`(value, output, descriptor)
    output.endStructure(descriptor)
  }
}
