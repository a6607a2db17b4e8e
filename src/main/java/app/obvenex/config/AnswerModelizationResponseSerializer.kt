/*
 * Converts AnswerModelizationResponse to and from any kotlinx.serialization format as an object
 * with three optional, nullable elements, each delegated to the matching serializer object in this
 * package. The descriptor fixes the element names and their indices 0 to 2, and deserialize,
 * childSerializers and the seen bitmask all depend on that order. Decoding opens a structure,
 * reads elements by index until the decoder reports done, closes it, then builds the object with a
 * bitmask of the elements read. Encoding brackets a call to the entity's own write$Self method.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.obvenex.config

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.AnswerModelizationResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.AnswerRepresentationResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionMultipleAnswersResponse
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

@OptIn(InternalSerializationApi::class)
internal object AnswerModelizationResponseSerializer : GeneratedSerializer<AnswerModelizationResponse> {
  /**
   * The count 3 must equal the number of addElement calls, and their order gives the indices:
   * representation 0, single_answer 1, multiple_answers 2.
   */
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.obvenex.api.config.entities.definitions.AnswerModelizationResponse", this, 3)
            .apply {
                // Passing true marks the element optional, so input without it still decodes,
                // leaving its local null and its seen bit clear.
                addElement("representation", true)
                addElement("single_answer", true)
                addElement("multiple_answers", true)
            }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  public override fun deserialize(decoder: Decoder): AnswerModelizationResponse {
    val local0 = descriptor
    var local1: CompositeDecoder? = null
    var local2: AnswerRepresentationResponse? = null
    var local3: QuestionSingleAnswerResponse? = null
    var local4: QuestionMultipleAnswersResponse? = null
    var local5 = true
    var local6 = 0
    var local7: Any? = null
    local1 = decoder.beginStructure(local0)
    while (local5) {
      // Indices arrive in input order, not descriptor order; any index other than DECODE_DONE, 0,
      // 1 or 2 throws UnknownFieldException.
      when (val local8 = local1.decodeElementIndex(local0)) {
        DECODE_DONE -> {
          local5 = false
          continue
        }
        0 -> {
          // The current value goes back in as previousValue, so a repeated element is handed what
          // was read before.
          local2 = local1.decodeNullableSerializableElement(local0, 0,
              AnswerRepresentationResponseSerializer, local2)
          // The bits record presence, not non-null values: input with representation and
          // multiple_answers gives 0x1 or 0x4 = 5.
          local6 = (local6 or 0x1)
        }
        1 -> {
          local3 = local1.decodeNullableSerializableElement(local0, 1,
              QuestionSingleAnswerResponseSerializer, local3)
          local6 = (local6 or 0x2)
        }
        2 -> {
          local4 = local1.decodeNullableSerializableElement(local0, 2,
              QuestionMultipleAnswersResponseSerializer, local4)
          local6 = (local6 or 0x4)
        }
        else -> throw UnknownFieldException(local8)
      }
    }
    // Closing must follow DECODE_DONE so the decoder finishes the object it opened.
    local1.endStructure(local0)
    // local7 is never assigned, so the marker argument is always null.
    return AnswerModelizationResponse(seen0 = local6, representation = local2, singleAnswer =
        local3, multipleAnswers = local4, serializationConstructorMarker =
        local7 as SerializationConstructorMarker?)
  }

  /**
   * Same order as the descriptor indices; each is wrapped nullable because every element may hold
   * null.
   */
  public override fun childSerializers(): Array<KSerializer<*>> {
    val local0 = AnswerRepresentationResponseSerializer.nullable
    val local1 = QuestionSingleAnswerResponseSerializer.nullable
    val local2 = QuestionMultipleAnswersResponseSerializer.nullable
    return arrayOf(local0, local1, local2)
  }

  public override fun serialize(encoder: Encoder, `value`: AnswerModelizationResponse) {
    val local0 = descriptor
    val local1 = encoder.beginStructure(local0)
    AnswerModelizationResponse.`write$Self$ObveNexRepository_release`(self = `value`, output = local1,
        serialDesc = local0)
    local1.endStructure(local0)
  }
}
