/*
 * Reads and writes SuggestedCriteria with kotlinx.serialization, describing three optional
 * elements: two maps whose serializers come from the class's childSerializers, and a nullable Int.
 * Deserialization loops over element indexes, decodes each element present, and records it in a
 * bitmask passed with the values to SuggestedCriteria's constructor. Serialization delegates field
 * writing to the class's own write$Self$ObveNex function between beginStructure and endStructure.
 */
package app.zalrarix.prefill

import fr.ixvator.domains.obvenex.models.prefill.SuggestedCriteria
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object SuggestedCriteriaSerializer : GeneratedSerializer<SuggestedCriteria> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.domains.obvenex.models.prefill.SuggestedCriteria",
      this, 3).apply {
    // The true flag marks each element optional, so input may omit it.
    addElement("attributes", true)
    addElement("extendedAttributes", true)
    addElement("itemWeight", true)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

  override fun childSerializers(): Array<KSerializer<*>> {
    val childSerializers = SuggestedCriteria.`$childSerializers`
    // Order must match descriptor indexes 0, 1 and 2, and each serializer is wrapped to accept
    // null.
    return arrayOf((childSerializers[0].value as KSerializer<Any>).nullable,
        (childSerializers[1].value as KSerializer<Any>).nullable, IntSerializer.nullable)
  }

  override fun deserialize(decoder: Decoder): SuggestedCriteria {
    val descriptor: SerialDescriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    val childSerializers = SuggestedCriteria.`$childSerializers`
    // Bit 1 marks attributes, 2 extendedAttributes and 4 itemWeight; for example, input with only
    // itemWeight yields 4.
    var seen = 0
    var local0: Map<String, Any>? = null
    var local1: Map<String, Any>? = null
    var local2: Int? = null
    // The loop runs while this is true, and DECODE_DONE sets it to false.
    var done = true
    while (done) {
      when (val i = composite.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> done = false
        0 -> {
          // The value decoded so far for this element is passed as previousValue.
          local0 = composite.decodeNullableSerializableElement(
              descriptor = descriptor, index = 0, deserializer =
              childSerializers[0].value as DeserializationStrategy<Map<String, Any>?>, previousValue = local0)
          seen = seen or 1
        }
        1 -> {
          local1 = composite.decodeNullableSerializableElement(
              descriptor = descriptor, index = 1, deserializer =
              childSerializers[1].value as DeserializationStrategy<Map<String, Any>?>, previousValue = local1)
          seen = seen or 2
        }
        2 -> {
          local2 = composite.decodeNullableSerializableElement(
              descriptor = descriptor, index = 2, deserializer = IntSerializer,
              previousValue = local2)
          seen = seen or 4
        }
        else -> throw UnknownFieldException(i)
      }
    }
    // endStructure is called only after DECODE_DONE, closing the structure opened by
    // beginStructure.
    composite.endStructure(descriptor)
    return SuggestedCriteria(seen, local0, local1, local2, null)
  }

  override fun serialize(encoder: Encoder, value: SuggestedCriteria) {
    val descriptor: SerialDescriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    SuggestedCriteria.`write$Self$ObveNex`(value, composite, descriptor)
    composite.endStructure(descriptor)
  }
}
