/*
 * Reads and writes DashboardSearchResponse as a nine-element structure: three ad lists, a pivot
 * string, three integer totals and two account lists, all optional and nullable. The descriptor
 * order defines each element's index, the position of its serializer in childSerializers and its
 * bit in the presence mask, so reordering one without the others breaks decoding. The list-typed
 * elements take their serializers from DashboardSearchResponse.$childSerializers, and the scalar
 * ones use the built-in String and Int serializers. Deserialization gathers values and the mask in
 * a loop before calling the constructor once, and serialization delegates the element writes to
 * the model.
 */
package app.dashboard.serializers

import fr.ixvator.repositories.dashboardads.models.DashboardSearchResponse
import kotlinx.serialization.DeserializationStrategy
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

@OptIn(InternalSerializationApi::class)
object DashboardSearchResponseSerializer : GeneratedSerializer<DashboardSearchResponse> {
    /**
     * Nine optional elements, indexed 0 to 8 in the order listed, and that index is what
     * decodeElementIndex reports for each key.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.dashboardads.models.DashboardSearchResponse", this, 9).apply {
        addElement("ads", true)
        addElement("drafts", true)
        addElement("ads_alu", true)
        addElement("pivot", true)
        addElement("total", true)
        addElement("total_pro", true)
        addElement("total_private", true)
        addElement("account_options", true)
        addElement("account_feature_packages", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only positions 0, 1, 2, 7 and 8 are taken from $childSerializers. Pivot and the three
        // totals use built-in serializers, so positions 3 to 6 of that array are never read here.
        val propSerializers = DashboardSearchResponse.`$childSerializers`
        return arrayOf(
            (propSerializers[0].value as KSerializer<Any>).nullable,
            (propSerializers[1].value as KSerializer<Any>).nullable,
            (propSerializers[2].value as KSerializer<Any>).nullable,
            String.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            (propSerializers[7].value as KSerializer<Any>).nullable,
            (propSerializers[8].value as KSerializer<Any>).nullable
        )
    }

    override fun deserialize(decoder: Decoder): DashboardSearchResponse {
        val struct = decoder.beginStructure(descriptor)
        val propSerializers = DashboardSearchResponse.`$childSerializers`
        // One bit per element from 0 to 8. A response carrying ads, total and account_options
        // gives 1 + 16 + 128 = 145, and all nine give 511.
        var mask = 0
        var ads: List<*>? = null
        var drafts: List<*>? = null
        var adsAlu: List<*>? = null
        var pivot: String? = null
        var total: Int? = null
        var totalPro: Int? = null
        var totalPrivate: Int? = null
        var accountOptions: List<*>? = null
        var accountFeaturePackages: List<*>? = null
        var running = true
        do {
            // Returns the next element index or DECODE_DONE; an index outside 0 to 8 falls to the
            // else branch and throws UnknownFieldException.
            val idx = struct.decodeElementIndex(descriptor)
            when (idx) {
                CompositeDecoder.DECODE_DONE -> running = false
                0 -> {
                    // List elements are decoded with the property serializer cast to a nullable
                    // list strategy, and the value already held is passed as the previous value
                    // for a repeated key.
                    ads = struct.decodeNullableSerializableElement(descriptor, 0, propSerializers[0].value as DeserializationStrategy<List<*>?>, ads)
                    mask = mask or (1 shl 0)
                }
                1 -> {
                    drafts = struct.decodeNullableSerializableElement(descriptor, 1, propSerializers[1].value as DeserializationStrategy<List<*>?>, drafts)
                    mask = mask or (1 shl 1)
                }
                2 -> {
                    adsAlu = struct.decodeNullableSerializableElement(descriptor, 2, propSerializers[2].value as DeserializationStrategy<List<*>?>, adsAlu)
                    mask = mask or (1 shl 2)
                }
                3 -> {
                    // Pivot is read with the built-in String serializer, not with
                    // $childSerializers[3].
                    pivot = struct.decodeNullableSerializableElement(descriptor, 3, String.serializer(), pivot)
                    mask = mask or (1 shl 3)
                }
                4 -> {
                    // A null total is stored as null but still sets bit 4, and this is how an
                    // explicit null differs from a missing key.
                    total = struct.decodeNullableSerializableElement(descriptor, 4, Int.serializer(), total)
                    mask = mask or (1 shl 4)
                }
                5 -> {
                    totalPro = struct.decodeNullableSerializableElement(descriptor, 5, Int.serializer(), totalPro)
                    mask = mask or (1 shl 5)
                }
                6 -> {
                    totalPrivate = struct.decodeNullableSerializableElement(descriptor, 6, Int.serializer(), totalPrivate)
                    mask = mask or (1 shl 6)
                }
                7 -> {
                    // Account options and feature packages go back to the property serializers at
                    // positions 7 and 8, like the lists at 0 to 2.
                    accountOptions = struct.decodeNullableSerializableElement(descriptor, 7, propSerializers[7].value as DeserializationStrategy<List<*>?>, accountOptions)
                    mask = mask or (1 shl 7)
                }
                8 -> {
                    accountFeaturePackages = struct.decodeNullableSerializableElement(descriptor, 8, propSerializers[8].value as DeserializationStrategy<List<*>?>, accountFeaturePackages)
                    mask = mask or (1 shl 8)
                }
                else -> throw UnknownFieldException(idx)
            }
        } while (running)
        // Closes the structure only after the loop has consumed every element.
        struct.endStructure(descriptor)
        // Mask comes first, then the values in descriptor order. Any element not seen is null with
        // its bit clear.
        return DashboardSearchResponse(mask, ads, drafts, adsAlu, pivot, total, totalPro, totalPrivate, accountOptions, accountFeaturePackages, null)
    }

    override fun serialize(encoder: Encoder, value: DashboardSearchResponse) {
        val struct = encoder.beginStructure(descriptor)
        // Element writes are left to DashboardSearchResponse, placed between beginStructure and
        // endStructure.
        DashboardSearchResponse.`write$Self$DashboardAdsRepository`(value, struct, descriptor)
        struct.endStructure(descriptor)
    }
}
