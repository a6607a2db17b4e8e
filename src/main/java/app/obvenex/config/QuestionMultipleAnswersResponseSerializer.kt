/*
 * Converts QuestionMultipleAnswersResponse to and from kotlinx.serialization formats as an object
 * with three optional, nullable list elements: choices, default_choices and grouped_answers, the
 * last being a list of lists. Each element's serializer comes from the matching slot of the
 * entity's $childSerializers, so deserialize and childSerializers share them. Decoding collects
 * each list and one seen bit per element until the decoder reports done, closes the structure and
 * calls the entity constructor. Encoding brackets the entity's write$Self call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.obvenex.config

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionMultipleAnswersResponse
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

@OptIn(InternalSerializationApi::class)
internal object QuestionMultipleAnswersResponseSerializer : GeneratedSerializer<QuestionMultipleAnswersResponse> {
  /**
   * Indices are choices 0, default_choices 1 and grouped_answers 2; each index picks both the
   * $childSerializers slot and the seen bit.
   */
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionMultipleAnswersResponse", this, 3)
            .apply {
                addElement("choices", true)
                addElement("default_choices", true)
                addElement("grouped_answers", true)
            }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  public override fun deserialize(decoder: Decoder): QuestionMultipleAnswersResponse {
    val local0 = descriptor
    var local1: CompositeDecoder? = null
    // The item type is Any, so the serializer in the matching slot decides what each list holds.
    var local2: MutableList<Any>? = null
    var local3: MutableList<Any>? = null
    var local4: MutableList<MutableList<Any>>? = null
    var local5 = true
    var local6 = 0
    var local7: Any? = null
    local1 = decoder.beginStructure(local0)
    while (local5) {
      // Elements may come in any order; any index other than DECODE_DONE, 0, 1 or 2 throws
      // UnknownFieldException.
      when (val local8 = local1.decodeElementIndex(local0)) {
        DECODE_DONE -> {
          local5 = false
          continue
        }
        0 -> {
          // Passing local2 as previousValue gives the decoder the list read so far if choices
          // occurs again.
          local2 = local1.decodeNullableSerializableElement(local0, 0,
              QuestionMultipleAnswersResponse.`$childSerializers`[0].value as
              DeserializationStrategy<MutableList<Any>>, local2)
          local6 = (local6 or 0x1)
        }
        1 -> {
          local3 = local1.decodeNullableSerializableElement(local0, 1,
              QuestionMultipleAnswersResponse.`$childSerializers`[1].value as
              DeserializationStrategy<MutableList<Any>>, local3)
          local6 = (local6 or 0x2)
        }
        2 -> {
          local4 = local1.decodeNullableSerializableElement(local0, 2,
              QuestionMultipleAnswersResponse.`$childSerializers`[2].value as
              DeserializationStrategy<MutableList<MutableList<Any>>>, local4)
          // The bits add up per element seen: all three present gives 7, only grouped_answers
          // gives 4, and an empty object gives 0.
          local6 = (local6 or 0x4)
        }
        else -> throw UnknownFieldException(local8)
      }
    }
    // Closed only after DECODE_DONE, and before the constructor runs.
    local1.endStructure(local0)
    // local7 stays null, so the marker argument is null.
    return QuestionMultipleAnswersResponse(seen0 = local6, choices = local2, defaultChoices =
        local3, groupedAnswers = local4, serializationConstructorMarker =
        local7 as SerializationConstructorMarker?)
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    // Each slot is cast to KSerializer<Any> so nullable can be applied; the array must keep
    // descriptor order.
    val local0 = (QuestionMultipleAnswersResponse.`$childSerializers`[0].value as KSerializer<Any>).nullable
    val local1 = (QuestionMultipleAnswersResponse.`$childSerializers`[1].value as KSerializer<Any>).nullable
    val local2 = (QuestionMultipleAnswersResponse.`$childSerializers`[2].value as KSerializer<Any>).nullable
    return arrayOf(local0, local1, local2)
  }

  public override fun serialize(encoder: Encoder, `value`: QuestionMultipleAnswersResponse) {
    val local0 = descriptor
    val local1 = encoder.beginStructure(local0)
    QuestionMultipleAnswersResponse.`write$Self$ObveNexRepository_release`(self = `value`, output =
        local1, serialDesc = local0)
    local1.endStructure(local0)
  }
}
