/*
 * Converts QuestionExistenceRuleResponse to and from kotlinx.serialization formats as an object
 * with one optional element, existence_requirements, a nullable list of CustomRequirementResponse
 * values. The list serializer comes from slot 0 of the entity's $childSerializers and is shared by
 * deserialize and childSerializers. Decoding loops until the decoder reports done, then hands the
 * list and a one-bit seen mask to the entity constructor. Encoding brackets the entity's
 * write$Self call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.obvenex.config

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.CustomRequirementResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionExistenceRuleResponse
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
internal object QuestionExistenceRuleResponseSerializer : GeneratedSerializer<QuestionExistenceRuleResponse> {
  /**
   * With one element, the only valid index is 0 and seen0 is either 0 or 1.
   */
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionExistenceRuleResponse", this, 1)
            .apply {
                addElement("existence_requirements", true)
            }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  public override fun deserialize(decoder: Decoder): QuestionExistenceRuleResponse {
    val local0 = descriptor
    var local1: CompositeDecoder? = null
    var local2: MutableList<CustomRequirementResponse>? = null
    var local3 = true
    var local4 = 0
    var local5: Any? = null
    local1 = decoder.beginStructure(local0)
    while (local3) {
      // Any index besides DECODE_DONE and 0 throws UnknownFieldException.
      when (val local6 = local1.decodeElementIndex(local0)) {
        DECODE_DONE -> {
          local3 = false
          continue
        }
        0 -> {
          // The earlier list, if any, goes in as previousValue; an explicit null in the input
          // gives a null list rather than an empty one.
          local2 = local1.decodeNullableSerializableElement(local0, 0,
              QuestionExistenceRuleResponse.`$childSerializers`[0].value as
              DeserializationStrategy<MutableList<CustomRequirementResponse>>, local2)
          // The bit is set even when the list is null: existence_requirements given as null yields
          // seen0 = 1, while an absent key yields 0.
          local4 = (local4 or 0x1)
        }
        else -> throw UnknownFieldException(local6)
      }
    }
    // Must run after the loop so the decoder closes the object before construction.
    local1.endStructure(local0)
    return QuestionExistenceRuleResponse(seen0 = local4, existenceRequirements = local2, serializationConstructorMarker =
        local5 as SerializationConstructorMarker?)
  }

  /**
   * Uses the same slot as deserialize, made nullable to match the field.
   */
  public override fun childSerializers(): Array<KSerializer<*>> =
      arrayOf((QuestionExistenceRuleResponse.`$childSerializers`[0].value as KSerializer<Any>).nullable)

  public override fun serialize(encoder: Encoder, `value`: QuestionExistenceRuleResponse) {
    val local0 = descriptor
    val local1 = encoder.beginStructure(local0)
    QuestionExistenceRuleResponse.`write$Self$ObveNexRepository_release`(self = `value`, output = local1,
        serialDesc = local0)
    local1.endStructure(local0)
  }
}
