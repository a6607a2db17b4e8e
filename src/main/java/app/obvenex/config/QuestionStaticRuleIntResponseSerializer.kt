/*
 * Converts QuestionStaticRuleIntResponse to and from kotlinx.serialization formats as an object
 * with two optional, nullable elements: value as an integer and error_message as a string. The
 * descriptor's order gives indices 0 and 1, which the decode branches, the seen bits and
 * childSerializers follow. Decoding reads until done, closes the structure and calls the entity
 * constructor with the values and the seen mask. Encoding wraps the entity's write$Self call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.obvenex.config

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionStaticRuleIntResponse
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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.SerializationConstructorMarker
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
internal object QuestionStaticRuleIntResponseSerializer : GeneratedSerializer<QuestionStaticRuleIntResponse> {
  /**
   * Both elements are optional, so an empty object decodes to two nulls with seen0 = 0.
   */
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionStaticRuleIntResponse", this, 2)
            .apply {
                addElement("value", true)
                addElement("error_message", true)
            }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  public override fun deserialize(decoder: Decoder): QuestionStaticRuleIntResponse {
    val local0 = descriptor
    var local1: CompositeDecoder? = null
    var local2: Int? = null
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
          // IntSerializer reads the number; an explicit null yields null here instead of reaching
          // IntSerializer.
          local2 = local1.decodeNullableSerializableElement(local0, 0, IntSerializer, local2)
          local5 = (local5 or 0x1)
        }
        1 -> {
          local3 = local1.decodeNullableSerializableElement(local0, 1, StringSerializer, local3)
          // Input with only error_message ends with local5 = 0x2 = 2.
          local5 = (local5 or 0x2)
        }
        else -> throw UnknownFieldException(local7)
      }
    }
    // Must follow the loop so the decoder closes the object.
    local1.endStructure(local0)
    // local6 stays null, so the marker passed is null.
    return QuestionStaticRuleIntResponse(seen0 = local5, value = local2, errorMessage = local3,
        serializationConstructorMarker = local6 as SerializationConstructorMarker?)
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    // The nullable wrappers match the Int? and String? fields, and the array order matches the
    // indices.
    val local0 = IntSerializer.nullable
    val local1 = StringSerializer.nullable
    return arrayOf(local0, local1)
  }

  public override fun serialize(encoder: Encoder, `value`: QuestionStaticRuleIntResponse) {
    val local0 = descriptor
    val local1 = encoder.beginStructure(local0)
    QuestionStaticRuleIntResponse.`write$Self$ObveNexRepository_release`(self = `value`, output = local1,
        serialDesc = local0)
    local1.endStructure(local0)
  }
}
