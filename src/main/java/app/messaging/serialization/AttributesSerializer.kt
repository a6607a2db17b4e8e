/*
 * Converts Attributes to and from any kotlinx.serialization format as a structure of seven
 * optional elements, from image through subType. The descriptor fixes each element's name and
 * index. deserialize reads the elements into local holders in whatever order the decoder yields
 * them, marking each one in a bit mask. childSerializers lists the element serializers in that
 * same index order, and serialize opens a structure and leaves the property writing to
 * Attributes.write$Self. presentationStyleWeb goes through MessageStyleSerializer, and every other
 * element is a nullable string.
 */
package app.messaging.serialization

import fr.ixvator.repositories.messaging.entities.api.Attributes
import fr.ixvator.repositories.messaging.entities.api.MessageStyle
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
import kotlinx.serialization.internal.StringSerializer

/**
 * Automatically generated code to define the serialization of the [Attributes] entity using kotlinx.serialization.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
public object AttributesSerializer : GeneratedSerializer<Attributes> {
  /**
   * Element indices come from the order of the addElement calls, 0 for image up to 6 for subType,
   * and every when branch and childSerializers entry relies on that order; the 7 passed in is the
   * element count.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.messaging.entities.api.Attributes",
      this, 7).apply {
    addElement("image", isOptional = true)
    addElement("presentationStyleWeb", isOptional = true)
    addElement("link", isOptional = true)
    addElement("label", isOptional = true)
    addElement("subText", isOptional = true)
    addElement("header", isOptional = true)
    addElement("subType", isOptional = true)
  }

  override fun deserialize(decoder: Decoder): Attributes {
    val compositeDecoder = decoder.beginStructure(descriptor)
    // Loop flag, cleared only when the decoder reports DECODE_DONE.
    var braces = true
    // Bit mask of the elements read, passed on to the serialization constructor
    var seen = 0
    // Holders start as null, so an element absent from the input reaches the constructor as null
    // with its bit in seen left at 0.
    var _image: String? = null
    var _presentationStyleWeb: MessageStyle? = null
    var _link: String? = null
    var _label: String? = null
    var _subText: String? = null
    var _header: String? = null
    var _subType: String? = null
    while (braces) {
      // The decoder may return indices in any order and can return one twice; a repeat overwrites
      // the holder while the OR leaves its bit unchanged.
      when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> braces = false
        0 -> {
          // The value held so far is passed as the previous value; on the first occurrence it is
          // null.
          _image = compositeDecoder.decodeNullableSerializableElement(descriptor, 0,
              StringSerializer as DeserializationStrategy<String?>, _image)
          seen = seen or 0x1
        }
        1 -> {
          // Reads the style through MessageStyleSerializer rather than a plain enum serializer, so
          // its fallback handling applies here too.
          _presentationStyleWeb = compositeDecoder.decodeNullableSerializableElement(descriptor,
              1, MessageStyleSerializer as DeserializationStrategy<MessageStyle?>,
              _presentationStyleWeb)
          seen = seen or 0x2
        }
        2 -> {
          _link = compositeDecoder.decodeNullableSerializableElement(descriptor, 2,
              StringSerializer as DeserializationStrategy<String?>, _link)
          seen = seen or 0x4
        }
        3 -> {
          _label = compositeDecoder.decodeNullableSerializableElement(descriptor, 3,
              StringSerializer as DeserializationStrategy<String?>, _label)
          seen = seen or 0x8
        }
        4 -> {
          _subText = compositeDecoder.decodeNullableSerializableElement(descriptor, 4,
              StringSerializer as DeserializationStrategy<String?>, _subText)
          seen = seen or 0x10
        }
        5 -> {
          _header = compositeDecoder.decodeNullableSerializableElement(descriptor, 5,
              StringSerializer as DeserializationStrategy<String?>, _header)
          seen = seen or 0x20
        }
        6 -> {
          _subType = compositeDecoder.decodeNullableSerializableElement(descriptor, 6,
              StringSerializer as DeserializationStrategy<String?>, _subType)
          seen = seen or 0x40
        }
        else -> throw UnknownFieldException(i)
      }
    }
    // endStructure follows the loop so the decoder closes the structure before the object is
    // built.
    compositeDecoder.endStructure(descriptor)
    // Example: input with only image and link gives seen = 0x1 or 0x4 = 0x5, and null for the
    // other five holders.
    return Attributes(seen, _image, _presentationStyleWeb, _link, _label, _subText, _header,
        _subType, null)
  }

  /**
   * Entries line up with descriptor indices and all are nullable, matching the nullable reads in
   * deserialize.
   */
  override fun childSerializers(): Array<KSerializer<out Any?>> =
      arrayOf(StringSerializer.nullable, MessageStyleSerializer.nullable, StringSerializer.nullable,
      StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable,
      StringSerializer.nullable)

  /**
   * The same descriptor is passed to write$Self and to both structure calls, so elements are
   * written under the indices declared above.
   */
  override fun serialize(encoder: Encoder, `value`: Attributes) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    Attributes.`write$Self`(value, compositeEncoder, descriptor)
    compositeEncoder.endStructure(descriptor)
  }
}
