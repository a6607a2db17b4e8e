@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package followme.serialization

import fr.ixvator.repositories.followme.entities.ProfilePicture
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Element order in the descriptor fixes each field's index, its bit in the seen mask and its slot
 * in childSerializers; all three must move together.
 */
@OptIn(InternalSerializationApi::class)
public object ProfilePictureSerializer : GeneratedSerializer<ProfilePicture> {
  /**
   * A descriptor exposing field names, types and annotations. May be used by serialization formats
   * to resolve and map field names to indices.
   */
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.followme.entities.ProfilePicture", this, 5).apply {
      // Every element is marked optional, so a missing key leaves the field null and its seen bit
      // clear instead of failing.
      addElement("default", true);
      addElement("small_url", true);
      addElement("medium_url", true);
      addElement("large_url", true);
      addElement("extra_large_url", true);
  }

  /**
   * The decoder should call this method to deserialize the object.
   */
  public override fun deserialize(decoder: Decoder): ProfilePicture {
    // Must be paired with endStructure on the same descriptor once the loop ends.
    val dencoder = decoder.beginStructure(descriptor)
    // Bit i is set once element i has been read.
    var seen = 0
    var isDefault: Boolean? = null
    var smallUrl: String? = null
    var mediumUrl: String? = null
    var largeUrl: String? = null
    var extraLargeUrl: String? = null
    var reading = true
    while (reading) {
      val index = dencoder.decodeElementIndex(descriptor)
      when(index) {
        0 -> {
          // The current value is passed back, so a key that appears twice is decoded again and the
          // later value wins.
          isDefault = dencoder.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer, isDefault)
          seen = seen or 1
        }
        1 -> {
          smallUrl = dencoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, smallUrl)
          seen = seen or 2
        }
        2 -> {
          mediumUrl = dencoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, mediumUrl)
          seen = seen or 4
        }
        3 -> {
          largeUrl = dencoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, largeUrl)
          seen = seen or 8
        }
        4 -> {
          extraLargeUrl = dencoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, extraLargeUrl)
          // Bits 1, 2, 4, 8 and 0x10 match indices 0 to 4; reading all five leaves seen at 0x1F.
          seen = seen or 0x10
        }
        -1 -> reading = false
        else -> throw UnknownFieldException(index)
      }
    }
    dencoder.endStructure(descriptor)
    // The seen mask goes first so the constructor can tell an absent field from one decoded as an
    // explicit null.
    return ProfilePicture(seen, isDefault, smallUrl, mediumUrl, largeUrl, extraLargeUrl, null)
  }

  /**
   * Concrete child serializers to use to (de)serialize the fields of [ProfilePicture].
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BooleanSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable)

  /**
   * Serializers for the type parameters of [ProfilePicture]; it has none.
   */
  public override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  /**
   * The encoder should call this method to serialize the object.
   */
  public override fun serialize(encoder: Encoder, value: ProfilePicture) {
    val output = encoder.beginStructure(descriptor)
    // Field writing is left to the entity's own method, which has to list fields in the same order
    // as the descriptor.
    ProfilePicture.`write$Self$FollowMeRepository`(value, output, descriptor)
    output.endStructure(descriptor)
  }
}
