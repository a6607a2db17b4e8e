/*
 * Encodes and decodes SearchResponse with kotlinx.serialization as a structure of ten snake_case
 * elements: three ad lists, pivot, four totals, referrer_id and aggregations. Encoding hands the
 * field writing to SearchResponse's write$Self. Decoding loops over the element indices the
 * decoder reports and stores each value in a local. It sets one bit per element seen, then passes
 * the mask and all ten locals to the SearchResponse constructor. The descriptor's element order,
 * the childSerializers array and the when branches all use the same index numbering, so they have
 * to change together.
 */
package app.models

import fr.ixvator.repositories.search.models.SearchResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object SearchResponseSerializer : GeneratedSerializer<SearchResponse> {
    override val descriptor: SerialDescriptor

    init {
        // The element count of 10 must equal the number of addElement calls below, and each call's
        // position becomes that element's index.
        val classDesc = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.search.models.SearchResponse", this, 10)
        // Every element is added with isOptional set to true, so any of them may be missing from
        // the input.
        classDesc.addElement("ads", true)
        classDesc.addElement("ads_alu", true)
        classDesc.addElement("ads_shippable", true)
        classDesc.addElement("pivot", true)
        classDesc.addElement("total", true)
        classDesc.addElement("total_pro", true)
        classDesc.addElement("total_private", true)
        classDesc.addElement("total_shippable", true)
        classDesc.addElement("referrer_id", true)
        classDesc.addElement("aggregations", true)
        descriptor = classDesc
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun childSerializers(): Array<KSerializer<*>> {
        val field = SearchResponse.`$childSerializers`
        // The array follows the descriptor's index order. Indices 0–2 and 9 come from
        // SearchResponse and are made nullable, 3 and 8 are nullable strings, and 4–7 use plain
        // IntSerializer, so the totals cannot be null in the input.
        return arrayOf<KSerializer<*>>((field[0].value as KSerializer<Any>).nullable, (field[1].value as KSerializer<Any>).nullable, (field[2].value as KSerializer<Any>).nullable, StringSerializer.nullable, IntSerializer, IntSerializer, IntSerializer, IntSerializer, StringSerializer.nullable, (field[9].value as KSerializer<Any>).nullable)
    }

    override fun serialize(encoder: Encoder, value: SearchResponse) {
        val classDesc = descriptor
        val output = encoder.beginStructure(descriptor = classDesc)
        // Field writing is handed to SearchResponse's write$Self between beginStructure and
        // endStructure.
        SearchResponse.`write$Self`(self = value, output = output, serialDesc = classDesc)
        output.endStructure(descriptor = classDesc)
    }

    override fun deserialize(decoder: Decoder): SearchResponse {
        val classDesc = descriptor
        val field = SearchResponse.`$childSerializers`
        val input = decoder.beginStructure(descriptor = classDesc)
        // Element index i sets the bit 1 shl i: ads 1, ads_alu 2, ads_shippable 4, pivot 8, total
        // 16, up to aggregations 512. Input holding only pivot and total gives 8 or 16 = 24.
        var bitMask0 = 0
        var pivot: String? = null
        var aggregations: Map<*, *>? = null
        var ads: List<*>? = null
        var adsAlu: List<*>? = null
        var adsShippable: List<*>? = null
        // The four totals start at 0. When one is missing, 0 is passed to the constructor and its
        // mask bit stays clear.
        var total = 0
        var totalPro = 0
        var totalPrivate = 0
        var totalShippable = 0
        var referrerId: String? = null
        var seen1 = true
        // The loop ends when decodeElementIndex returns -1. Elements can arrive in any order,
        // because each branch is chosen by its index.
        while ((seen1)) {
            val index = input.decodeElementIndex(descriptor = classDesc)
            when (index) {
                -1 -> seen1 = false
                0 -> {
                    bitMask0 = (bitMask0) or (1)
                    // The earlier value is passed as previousValue, so if a key repeats, the
                    // decoder receives what was already read.
                    ads = (input.decodeNullableSerializableElement(
                        descriptor = classDesc,
                        index = 0,
                        deserializer = field[0].value as DeserializationStrategy<*>,
                        previousValue = ads
                    )) as List<*>?
                }

                1 -> {
                    bitMask0 = (bitMask0) or (2)
                    adsAlu = (input.decodeNullableSerializableElement(
                        descriptor = classDesc,
                        index = 1,
                        deserializer = field[1].value as DeserializationStrategy<*>,
                        previousValue = adsAlu
                    )) as List<*>?
                }

                2 -> {
                    bitMask0 = (bitMask0) or (4)
                    adsShippable = (input.decodeNullableSerializableElement(
                        descriptor = classDesc,
                        index = 2,
                        deserializer = field[2].value as DeserializationStrategy<*>,
                        previousValue = adsShippable
                    )) as List<*>?
                }

                3 -> {
                    bitMask0 = (bitMask0) or (8)
                    // pivot is decoded directly with StringSerializer. The nullable element call
                    // lets an explicit null come through.
                    pivot = input.decodeNullableSerializableElement(
                        descriptor = classDesc,
                        index = 3,
                        deserializer = StringSerializer,
                        previousValue = pivot
                    )
                }

                4 -> {
                    bitMask0 = (bitMask0) or (16)
                    // Totals are read with decodeIntElement, which gives a non-null Int with no
                    // nullable wrapper.
                    total = (input.decodeIntElement(descriptor = classDesc, index = 4))
                }

                5 -> {
                    bitMask0 = (bitMask0) or (32)
                    totalPro = (input.decodeIntElement(descriptor = classDesc, index = 5))
                }

                6 -> {
                    bitMask0 = (bitMask0) or (64)
                    totalPrivate = (input.decodeIntElement(descriptor = classDesc, index = 6))
                }

                7 -> {
                    bitMask0 = (bitMask0) or (128)
                    totalShippable = (input.decodeIntElement(descriptor = classDesc, index = 7))
                }

                8 -> {
                    bitMask0 = (bitMask0) or (256)
                    // referrer_id is handled the same way as pivot: a nullable string with the
                    // earlier value as previousValue.
                    referrerId = input.decodeNullableSerializableElement(
                        descriptor = classDesc,
                        index = 8,
                        deserializer = StringSerializer,
                        previousValue = referrerId
                    )
                }

                9 -> {
                    bitMask0 = (bitMask0) or (512)
                    // aggregations is cast to an untyped Map<*, *>?, whatever key and value types
                    // its deserializer produces.
                    aggregations = (input.decodeNullableSerializableElement(
                        descriptor = classDesc,
                        index = 9,
                        deserializer = field[9].value as DeserializationStrategy<*>,
                        previousValue = aggregations
                    )) as Map<*, *>?
                }

                else -> throw UnknownFieldException(index = index)
            }
        }
        // The structure is closed before the object is built, so the decoder can finish reading
        // it.
        input.endStructure(descriptor = classDesc)
        // The constructor gets the mask as seen1 along with every local, including defaults for
        // elements that never appeared.
        return SearchResponse(
            seen1 = (bitMask0),
            ads = ads,
            adsAlu = adsAlu,
            adsShippable = adsShippable,
            pivot = pivot,
            total = total,
            totalPro = totalPro,
            totalPrivate = totalPrivate,
            totalShippable = totalShippable,
            referrerId = referrerId,
            aggregations = aggregations,
            null
        )
    }
}
