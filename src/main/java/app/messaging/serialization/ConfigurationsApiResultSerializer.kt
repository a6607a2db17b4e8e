/*
 * Converts ConfigurationsApiResult to and from a structure holding one required element,
 * integrations, a list of Integration. The list serializer is not built here; it comes from the
 * entity's `$childSerializers` array. Its entry at index 0 is read through value both when
 * decoding and when reporting child serializers. deserialize fills the holder and bit 0x1, then
 * builds the entity, and serialize delegates to write$Self.
 */
package app.messaging.serialization

import fr.ixvator.repositories.messaging.entities.api.ConfigurationsApiResult
import fr.ixvator.repositories.messaging.entities.api.Integration
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Automatically generated code to define the serialization of the [ConfigurationsApiResult] entity
 * using kotlinx.serialization.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object ConfigurationsApiResultSerializer : GeneratedSerializer<ConfigurationsApiResult> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.messaging.entities.api.ConfigurationsApiResult",
      this, 1).apply {
    addElement("integrations", isOptional = false)
  }

  override fun deserialize(decoder: Decoder): ConfigurationsApiResult {
    val compositeDecoder = decoder.beginStructure(descriptor)
    // Fetched once before the loop; its positions match the descriptor indices, so entry 0 serves
    // element 0.
    val KSerializer_ChildSerializers0 = ConfigurationsApiResult.`$childSerializers`
    var braces = true
    // Bit mask of the elements read, passed on to the serialization constructor
    var seen = 0
    // Stays null if integrations never appears, with seen remaining 0.
    var _integrations: List<Integration>? = null
    while (braces) {
      when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> braces = false
        0 -> {
          // decodeSerializableElement is the non-nullable read, so the list itself cannot be null,
          // and its items are typed Integration, not Integration?.
          _integrations = compositeDecoder.decodeSerializableElement(descriptor, 0,
              KSerializer_ChildSerializers0[0].value as DeserializationStrategy<List<Integration>>,
              _integrations)
          seen = seen or 0x1
        }
        else -> throw UnknownFieldException(i)
      }
    }
    compositeDecoder.endStructure(descriptor)
    return ConfigurationsApiResult(seen, _integrations, null)
  }

  override fun childSerializers(): Array<KSerializer<out Any?>> {
    val KSerializer_ChildSerializers0 = ConfigurationsApiResult.`$childSerializers`
    // Returns the same entry used in deserialize, without nullable, so the reported serializer
    // matches the read.
    return arrayOf(KSerializer_ChildSerializers0[0].value)
  }

  override fun serialize(encoder: Encoder, `value`: ConfigurationsApiResult) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    ConfigurationsApiResult.`write$Self`(value, compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }
}
