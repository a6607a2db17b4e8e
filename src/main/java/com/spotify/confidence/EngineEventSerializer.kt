// The plugin's descriptor and exception classes are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.spotify.confidence

import java.util.Date
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import serializers.DateSerializers
import serializers.ValueSerializers

/**
 * Converts an EngineEvent to and from a three-element structure (eventDefinition, eventTime,
 * payload), using the element indices 0, 1 and 2 declared in the descriptor.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object EngineEventSerializer : GeneratedSerializer<EngineEvent> {
  /**
   * The order of addElement calls fixes the indices that deserialize and serialize rely on, and
   * false marks each element as not optional.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.spotify.confidence.EngineEvent",
      this@EngineEventSerializer, 3).apply {
    addElement("eventDefinition", false)
    addElement("eventTime", false)
    addElement("payload", false)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  /**
   * Serializers must follow descriptor index order; payload values use a contextual serializer
   * that falls back to ValueSerializers.confidenceValue when no contextual one is registered.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
      DateSerializers.date,
      MapSerializer(String.serializer(), ContextualSerializer(ConfidenceValue::class, ValueSerializers.confidenceValue, arrayOf())))

  override fun deserialize(decoder: Decoder): EngineEvent {
    // Bit mask of decoded elements: 1 for index 0, 2 for index 1, 4 for index 2.
    var seenFields = 0
    var eventDefinition: String? = null
    var eventTime: Date? = null
    var payload: Map<String, ConfidenceValue>? = null
    val compositeDecoder = decoder.beginStructure(descriptor)
    var reading = true
    // Elements may arrive in any order, so the loop reads until the decoder reports DECODE_DONE.
    while (reading) {
      val elem = compositeDecoder.decodeElementIndex(descriptor)
      when (elem) {
         CompositeDecoder.DECODE_DONE -> reading = false
         0 -> {
          eventDefinition = compositeDecoder.decodeStringElement(descriptor, 0)
          seenFields = seenFields or 1
        }
         1 -> {
          // The current value is passed as the previous value, so the serializer decides how a
          // repeated key is handled.
          eventTime = compositeDecoder.decodeSerializableElement(descriptor, 1, DateSerializers.date, eventTime)
          seenFields = seenFields or 2
        }
         2 -> {
          payload = compositeDecoder.decodeSerializableElement(descriptor, 2, MapSerializer(String.serializer(), ContextualSerializer(ConfidenceValue::class, ValueSerializers.confidenceValue, arrayOf())), payload)
          seenFields = seenFields or 4
        }
        else -> throw UnknownFieldException(elem)
      }
    }
    compositeDecoder.endStructure(descriptor)
    // All three fields are required.
    if ((seenFields and 7) != 7) {
      // For example, input with only eventDefinition and payload leaves seenFields at 5; 5 and 7
      // is 5, not 7, so the error reports eventTime as missing.
      throwMissingFieldException(seenFields, 7, descriptor)
    }
    // The mask check above ensures every variable was assigned before these casts.
    return EngineEvent(eventDefinition as String, eventTime as Date, payload as Map<String, ConfidenceValue>)
  }

  override fun serialize(encoder: Encoder, value: EngineEvent) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    // Writes all three elements in index order, and payload uses the same map serializer as
    // deserialize.
    compositeEncoder.encodeStringElement(descriptor, 0, value.eventDefinition)
    compositeEncoder.encodeSerializableElement(descriptor, 1, DateSerializers.date, value.eventTime)
    compositeEncoder.encodeSerializableElement(descriptor, 2, MapSerializer(String.serializer(), ContextualSerializer(ConfidenceValue::class, ValueSerializers.confidenceValue, arrayOf())), value.payload)
    compositeEncoder.endStructure(descriptor)
  }
}
