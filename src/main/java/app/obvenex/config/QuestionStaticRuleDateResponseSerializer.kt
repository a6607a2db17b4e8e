/*
 * Converts QuestionStaticRuleDateResponse to and from kotlinx.serialization formats as an object
 * with two optional, nullable string elements, value and error_message. Both use the string
 * serializer, so value is carried as text and is not parsed here. The decode loop reads elements
 * by index until done, records one seen bit for each, closes the structure and passes everything
 * to the entity constructor. Encoding brackets the entity's write$Self call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.obvenex.config

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionStaticRuleDateResponse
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
internal object QuestionStaticRuleDateResponseSerializer : GeneratedSerializer<QuestionStaticRuleDateResponse> {
  /**
   * value takes index 0 and error_message takes index 1; the when branches and childSerializers
   * follow that order.
   */
  public override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionStaticRuleDateResponse", this, 2)
            .apply {
                addElement("value", true)
                addElement("error_message", true)
            }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

  public override fun deserialize(decoder: Decoder): QuestionStaticRuleDateResponse {
    val local0 = descriptor
    var local1: CompositeDecoder? = null
    var local2: String? = null
    var local3: String? = null
    var local4 = true
    var local5 = 0
    var local6: Any? = null
    local1 = decoder.beginStructure(local0)
    while (local4) {
      // Input order decides which branch runs first; any other index throws UnknownFieldException.
      when (val local7 = local1.decodeElementIndex(local0)) {
        DECODE_DONE -> {
          local4 = false
          continue
        }
        0 -> {
          // A null value and a missing value both leave local2 null; only the seen bit at 0x1
          // tells them apart.
          local2 = local1.decodeNullableSerializableElement(local0, 0, StringSerializer, local2)
          local5 = (local5 or 0x1)
        }
        1 -> {
          local3 = local1.decodeNullableSerializableElement(local0, 1, StringSerializer, local3)
          // With both elements present, local5 ends as 0x1 or 0x2 = 3.
          local5 = (local5 or 0x2)
        }
        else -> throw UnknownFieldException(local7)
      }
    }
    // Closes the object only after DECODE_DONE.
    local1.endStructure(local0)
    // local6 is never set, so the marker argument is null.
    return QuestionStaticRuleDateResponse(seen0 = local5, value = local2, errorMessage = local3,
        serializationConstructorMarker = local6 as SerializationConstructorMarker?)
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    val local0 = StringSerializer.nullable
    val local1 = StringSerializer.nullable
    return arrayOf(local0, local1)
  }

  /**
   * No element writing happens here; begin and end only wrap the entity's write$Self call, which
   * receives this descriptor.
   */
  public override fun serialize(encoder: Encoder, `value`: QuestionStaticRuleDateResponse) {
    val local0 = descriptor
    val local1 = encoder.beginStructure(local0)
    QuestionStaticRuleDateResponse.`write$Self$ObveNexRepository_release`(self = `value`, output =
        local1, serialDesc = local0)
    local1.endStructure(local0)
  }
}
