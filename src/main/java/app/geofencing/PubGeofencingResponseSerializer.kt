/*
 * Reads and writes PubGeofencingResponse through kotlinx.serialization using a descriptor of six
 * optional elements. The init block fixes each element's name and its index from 0 to 5. The when
 * branches in deserialize, the childSerializers array and the constructor argument order all rely
 * on that order, so changing it in one place alone breaks decoding. Decoding records each element
 * it sees in a bit mask, and encoding hands field writing to a static method of the response
 * class.
 */
package app.geofencing

import fr.ixvator.repositories.pubgeofencing.entities.PubGeofencingResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The opt-in is needed because GeneratedSerializer and PluginGeneratedSerialDescriptor are
 * internal kotlinx.serialization APIs.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object PubGeofencingResponseSerializer : GeneratedSerializer<PubGeofencingResponse> {
  override val descriptor: SerialDescriptor

  init {
    val generatedDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pubgeofencing.entities.PubGeofencingResponse", this, 6)
    // The second argument marks each element optional in the descriptor, and deserialize below
    // never rejects a missing one.
    generatedDescriptor.addElement("gps_iris", true)
    generatedDescriptor.addElement("gps_zipcode", true)
    generatedDescriptor.addElement("gps_poi", true)
    generatedDescriptor.addElement("gps_region", true)
    generatedDescriptor.addElement("gps_departement", true)
    generatedDescriptor.addElement("gps_pays", true)
    descriptor = generatedDescriptor
  }

  public override fun deserialize(decoder: Decoder): PubGeofencingResponse {
    // Bit mask of the elements that were present in the input
    var seenFields = 0
    var gpsIris: String? = null
    var gpsZipcode: String? = null
    var gpsPoi: MutableList<String>? = null
    var gpsRegion: String? = null
    var gpsDepartement: String? = null
    var gpsPays: String? = null
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
    val lazySerializers: Array<Lazy<KSerializer<Any>>> = PubGeofencingResponse.`$childSerializers`
    // Elements may arrive in any order. decodeElementIndex returns -1 once the structure is
    // exhausted, and any other index outside 0 to 5 ends decoding with UnknownFieldException.
    while (true) {
      val index: Int = compositeDecoder.decodeElementIndex(descriptor)
      when (index) {
        -1 -> break
        0 -> {
          // The current value is passed as the previous one, so a key that appears twice is
          // decoded again with the first result handed in.
          gpsIris = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), gpsIris)
          // The bits run 1, 2, 4, 0x8, 0x10, 0x20 for indices 0 to 5; an input holding only
          // gps_zipcode and gps_pays gives 2 or 0x20 = 34.
          seenFields = seenFields or 1
        }
        1 -> {
          gpsZipcode = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), gpsZipcode)
          seenFields = seenFields or 2
        }
        2 -> {
          // gps_poi is the only element whose serializer comes from the class's child serializer
          // table, cast to a nullable list of strings.
          gpsPoi = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, lazySerializers[2].value as DeserializationStrategy<MutableList<String>?>, gpsPoi)
          seenFields = seenFields or 4
        }
        3 -> {
          gpsRegion = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), gpsRegion)
          seenFields = seenFields or 0x8
        }
        4 -> {
          gpsDepartement = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), gpsDepartement)
          seenFields = seenFields or 0x10
        }
        5 -> {
          gpsPays = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), gpsPays)
          seenFields = seenFields or 0x20
        }
        else -> throw UnknownFieldException(index)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // Elements missing from the input reach the constructor as null with their bits clear; the
    // trailing null fills its last parameter.
    return PubGeofencingResponse(seenFields, gpsIris, gpsZipcode, gpsPoi, gpsRegion, gpsDepartement, gpsPays, null)
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    val lazySerializers: Array<Lazy<KSerializer<Any>>> = PubGeofencingResponse.`$childSerializers`
    val stringSerializer: KSerializer<String> = String.serializer()
    // The order must match the descriptor: index 2 is the list serializer from the table, and the
    // other five are nullable strings.
    return arrayOf(stringSerializer.nullable, stringSerializer.nullable, lazySerializers[2].value.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable)
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

  public override fun serialize(encoder: Encoder, `value`: PubGeofencingResponse) {
    val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
    PubGeofencingResponse.`write$Self$PubGeofencingRepository`(value, compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }
}
