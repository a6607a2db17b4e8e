/*
 * Converts AnswerRepresentationResponse to and from kotlinx.serialization formats as an object
 * with two optional, nullable elements: associated_key as a string, and codec_type through a
 * serializer kept by the entity. Indices 0 and 1 from the descriptor drive the decode loop, the
 * seen bits and the order of childSerializers. Decoding reads elements until done, closes the
 * structure and passes the values with their bitmask to the entity constructor. Encoding wraps the
 * entity's write$Self call in begin and end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.obvenex.config

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.AnswerRepresentationResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.CodecTypeResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.SerializationConstructorMarker
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
internal object AnswerRepresentationResponseSerializer : GeneratedSerializer<AnswerRepresentationResponse> {
  /**
   * Two elements, so indices run from 0 to 1 and seen0 ranges from 0 to 3.
   */
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.obvenex.api.config.entities.definitions.AnswerRepresentationResponse", this, 2)
            .apply {
                addElement("associated_key", true)
                addElement("codec_type", true)
            }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  public override fun deserialize(decoder: Decoder): AnswerRepresentationResponse {
    val local0 = descriptor
    var local1: CompositeDecoder? = null
    var local2: String? = null
    var local3: CodecTypeResponse? = null
    var local4 = true
    var local5 = 0
    var local6: Any? = null
    local1 = decoder.beginStructure(local0)
    while (local4) {
      // Index order follows the input, so codec_type may come before associated_key; any index
      // other than DECODE_DONE, 0 or 1 throws.
      when (val local7 = local1.decodeElementIndex(local0)) {
        DECODE_DONE -> {
          local4 = false
          continue
        }
        0 -> {
          local2 = local1.decodeNullableSerializableElement(local0, 0, StringSerializer, local2)
          local5 = (local5 or 0x1)
        }
        1 -> {
          // The codec_type serializer is read from slot 1 of the entity's $childSerializers and
          // cast to a CodecTypeResponse strategy; childSerializers reads the same slot, so both
          // paths use one serializer.
          local3 = local1.decodeNullableSerializableElement(local0, 1,
              AnswerRepresentationResponse.`$childSerializers`[1].value as
              DeserializationStrategy<CodecTypeResponse>, local3)
          // If only codec_type was present, seen0 ends as 0x2 = 2.
          local5 = (local5 or 0x2)
        }
        else -> throw UnknownFieldException(local7)
      }
    }
    // Must run after DECODE_DONE so the decoder can close the object before construction.
    local1.endStructure(local0)
    // local6 is never set, so the marker passed is null.
    return AnswerRepresentationResponse(seen0 = local5, associatedKey = local2, codecType =
        local3, serializationConstructorMarker =
        local6 as SerializationConstructorMarker?)
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    val local0 = StringSerializer.nullable
    // The cast to KSerializer<Any> lets the nullable wrapper be applied; the array order must
    // match the descriptor.
    val local1 = (AnswerRepresentationResponse.`$childSerializers`[1].value as KSerializer<Any>).nullable
    return arrayOf(local0, local1)
  }

  public override fun serialize(encoder: Encoder, `value`: AnswerRepresentationResponse) {
    val local0 = descriptor
    val local1 = encoder.beginStructure(local0)
    AnswerRepresentationResponse.`write$Self$ObveNexRepository_release`(self = `value`, output = local1,
        serialDesc = local0)
    local1.endStructure(local0)
  }
}
