/*
 * Converts Options, a set of seven boolean flags, to and from kotlinx.serialization formats. The
 * init block registers the seven elements in a fixed order that gives each one its index from 0 to
 * 6, and childSerializers, deserialize and the write method on Options all rely on that order.
 * Decoding reads flags by index until the decoder signals the end, sets one bit per flag read, and
 * passes the mask together with the flag values to the Options constructor.
 */
package search.response.serializers

import fr.ixvator.repositories.commonmodels.search.response.Options
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object OptionsSerializer : GeneratedSerializer<Options> {
  override val descriptor: SerialDescriptor

  /**
   * There are seven non-null Boolean serializers, one per element index, so no flag accepts an
   * explicit null.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer(), Boolean.serializer(), Boolean.serializer(), Boolean.serializer(), Boolean.serializer(), Boolean.serializer(), Boolean.serializer())

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  init {
    val serialDesc = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.commonmodels.search.response.Options", OptionsSerializer, 7)
    // Every flag is registered as optional, so an empty structure is valid input.
    serialDesc.addElement("has_option", true)
    serialDesc.addElement("booster", true)
    serialDesc.addElement("photosup", true)
    serialDesc.addElement("urgent", true)
    serialDesc.addElement("highlight", true)
    serialDesc.addElement("gallery", true)
    serialDesc.addElement("sub_toplist", true)
    descriptor = serialDesc
  }

  override fun serialize(encoder: Encoder, value: Options) {
    val compositeOutput = encoder.beginStructure(OptionsSerializer.descriptor)
    Options.`write$Self$CommonModels`(value, compositeOutput, OptionsSerializer.descriptor)
    compositeOutput.endStructure(OptionsSerializer.descriptor)
  }

  override fun deserialize(decoder: Decoder): Options {
    val compositeDecoder = decoder.beginStructure(OptionsSerializer.descriptor)
    // bitmask of the fields present in the input
    var seen = 0
    // Flags missing from the input keep false here, and their mask bits stay clear.
    var hasOption: Boolean = false
    var booster: Boolean = false
    var photosup: Boolean = false
    var urgent: Boolean = false
    var highlight: Boolean = false
    var gallery: Boolean = false
    var subToplist: Boolean = false
    loop@while (true) {
      // A returned -1 ends the loop, and indices beyond 6 throw UnknownFieldException.
      when (val i = compositeDecoder.decodeElementIndex(OptionsSerializer.descriptor)) {
        -1 -> break@loop
        0 -> {
          hasOption = compositeDecoder.decodeBooleanElement(OptionsSerializer.descriptor, i)
          seen = seen or 1
        }
        1 -> {
          booster = compositeDecoder.decodeBooleanElement(OptionsSerializer.descriptor, i)
          seen = seen or 2
        }
        2 -> {
          photosup = compositeDecoder.decodeBooleanElement(OptionsSerializer.descriptor, i)
          seen = seen or 4
        }
        3 -> {
          urgent = compositeDecoder.decodeBooleanElement(OptionsSerializer.descriptor, i)
          seen = seen or 8
        }
        4 -> {
          highlight = compositeDecoder.decodeBooleanElement(OptionsSerializer.descriptor, i)
          // Mask bits rise in powers of two by index: highlight at index 4 takes 0x10, and
          // sub_toplist at index 6 takes 0x40.
          seen = seen or 0x10
        }
        5 -> {
          gallery = compositeDecoder.decodeBooleanElement(OptionsSerializer.descriptor, i)
          seen = seen or 0x20
        }
        6 -> {
          subToplist = compositeDecoder.decodeBooleanElement(OptionsSerializer.descriptor, i)
          seen = seen or 0x40
        }
        else -> throw UnknownFieldException(i)
      }
    }
    compositeDecoder.endStructure(OptionsSerializer.descriptor)
    // Input holding only booster and urgent gives a mask of 2 or 8 = 10, with those two flags as
    // read and the other five false.
    return Options(seen, hasOption, booster, photosup, urgent, highlight, gallery, subToplist, null)
  }
}
