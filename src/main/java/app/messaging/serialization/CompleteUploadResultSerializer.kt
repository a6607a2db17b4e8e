/*
 * Converts CompleteUploadResult to and from a three-element structure of attachmentPath,
 * contentType and fileName, all declared required. The first two are read as plain strings and
 * fileName as a nullable string, and childSerializers mirrors exactly that split. deserialize
 * gathers the elements into holders and a bit mask before handing both to the entity constructor.
 * serialize brackets write$Self with beginStructure and endStructure.
 */
package app.messaging.serialization

import fr.ixvator.repositories.messaging.entities.api.CompleteUploadResult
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
 * Automatically generated code to define the serialization of the [CompleteUploadResult] entity
 * using kotlinx.serialization.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object CompleteUploadResultSerializer : GeneratedSerializer<CompleteUploadResult> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.messaging.entities.api.CompleteUploadResult",
      this, 3).apply {
    // Indices 0, 1 and 2 follow these calls, and a complete read produces seen = 0x7.
    addElement("attachmentPath", isOptional = false)
    addElement("contentType", isOptional = false)
    addElement("fileName", isOptional = false)
  }

  override fun deserialize(decoder: Decoder): CompleteUploadResult {
    val compositeDecoder = decoder.beginStructure(descriptor)
    var braces = true
    // Bit mask of the elements read, passed on to the serialization constructor
    var seen = 0
    // All holders start null; for the two plain string elements, null can only remain when the
    // element is absent.
    var _attachmentPath: String? = null
    var _contentType: String? = null
    var _fileName: String? = null
    while (braces) {
      when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> braces = false
        0 -> {
          _attachmentPath = compositeDecoder.decodeStringElement(descriptor, 0)
          seen = seen or 0x1
        }
        1 -> {
          _contentType = compositeDecoder.decodeStringElement(descriptor, 1)
          seen = seen or 0x2
        }
        2 -> {
          // Only fileName accepts a null value from the input, and an explicit null still sets bit
          // 0x4.
          _fileName = compositeDecoder.decodeNullableSerializableElement(descriptor, 2,
              StringSerializer as DeserializationStrategy<String?>, _fileName)
          seen = seen or 0x4
        }
        else -> throw UnknownFieldException(i)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // Example: input with attachmentPath and a null fileName gives seen = 0x1 or 0x4 = 0x5, with
    // contentType left null.
    return CompleteUploadResult(seen, _attachmentPath, _contentType, _fileName, null)
  }

  /**
   * Index 2 is the only nullable entry, matching the decode calls above.
   */
  override fun childSerializers(): Array<KSerializer<out Any?>> = arrayOf(StringSerializer,
      StringSerializer, StringSerializer.nullable)

  override fun serialize(encoder: Encoder, `value`: CompleteUploadResult) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    CompleteUploadResult.`write$Self`(value, compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }
}
