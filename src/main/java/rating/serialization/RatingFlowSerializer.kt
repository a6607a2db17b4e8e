/*
 * Converts RatingFlow to and from a structure of seven optional elements: six nullable strings
 * followed by a nullable Int. Decoding reads elements in whatever order the decoder yields them,
 * sets a presence bit for each index it sees, and passes the bitmask and values to the RatingFlow
 * constructor. Encoding is handed to RatingFlow's own write method between beginStructure and
 * endStructure. The descriptor built in init fixes the element names and indices that both
 * directions depend on.
 */
package rating.serialization

import builtins.BuiltinSerializers
import descriptors.SerialDescriptor
import encoding.Decoder
import encoding.Encoder
import fr.ixvator.repositories.rating.RatingFlow
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import serialinternal.GeneratedSerializer
import serializers5.IntSerializer
import serialinternal.PluginGeneratedSerialDescriptor
import serialinternal.PluginHelpers
import serializers5.StringSerializer

public object RatingFlowSerializer : GeneratedSerializer<RatingFlow> {
  // Every property of RatingFlow is optional and nullable.
  override public val childSerializers: Array<KSerializer<*>>
    get() {
      val string = StringSerializer
      // The order of these serializers must match the element indices in the descriptor, with the
      // Int serializer last, for categoryID.
      return arrayOf(BuiltinSerializers.nullable(string), BuiltinSerializers.nullable(string),
          BuiltinSerializers.nullable(string), BuiltinSerializers.nullable(string),
          BuiltinSerializers.nullable(string), BuiltinSerializers.nullable(string),
          BuiltinSerializers.nullable(IntSerializer))
    }

  override public val descriptor: SerialDescriptor

  init {
    // The count of 7 must match the addElement calls; the true flag marks each element optional,
    // so it may be missing from the input.
    val serialDesc = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.rating.RatingFlow", this, 7)
    serialDesc.addElement("ratedUserID", true)
    serialDesc.addElement("ratedUserPseudo", true)
    serialDesc.addElement("adTitle", true)
    serialDesc.addElement("trustFeedbackToken", true)
    serialDesc.addElement("externalProvider", true)
    serialDesc.addElement("itemType", true)
    serialDesc.addElement("categoryID", true)
    this.descriptor = serialDesc
  }

  public override fun deserialize(decoder: Decoder): RatingFlow {
    val dec = decoder.beginStructure(descriptor)
    // One bit per decoded element, passed on so the constructor knows which fields were present.
    var bits0 = 0
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    var local4: String? = null
    var local5: String? = null
    var local6: Int? = null
    var input = true
    while (input) {
      // An index of -1 ends the loop, and any index outside 0 to 6 throws UnknownFieldException.
      when (val index = dec.decodeElementIndex(descriptor)) {
        // The earlier value is passed back to the decoder, so a repeated index is decoded against
        // what was already read.
        0 -> { local0 = dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer, local0)
               bits0 = bits0 or 1 }
        1 -> { local1 = dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer, local1)
               bits0 = bits0 or 2 }
        2 -> { local2 = dec.decodeNullableSerializableElement(descriptor, 2, StringSerializer, local2)
               bits0 = bits0 or 4 }
        3 -> { local3 = dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer, local3)
               bits0 = bits0 or 8 }
        4 -> { local4 = dec.decodeNullableSerializableElement(descriptor, 4, StringSerializer, local4)
               bits0 = bits0 or 16 }
        5 -> { local5 = dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer, local5)
               bits0 = bits0 or 32 }
        // For example, input holding only adTitle and categoryID leaves bits0 at 4 + 64 = 68.
        6 -> { local6 = dec.decodeNullableSerializableElement(descriptor, 6, IntSerializer, local6)
               bits0 = bits0 or 64 }
        -1 -> input = false
        else -> throw UnknownFieldException(index)
      }
    }
    dec.endStructure(descriptor)
    // The presence mask comes first and a trailing null comes last, wrapped around the seven
    // values in descriptor order.
    return RatingFlow(bits0, local0, local1, local2, local3, local4, local5, local6, null)
  }

  public override fun serialize(encoder: Encoder, value: RatingFlow): Unit {
    val output = encoder.beginStructure(descriptor)
    RatingFlow.`write$Self$RatingRepository`(value, output, descriptor)
    output.endStructure(descriptor)
  }

  /**
   * This returns the shared empty array rather than the serializers listed in childSerializers.
   */
  override fun getNullableChildSerializers(): Array<KSerializer<*>> = PluginHelpers.EMPTY_SERIALIZER_ARRAY
}
