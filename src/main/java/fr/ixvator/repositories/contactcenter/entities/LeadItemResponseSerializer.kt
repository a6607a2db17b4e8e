/*
 * Reads and writes LeadsResponse.LeadItemResponse as a six-element structure: lead_id, ad, sender,
 * created_at, is_read and the optional score_tier. Each element index in declared order selects a
 * typed decode call and sets one bit in a mask, so fields may arrive in any order; the mask and
 * collected values then go to the LeadItemResponse constructor. created_at goes through
 * ZonedDateTimeSerializer, and score_tier alone is nullable. Encoding delegates field writing to
 * LeadItemResponse.writeSelf inside one structure.
 */
package fr.ixvator.repositories.contactcenter.entities

import app.contactcenter.serializers.AdResponseSerializer
import app.contactcenter.serializers.ScoreTierResponseSerializer
import app.contactcenter.serializers.SenderResponseSerializer
import fr.ixvator.repositories.contactcenter.entities.LeadsResponse.LeadItemResponse
import java.time.ZonedDateTime
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers7.ZonedDateTimeSerializer

@OptIn(InternalSerializationApi::class)
public object LeadItemResponseSerializer : GeneratedSerializer<LeadItemResponse> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      serialName = "fr.ixvator.repositories.contactcenter.entities.LeadsResponse.LeadItemResponse",
      generatedSerializer = this, elementsCount = 6).apply {
    addElement(name = "lead_id", isOptional = false)
    addElement(name = "ad", isOptional = false)
    addElement(name = "sender", isOptional = false)
    addElement(name = "created_at", isOptional = false)
    addElement(name = "is_read", isOptional = false)
    // Only score_tier is marked optional; the other five elements are required.
    addElement(name = "score_tier", isOptional = true)
  }

  /**
   * Listed in element-index order; the last entry is the nullable form of
   * ScoreTierResponseSerializer, matching the nullable decode used for index 5.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
      AdResponseSerializer.instance, SenderResponseSerializer, ZonedDateTimeSerializer,
      Boolean.serializer(), ScoreTierResponseSerializer.nullable)

  override fun deserialize(decoder: Decoder): LeadItemResponse {
    val serialDesc = descriptor
    val hasNextIndex = 5
    // Bit mask of the elements read, checked by the LeadItemResponse constructor
    var seen = 0
    var property0: String? = null
    var property1: AdResponse? = null
    var property2: SenderResponse? = null
    var property3: ZonedDateTime? = null
    // is_read is a primitive Boolean, so it starts as false rather than null; only bit 0x10 tells
    // whether it was actually read.
    var property4 = false
    var property5: ScoreTierResponse? = null

    val input = decoder.beginStructure(descriptor=serialDesc)
    var reading = true
    while (reading) {
      // Loops until the decoder returns -1; each recognised index from 0 to 5 fills one property
      // and sets bit 1 shl index.
      when (val index = input.decodeElementIndex(descriptor=serialDesc)) {
        -1 -> {
          reading = false
        }
        0 -> {
          property0 = input.decodeStringElement(descriptor=serialDesc,
              index=index)
          seen = seen or 1
        }
        1 -> {
          property1 = input.decodeSerializableElement(descriptor=serialDesc,
              index=index, deserializer=AdResponseSerializer.instance,
              previousValue=property1)
          seen = seen or 2
        }
        2 -> {
          property2 = input.decodeSerializableElement(descriptor=serialDesc,
              index=index, deserializer=SenderResponseSerializer,
              previousValue=property2)
          seen = seen or 4
        }
        3 -> {
          property3 = input.decodeSerializableElement(descriptor=serialDesc,
              index=index, deserializer=ZonedDateTimeSerializer,
              previousValue=property3)
          seen = seen or 8
        }
        4 -> {
          property4 = input.decodeBooleanElement(descriptor=serialDesc,
              index=index)
          seen = seen or 0x10
        }
        hasNextIndex -> {
          // A null score_tier in the input decodes to null yet still sets bit 0x20; when
          // score_tier is absent, property5 stays null and the bit stays clear.
          property5 = input.decodeNullableSerializableElement(descriptor=serialDesc,
              index=index, deserializer=ScoreTierResponseSerializer,
              previousValue=property5)
          // With every element present seen ends at 0x3F; without score_tier it is 0x1F.
          seen = seen or 0x20
        }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor=serialDesc)
    return LeadItemResponse(seen, property0, property1, property2, property3,
        property4, property5, null)
  }

  override fun serialize(encoder: Encoder, value: LeadItemResponse) {
    val serialDesc = descriptor
    val output = encoder.beginStructure(descriptor=serialDesc)
    // writeSelf writes the fields between this beginStructure and the endStructure below.
    LeadItemResponse.writeSelf(self=value, output=output, serialDesc=serialDesc)
    output.endStructure(descriptor=serialDesc)
  }
}
