/*
 * Converts QuestionStaticRuleMandatoryResponse to and from kotlinx.serialization formats as an
 * object with a single optional, nullable string element, error_message. Decoding loops over
 * element indices until the decoder reports done, keeping the string and a one-bit seen mask, then
 * closes the structure and calls the entity constructor. Encoding wraps the entity's write$Self
 * call in begin and end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.obvenex.config

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionStaticRuleMandatoryResponse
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
internal object QuestionStaticRuleMandatoryResponseSerializer : GeneratedSerializer<QuestionStaticRuleMandatoryResponse> {
  /**
   * There is one element at index 0, so the seen mask is 0 when error_message is absent and 1 when
   * it is present, even if null.
   */
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionStaticRuleMandatoryResponse", this, 1)
            .apply {
                addElement("error_message", true)
            }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  public override fun deserialize(decoder: Decoder): QuestionStaticRuleMandatoryResponse {
    val local0 = descriptor
    var local1: CompositeDecoder? = null
    var local2: String? = null
    var local3 = true
    var local4 = 0
    var local5: Any? = null
    local1 = decoder.beginStructure(local0)
    while (local3) {
      // Only index 0 is known; any other index apart from DECODE_DONE throws
      // UnknownFieldException.
      when (val local6 = local1.decodeElementIndex(local0)) {
        DECODE_DONE -> {
          local3 = false
          continue
        }
        0 -> {
          // local2 goes back in as previousValue in case the element appears again.
          local2 = local1.decodeNullableSerializableElement(local0, 0, StringSerializer, local2)
          local4 = (local4 or 0x1)
        }
        else -> throw UnknownFieldException(local6)
      }
    }
    // Closes the object after the loop and before construction.
    local1.endStructure(local0)
    // local5 is never assigned, so the marker is null.
    return QuestionStaticRuleMandatoryResponse(seen0 = local4, errorMessage = local2,
        serializationConstructorMarker = local5 as SerializationConstructorMarker?)
  }

  /**
   * A single entry for index 0, made nullable to match the field.
   */
  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer.nullable)

  public override fun serialize(encoder: Encoder, `value`: QuestionStaticRuleMandatoryResponse) {
    val local0 = descriptor
    val local1 = encoder.beginStructure(local0)
    QuestionStaticRuleMandatoryResponse.`write$Self$ObveNexRepository_release`(self = `value`, output =
        local1, serialDesc = local0)
    local1.endStructure(local0)
  }
}
