@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package followme.serialization

import fr.ixvator.repositories.followme.entities.StoreLogo
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Three elements map to bits 1, 2 and 4 of the seen mask, so reading all three leaves it at 7.
 */
@OptIn(InternalSerializationApi::class)
public object StoreLogoSerializer : GeneratedSerializer<StoreLogo> {
  /**
   * A descriptor exposing field names, types and annotations. May be used by serialization formats
   * to resolve and map field names to indices.
   */
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.followme.entities.StoreLogo", this, 3).apply {
      // Each logo size is optional, so any of them may be left out and stays null with its bit
      // unset.
      addElement("large", true);
      addElement("small", true);
      addElement("thumbnail", true);
  }

  /**
   * The decoder should call this method to deserialize the object.
   */
  public override fun deserialize(decoder: Decoder): StoreLogo {
    // The structure opened here is closed by endStructure once the element index comes back as -1.
    val dencoder = decoder.beginStructure(descriptor)
    // Bit i is set once element i has been read.
    var seen = 0
    var large: String? = null
    var small: String? = null
    var thumbnail: String? = null
    var reading = true
    while (reading) {
      val index = dencoder.decodeElementIndex(descriptor)
      when(index) {
        0 -> {
          // A repeated key overwrites the earlier value, and an explicit null is accepted.
          large = dencoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, large)
          seen = seen or 1
        }
        1 -> {
          small = dencoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, small)
          seen = seen or 2
        }
        // An index not handled here raises UnknownFieldException rather than being skipped
        // quietly.
        2 -> {
          thumbnail = dencoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, thumbnail)
          seen = seen or 4
        }
        -1 -> reading = false
        else -> throw UnknownFieldException(index)
      }
    }
    dencoder.endStructure(descriptor)
    // The seen mask lets the constructor pick defaults for absent fields; the trailing null fills
    // its last parameter.
    return StoreLogo(seen, large, small, thumbnail, null)
  }

  /**
   * Concrete child serializers to use to (de)serialize the fields of [StoreLogo].
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)

  /**
   * Serializers for the type parameters of [StoreLogo]; it has none.
   */
  public override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  /**
   * The encoder should call this method to serialize the object.
   */
  public override fun serialize(encoder: Encoder, value: StoreLogo) {
    val output = encoder.beginStructure(descriptor)
    // The entity writes its own fields between beginStructure and endStructure, in descriptor
    // order.
    StoreLogo.`write$Self$FollowMeRepository`(value, output, descriptor)
    output.endStructure(descriptor)
  }
}
