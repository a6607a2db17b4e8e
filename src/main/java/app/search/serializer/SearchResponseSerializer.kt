/*
 * Converts SearchResponse to and from a structured form with twelve named elements, each of them
 * optional. The init block builds the descriptor that every other method reads, and
 * childSerializers lists one serializer per element in the same index order. Five of them are
 * taken from SearchResponse's $childSerializers array, and the rest are built-in String or Int
 * serializers. deserialize reads the elements in whatever order the decoder yields them into local
 * slots, records the ones it saw in a bitmask, and hands the slots and mask to a SearchResponse
 * constructor. serialize passes the writing on to SearchResponse's own write method. The
 * file-level suppressions permit the internal plugin API and the unchecked casts used throughout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.search.serializer

import fr.ixvator.repositories.searchresults.models.SearchResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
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

public object SearchResponseSerializer : GeneratedSerializer<SearchResponse> {
    /**
     * Declared without an initializer and assigned only in the init block, which runs when the
     * object is initialized and so before descriptor can be read.
     */
    private val pluginDescriptor: SerialDescriptor

    override val descriptor: SerialDescriptor
        get() = pluginDescriptor

    /**
     * SearchResponse takes no type parameters, so there are no serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Entry n must serve element n as declared in init, from "ads" at 0 to "suggested_category_id"
     * at 11. Entries 0–3 and 10 are read through .value from SearchResponse's array and made
     * nullable, entries 4, 9 and 11 are nullable strings, and entries 5–8 are non-null Ints.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val maybeNullableSerializers =
            SearchResponse.`$childSerializers`
        return arrayOf(
            (maybeNullableSerializers[0].value as KSerializer<Any>).nullable,
            (maybeNullableSerializers[1].value as KSerializer<Any>).nullable,
            (maybeNullableSerializers[2].value as KSerializer<Any>).nullable,
            (maybeNullableSerializers[3].value as KSerializer<Any>).nullable,
            String.serializer().nullable, Int.serializer(), Int.serializer(), Int.serializer(), Int.serializer(),
            String.serializer().nullable,
            (maybeNullableSerializers[10].value as KSerializer<Any>).nullable,
            String.serializer().nullable
        )
    }

    /**
     * Elements are consumed until decodeElementIndex returns -1, and any index outside 0–11 throws
     * UnknownFieldException. For example, input holding only "pivot" and "total" sets bits 0x10
     * and 0x20, so seenFields ends at 0x30, or 48.
     */
    override fun deserialize(decoder: Decoder): SearchResponse {
        val descriptor = pluginDescriptor
        val compositeInput = decoder.beginStructure(descriptor)
        val maybeNullableSerializers =
            SearchResponse.`$childSerializers`
        // Slots are typed Any? and only cast to their real types when the result is built.
        var data0: Any? = null
        var data1: Any? = null
        var data2: Any? = null
        var data3: Any? = null
        var data4: Any? = null
        // The Int slots start at 0, and that value is passed on when the element is absent from
        // the input.
        var data5 = 0
        var data6 = 0
        var data7 = 0
        var data8 = 0
        var data9: Any? = null
        var data10: Any? = null
        var data11: Any? = null
        // One bit per decoded element, so the constructor can apply defaults for the missing ones
        var seenFields = 0
        // Acts as the loop flag and is cleared only by the -1 done marker.
        var i = 1
        while (i != 0) {
            val elementIndex = compositeInput.decodeElementIndex(descriptor)
            when (elementIndex) {
                -1 -> i = 0
                0 -> {
                    // The slot's earlier value is handed back in, which the decoder can use if the
                    // same element appears twice.
                    data0 = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        maybeNullableSerializers[0].value as DeserializationStrategy<Any?>,
                        data0
                    )
                    // Element n sets bit 1 shl n, so the bits run from 1 for "ads" up to 0x800 for
                    // "suggested_category_id".
                    seenFields = seenFields or 1
                }

                1 -> {
                    data1 = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        maybeNullableSerializers[1].value as DeserializationStrategy<Any?>,
                        data1
                    )
                    seenFields = seenFields or 2
                }

                2 -> {
                    data2 = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        maybeNullableSerializers[2].value as DeserializationStrategy<Any?>,
                        data2
                    )
                    seenFields = seenFields or 4
                }

                3 -> {
                    data3 = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        maybeNullableSerializers[3].value as DeserializationStrategy<Any?>,
                        data3
                    )
                    seenFields = seenFields or 8
                }

                4 -> {
                    data4 = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        String.serializer(),
                        data4
                    )
                    seenFields = seenFields or 0x10
                }

                5 -> {
                    // Int elements are decoded directly without null handling, which matches the
                    // non-null Int serializers in childSerializers.
                    data5 = compositeInput.decodeIntElement(descriptor, 5)
                    seenFields = seenFields or 0x20
                }

                6 -> {
                    data6 = compositeInput.decodeIntElement(descriptor, 6)
                    seenFields = seenFields or 0x40
                }

                7 -> {
                    data7 = compositeInput.decodeIntElement(descriptor, 7)
                    seenFields = seenFields or 0x80
                }

                8 -> {
                    data8 = compositeInput.decodeIntElement(descriptor, 8)
                    seenFields = seenFields or 0x100
                }

                9 -> {
                    data9 = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        9,
                        String.serializer(),
                        data9
                    )
                    seenFields = seenFields or 0x200
                }

                10 -> {
                    data10 = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        10,
                        maybeNullableSerializers[10].value as DeserializationStrategy<Any?>,
                        data10
                    )
                    seenFields = seenFields or 0x400
                }

                11 -> {
                    data11 = compositeInput.decodeNullableSerializableElement(
                        descriptor,
                        11,
                        String.serializer(),
                        data11
                    )
                    seenFields = seenFields or 0x800
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // Closes the structure opened above, once the done marker has ended the loop and before
        // the object is built.
        compositeInput.endStructure(descriptor)
        // After the mask, the arguments follow element order 0–11. The list slots are cast to
        // List<Nothing>?, data10 is cast to a nullable map of maps, and a trailing null fills the
        // final parameter.
        return SearchResponse(
            seenFields,
            data0 as List<Nothing>?,
            data1 as List<Nothing>?,
            data2 as List<Nothing>?,
            data3 as List<Nothing>?,
            data4 as String?,
            data5,
            data6,
            data7,
            data8,
            data9 as String?,
            data10 as Map<String?, Map<String, Int>>?,
            data11 as String?,
            null
        )
    }

    /**
     * Opens a structure with the shared descriptor, lets SearchResponse's
     * write$Self$SearchResultsRepository write the fields into it, and then closes it.
     */
    override fun serialize(encoder: Encoder, value: SearchResponse) {
        val descriptor = pluginDescriptor
        val compositeOutput = encoder.beginStructure(descriptor)
        SearchResponse.`write$Self$SearchResultsRepository`(
            value,
            compositeOutput,
            descriptor
        )
        compositeOutput.endStructure(descriptor)
    }

    init {
        // The serial name is SearchResponse's fully qualified class name, and the descriptor holds
        // 12 elements. The order of the addElement calls fixes the indices that the when branches
        // and childSerializers depend on, and the true flag marks each element as optional, so any
        // of them may be absent from the input.
        val messageCache = PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.searchresults.models.SearchResponse",
            this,
            12
        )
        messageCache.addElement("ads", true)
        messageCache.addElement("ads_alu", true)
        messageCache.addElement("ads_shippable", true)
        messageCache.addElement("ads_widget", true)
        messageCache.addElement("pivot", true)
        messageCache.addElement("total", true)
        messageCache.addElement("total_pro", true)
        messageCache.addElement("total_private", true)
        messageCache.addElement("total_shippable", true)
        messageCache.addElement("referrer_id", true)
        messageCache.addElement("aggregations", true)
        messageCache.addElement("suggested_category_id", true)
        pluginDescriptor = messageCache
    }
}
