/*
 * Converts QuestionSingleAnswerResponse to and from kotlinx.serialization formats as an object
 * with two optional, nullable elements: type, decoded by QuestionAnswerTypeResponseSerializer, and
 * default_answer, a string. The descriptor's element order gives indices 0 and 1, which the decode
 * loop, the seen bits and childSerializers all follow. Decoding reads until done, closes the
 * structure and builds the entity from the values and the seen mask. Encoding wraps the entity's
 * write$Self call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.obvenex.config

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionAnswerTypeResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionSingleAnswerResponse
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
internal object QuestionSingleAnswerResponseSerializer : GeneratedSerializer<QuestionSingleAnswerResponse> {
  /**
   * type is index 0 and default_answer is index 1; the when branches and childSerializers hardcode
   * this order, so the addElement calls cannot be reordered alone.
   */
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionSingleAnswerResponse", this, 2)
            .apply {
                addElement("type", true)
                addElement("default_answer", true)
            }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  public override fun deserialize(decoder: Decoder): QuestionSingleAnswerResponse {
    val local0 = descriptor
    var local1: CompositeDecoder? = null
    var local2: QuestionAnswerTypeResponse? = null
    var local3: String? = null
    var local4 = true
    var local5 = 0
    var local6: Any? = null
    local1 = decoder.beginStructure(local0)
    while (local4) {
      // Indices follow input order; any index other than DECODE_DONE, 0 or 1 throws
      // UnknownFieldException.
      when (val local7 = local1.decodeElementIndex(local0)) {
        DECODE_DONE -> {
          local4 = false
          continue
        }
        0 -> {
          // An explicit null for type leaves local2 null but still sets bit 0x1.
          local2 = local1.decodeNullableSerializableElement(local0, 0, QuestionAnswerTypeResponseSerializer,
              local2)
          local5 = (local5 or 0x1)
        }
        1 -> {
          local3 = local1.decodeNullableSerializableElement(local0, 1, StringSerializer, local3)
          // For example, input with only default_answer ends with local5 = 0x2 = 2.
          local5 = (local5 or 0x2)
        }
        else -> throw UnknownFieldException(local7)
      }
    }
    // Runs after DECODE_DONE so the decoder can close the object.
    local1.endStructure(local0)
    // local6 is never assigned, so a null marker is passed.
    return QuestionSingleAnswerResponse(seen0 = local5, type = local2, defaultAnswer = local3,
        serializationConstructorMarker = local6 as SerializationConstructorMarker?)
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    val local0 = QuestionAnswerTypeResponseSerializer.nullable
    val local1 = StringSerializer.nullable
    return arrayOf(local0, local1)
  }

  public override fun serialize(encoder: Encoder, `value`: QuestionSingleAnswerResponse) {
    val local0 = descriptor
    val local1 = encoder.beginStructure(local0)
    QuestionSingleAnswerResponse.`write$Self$ObveNexRepository_release`(self = `value`, output = local1,
        serialDesc = local0)
    local1.endStructure(local0)
  }
}
