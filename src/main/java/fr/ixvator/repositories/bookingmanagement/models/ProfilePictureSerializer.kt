/*
 * Converts the nested ProfilePicture type to and from a structure with one optional key,
 * medium_url. Decoding loops over the keys the format reports and records in a bit mask which ones
 * it saw. The mask and the values then go to the class's synthetic constructor, so absent keys
 * keep their declared defaults. Encoding delegates to the class's own field writer.
 */
package fr.ixvator.repositories.bookingmanagement.models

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

@OptIn(InternalSerializationApi::class)
public object ProfilePictureSerializer : GeneratedSerializer<GetHostAdBookingResponse.Tripper.ProfilePicture> {
  /**
   * The single element is optional, so input without medium_url still decodes.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.bookingmanagement.models.GetHostAdBookingResponse.Tripper.ProfilePicture", this, 1).apply {
    addElement("medium_url", true)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

  override fun deserialize(decoder: Decoder): GetHostAdBookingResponse.Tripper.ProfilePicture {
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
    var bitMask0: Int = 0
    var mediumUrl: String? = null
    var shouldDecode: Boolean = true
    while (shouldDecode) {
      val elementIndex: Int = compositeDecoder.decodeElementIndex(descriptor)
      // A value of -1 means no keys remain; any index other than 0 is rejected.
      when (elementIndex) {
        -1 -> {
          shouldDecode = false
        }
        0 -> {
          mediumUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), mediumUrl)
          // Bit 1 marks medium_url as seen, even when its value was an explicit null.
          bitMask0 = bitMask0 or 1
        }
        else -> throw UnknownFieldException(elementIndex)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // A mask of 0 means medium_url was absent, and the trailing null is the constructor marker.
    return GetHostAdBookingResponse.Tripper.ProfilePicture(bitMask0, mediumUrl, null)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer().nullable
  )

  override fun serialize(encoder: Encoder, `value`: GetHostAdBookingResponse.Tripper.ProfilePicture) {
    val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
    // This must run between beginStructure and endStructure so the output forms a closed
    // structure.
    GetHostAdBookingResponse.Tripper.ProfilePicture.`write$Self$BookingManagementRepository`(value, compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }
}
