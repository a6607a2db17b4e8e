/*
 * Converts VacationCalendar values to and from kotlinx.serialization formats as three optional
 * elements: a list of dates and two nullable Long prices. The init block fixes the element order,
 * and with it the indices 0 to 2 that childSerializers, deserialize and the write method on
 * VacationCalendar share. Decoding reads elements by index until the decoder reports the end,
 * marks each one read in a bitmask, and builds the result from the mask and the decoded values.
 */
package search.response.serializers

import fr.ixvator.repositories.commonmodels.search.response.VacationCalendar
import kotlinx.serialization.DeserializationStrategy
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
object VacationCalendarSerializer : GeneratedSerializer<VacationCalendar> {
  override val descriptor: SerialDescriptor

  /**
   * The dates serializer comes lazily from the first entry of the VacationCalendar child
   * serializer array and is made nullable, while both prices are nullable Longs.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf((VacationCalendar.`$childSerializers`[0].value as KSerializer<Any>).nullable, Long.serializer().nullable, Long.serializer().nullable)

  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  init {
    val serialDesc = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.commonmodels.search.response.VacationCalendar", VacationCalendarSerializer, 3)
    // Each element is optional, so any subset of the three may appear in the input.
    serialDesc.addElement("dates", true)
    serialDesc.addElement("price_per_stay", true)
    serialDesc.addElement("price_min", true)
    descriptor = serialDesc
  }

  override fun serialize(encoder: Encoder, value: VacationCalendar) {
    val compositeOutput = encoder.beginStructure(VacationCalendarSerializer.descriptor)
    VacationCalendar.`write$Self$CommonModels`(value, compositeOutput, VacationCalendarSerializer.descriptor)
    compositeOutput.endStructure(VacationCalendarSerializer.descriptor)
  }

  override fun deserialize(decoder: Decoder): VacationCalendar {
    val compositeDecoder = decoder.beginStructure(VacationCalendarSerializer.descriptor)
    val lazyChildSerializers = VacationCalendar.`$childSerializers`
    // bitmask of the fields present in the input
    var seen = 0
    var dates: List<*>? = null
    var pricePerStay: Long? = null
    var priceMin: Long? = null
    loop@while (true) {
      // A returned -1 ends decoding, and an index other than 0, 1 or 2 throws
      // UnknownFieldException.
      when (val i = compositeDecoder.decodeElementIndex(VacationCalendarSerializer.descriptor)) {
        -1 -> break@loop
        0 -> {
          dates = compositeDecoder.decodeNullableSerializableElement(VacationCalendarSerializer.descriptor, i, lazyChildSerializers[0].value as DeserializationStrategy<List<*>>, dates)
          seen = seen or 1
        }
        1 -> {
          pricePerStay = compositeDecoder.decodeNullableSerializableElement(VacationCalendarSerializer.descriptor, i, Long.serializer(), pricePerStay)
          seen = seen or 2
        }
        2 -> {
          // A missing price_min and an explicit null both leave priceMin null; only bit 4 of the
          // mask differs between the two cases.
          priceMin = compositeDecoder.decodeNullableSerializableElement(VacationCalendarSerializer.descriptor, i, Long.serializer(), priceMin)
          seen = seen or 4
        }
        else -> throw UnknownFieldException(i)
      }
    }
    compositeDecoder.endStructure(VacationCalendarSerializer.descriptor)
    // Input with dates and price_min but no price_per_stay yields a mask of 1 or 4 = 5, with
    // pricePerStay null.
    return VacationCalendar(seen, dates, pricePerStay, priceMin, null)
  }
}
