/*
 * Converts VacationRentalsDate values to and from kotlinx.serialization formats as four optional
 * elements: a type, start and end date strings, and a price. The descriptor built in init fixes
 * the indices 0 to 3 shared by childSerializers, deserialize and the write method on
 * VacationRentalsDate. Decoding walks element indices until the decoder reports the end, sets one
 * mask bit per element read, and constructs the result from the mask and the decoded values.
 */
package search.response.serializers

import fr.ixvator.repositories.commonmodels.search.response.VacationRentalsDate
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

@OptIn(InternalSerializationApi::class)
object VacationRentalsDateSerializer : GeneratedSerializer<VacationRentalsDate> {
  override val descriptor: SerialDescriptor

  /**
   * Three nullable Strings for type and the two dates come first, then a nullable Long for price,
   * all in descriptor order.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Long.serializer().nullable)

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  init {
    val serialDesc = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.commonmodels.search.response.VacationRentalsDate", VacationRentalsDateSerializer, 4)
    // The dates are decoded with String.serializer(), so their content is not parsed or checked
    // here.
    serialDesc.addElement("type", true)
    serialDesc.addElement("start_date", true)
    serialDesc.addElement("end_date", true)
    serialDesc.addElement("price", true)
    descriptor = serialDesc
  }

  /**
   * Element writing is delegated to the write method on VacationRentalsDate, between
   * beginStructure and endStructure.
   */
  override fun serialize(encoder: Encoder, value: VacationRentalsDate) {
    val compositeOutput = encoder.beginStructure(VacationRentalsDateSerializer.descriptor)
    VacationRentalsDate.`write$Self$CommonModels`(value, compositeOutput, VacationRentalsDateSerializer.descriptor)
    compositeOutput.endStructure(VacationRentalsDateSerializer.descriptor)
  }

  override fun deserialize(decoder: Decoder): VacationRentalsDate {
    val compositeDecoder = decoder.beginStructure(VacationRentalsDateSerializer.descriptor)
    // bitmask of the fields present in the input
    var seen = 0
    var type: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var price: Long? = null
    loop@while (true) {
      // A returned -1 ends the loop, and an index outside 0 to 3 throws UnknownFieldException.
      when (val i = compositeDecoder.decodeElementIndex(VacationRentalsDateSerializer.descriptor)) {
        -1 -> break@loop
        0 -> {
          // A repeated type key reassigns the local with the newly decoded result and sets bit 1
          // again.
          type = compositeDecoder.decodeNullableSerializableElement(VacationRentalsDateSerializer.descriptor, i, String.serializer(), type)
          seen = seen or 1
        }
        1 -> {
          startDate = compositeDecoder.decodeNullableSerializableElement(VacationRentalsDateSerializer.descriptor, i, String.serializer(), startDate)
          seen = seen or 2
        }
        2 -> {
          endDate = compositeDecoder.decodeNullableSerializableElement(VacationRentalsDateSerializer.descriptor, i, String.serializer(), endDate)
          seen = seen or 4
        }
        3 -> {
          price = compositeDecoder.decodeNullableSerializableElement(VacationRentalsDateSerializer.descriptor, i, Long.serializer(), price)
          seen = seen or 8
        }
        else -> throw UnknownFieldException(i)
      }
    }
    compositeDecoder.endStructure(VacationRentalsDateSerializer.descriptor)
    // Input with only start_date and end_date gives a mask of 2 or 4 = 6, leaving type and price
    // null.
    return VacationRentalsDate(seen, type, startDate, endDate, price, null)
  }
}
