/*
 * Converts SingleOnlineDraftResponse.VehicleHistoryReport to and from kotlinx.serialization
 * formats through the library's internal GeneratedSerializer API. deserialize reads four elements
 * into nullable locals, tracks which ones appeared in a bit mask and hands the mask and values to
 * the class constructor; serialize hands the writing to the class itself. No element needs a
 * serializer from the class, so childSerializers builds all four directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package fr.ixvator.repositories.obvenex.api.draft.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object VehicleHistoryReportSerializer : GeneratedSerializer<SingleOnlineDraftResponse.VehicleHistoryReport> {
  override val descriptor: SerialDescriptor

  init {
    // The element order public_url, private_url, reference, display fixes indices 0 to 3 in
    // deserialize and childSerializers.
    val serialDesc = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.obvenex.api.draft.entities.SingleOnlineDraftResponse.VehicleHistoryReport", this, 4)
    serialDesc.addElement("public_url", false)
    serialDesc.addElement("private_url", false)
    serialDesc.addElement("reference", false)
    serialDesc.addElement("display", false)

    this.descriptor = serialDesc
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  public override fun deserialize(decoder: Decoder): SingleOnlineDraftResponse.VehicleHistoryReport {
    // Bit mask of the elements that were read
    var seen = 0
    var publicUrl: String? = null
    var privateUrl: String? = null
    var reference: String? = null
    var display: Boolean? = null
    // Indices arrive in whatever order the input lists its keys; DECODE_DONE ends the loop, and
    // any index outside 0 to 3 throws UnknownFieldException.
    val structure = decoder.beginStructure(descriptor)
    while(true) {
      val index = structure.decodeElementIndex(descriptor)
      if (index == CompositeDecoder.DECODE_DONE) break
      when (index) {
        0 -> {
          publicUrl = structure.decodeNullableSerializableElement(descriptor, 0, String.serializer(), publicUrl)
          seen = seen or 1
        }
        1 -> {
          privateUrl = structure.decodeNullableSerializableElement(descriptor, 1, String.serializer(), privateUrl)
          seen = seen or 2
        }
        2 -> {
          reference = structure.decodeNullableSerializableElement(descriptor, 2, String.serializer(), reference)
          seen = seen or 4
        }
        3 -> {
          // display is the only Boolean element; the other three decode as nullable strings.
          display = structure.decodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), display)
          // With only public_url and display present, seen ends as 1 or 8 = 9, and the other
          // locals remain null.
          seen = seen or 8
        }
        else -> throw UnknownFieldException(index)
      }
    }
    structure.endStructure(descriptor)
    return SingleOnlineDraftResponse.VehicleHistoryReport(seen, publicUrl, privateUrl, reference, display, null)
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    // One String serializer instance serves all three string slots.
    val stringSerializer = String.serializer()
    return arrayOf(stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, Boolean.serializer().nullable)
  }

  public override fun serialize(encoder: Encoder, value: SingleOnlineDraftResponse.VehicleHistoryReport): Unit {
    val compositeOutput = encoder.beginStructure(descriptor)
    // Writing the four fields is delegated to the class's write$Self function.
    SingleOnlineDraftResponse.VehicleHistoryReport.`write$Self$ObveNexRepository_release`(value, compositeOutput, descriptor)
    compositeOutput.endStructure(descriptor)
  }
}
