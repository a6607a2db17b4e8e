/*
 * Converts CompleteUploadRequest to and from a structure with one required element, fileName,
 * which is decoded as a nullable string. deserialize loops over element indices until DECODE_DONE,
 * storing fileName and setting bit 0x1 of the mask, then builds the entity from the mask and the
 * value. serialize delegates the field writing to write$Self inside a begin/end structure pair.
 */
package app.messaging.serialization

import fr.ixvator.repositories.messaging.entities.api.CompleteUploadRequest
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Automatically generated code to define the serialization of the [CompleteUploadRequest] entity
 * using kotlinx.serialization.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object CompleteUploadRequestSerializer : GeneratedSerializer<CompleteUploadRequest> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.messaging.entities.api.CompleteUploadRequest",
      this, 1).apply {
    // The element is required in the descriptor but read as a nullable string: an explicit null
    // still sets bit 0x1, whereas omitting the element leaves seen at 0.
    addElement("fileName", isOptional = false)
  }

  override fun deserialize(decoder: Decoder): CompleteUploadRequest {
    val compositeDecoder = decoder.beginStructure(descriptor)
    var braces = true
    // Bit mask of the elements read, passed on to the serialization constructor
    var seen = 0
    var _fileName: String? = null
    // The loop ends only on DECODE_DONE; any index other than 0 raises UnknownFieldException.
    while (braces) {
      when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> braces = false
        0 -> {
          _fileName = compositeDecoder.decodeNullableSerializableElement(descriptor, 0,
              StringSerializer as DeserializationStrategy<String?>, _fileName)
          seen = seen or 0x1
        }
        else -> throw UnknownFieldException(i)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // seen is 1 when fileName appeared, even as null, and 0 otherwise.
    return CompleteUploadRequest(seen, _fileName, null)
  }

  /**
   * A single nullable entry, matching the read in deserialize.
   */
  override fun childSerializers(): Array<KSerializer<out Any?>> = arrayOf(StringSerializer.nullable)

  override fun serialize(encoder: Encoder, `value`: CompleteUploadRequest) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    CompleteUploadRequest.`write$Self`(value, compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }
}
