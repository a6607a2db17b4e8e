/*
 * Converts MessagingApiResultList to and from a structure with one optional element, messages, a
 * nullable list whose items are nullable MessagingApiResult. The list serializer comes from the
 * entity's `$childSerializers` array at index 0. deserialize uses it through a nullable read, and
 * childSerializers wraps it with nullable, so both describe a nullable list. serialize delegates
 * the property writing to write$Self.
 */
package app.messaging.serialization

import fr.ixvator.repositories.messaging.entities.api.MessagingApiResult
import fr.ixvator.repositories.messaging.entities.api.MessagingApiResultList
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Automatically generated code to define the serialization of the [MessagingApiResultList] entity
 * using kotlinx.serialization.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object MessagingApiResultListSerializer : GeneratedSerializer<MessagingApiResultList> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.messaging.entities.api.MessagingApiResultList",
      this, 1).apply {
    addElement("messages", isOptional = true)
  }

  override fun deserialize(decoder: Decoder): MessagingApiResultList {
    val compositeDecoder = decoder.beginStructure(descriptor)
    val KSerializer_ChildSerializers0 = MessagingApiResultList.`$childSerializers`
    var braces = true
    // Bit mask of the elements read, passed on to the serialization constructor
    var seen = 0
    // Null both when messages is absent (seen stays 0) and when the input carries an explicit null
    // (seen becomes 0x1).
    var _messages: List<MessagingApiResult?>? = null
    while (braces) {
      when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> braces = false
        0 -> {
          // The nullable read lets a null list through, and items inside may also be null per the
          // declared type.
          _messages = compositeDecoder.decodeNullableSerializableElement(descriptor, 0,
              KSerializer_ChildSerializers0[0].value as DeserializationStrategy<List<MessagingApiResult?>?>, _messages)
          seen = seen or 0x1
        }
        else -> throw UnknownFieldException(i)
      }
    }
    compositeDecoder.endStructure(descriptor)
    return MessagingApiResultList(seen, _messages, null)
  }

  override fun childSerializers(): Array<KSerializer<out Any?>> {
    val KSerializer_ChildSerializers0 = MessagingApiResultList.`$childSerializers`
    // The cast to KSerializer<Any> is needed because the nullable extension applies only to
    // serializers of non-null types; the result reports a nullable list.
    return arrayOf((KSerializer_ChildSerializers0[0].value as KSerializer<Any>).nullable)
  }

  override fun serialize(encoder: Encoder, `value`: MessagingApiResultList) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    MessagingApiResultList.`write$Self`(value, compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }
}
