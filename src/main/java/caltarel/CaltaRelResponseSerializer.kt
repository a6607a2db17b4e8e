/*
 * Serializer for CaltaRelResponse, which has four required Int counters and six optional elements:
 * two nullable strings and four nullable lists of nullable ListingApiData. Decoding reads elements
 * in whatever order the decoder reports and keeps each in a local. It also sets one mask bit per
 * element read, then hands values and mask to the model's constructor. The list serializers come
 * from the model's $childSerializers array, indexed by element position, in both
 * childSerializers() and deserialize. The descriptor order, that array and the when branches must
 * therefore stay aligned. Encoding delegates to the model's write$Self function.
 */
package caltarel

import fr.ixvator.repositories.adownerlistingrepository.models.ListingApiData
import fr.ixvator.repositories.adownerlistingrepository.models.CaltaRelResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(ExperimentalSerializationApi::class)
object CaltaRelResponseSerializer : GeneratedSerializer<CaltaRelResponse> {
    /**
     * Ten elements. The first four are marked required (false) and the last six optional (true),
     * so the format may omit them. Indices 0 to 9 here match the when branches and mask bits.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
                "fr.ixvator.repositories.adownerlistingrepository.models.CaltaRelResponse",
                this,
                10,
            )
            .apply {
                addElement("total", false)
                addElement("total_all", false)
                addElement("total_pro", false)
                addElement("total_private", false)
                addElement("pivot", true)
                addElement("referrer_id", true)
                addElement("ads", true)
                addElement("ads_alu", true)
                addElement("ads_shippable", true)
                addElement("ads_extended", true)
            }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only indices 6 to 9 of this array are read. Each entry's value is cast unchecked to
        // KSerializer<Any> so it can be wrapped with nullable and accept an explicit null list.
        val childSerializers = CaltaRelResponse.`$childSerializers`
        return arrayOf(
            IntSerializer,
            IntSerializer,
            IntSerializer,
            IntSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            (childSerializers[6].value as KSerializer<Any>).nullable,
            (childSerializers[7].value as KSerializer<Any>).nullable,
            (childSerializers[8].value as KSerializer<Any>).nullable,
            (childSerializers[9].value as KSerializer<Any>).nullable,
        )
    }

    override fun deserialize(decoder: Decoder): CaltaRelResponse {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // The same array as in childSerializers(), so each list decodes with the element
        // serializer the model declares for that position.
        val childSerializers = CaltaRelResponse.`$childSerializers`
        // The optional lists and strings start as null, so an absent element reaches the
        // constructor as null with its mask bit clear.
        var localAdsShippable: List<ListingApiData?>? = null
        var localExtendedAds: List<ListingApiData?>? = null
        var localPivot: String? = null
        var localReferrerId: String? = null
        var localAds: List<ListingApiData?>? = null
        var localAdsAlu: List<ListingApiData?>? = null
        var input = true
        // Bit mask of the elements read so far
        var seen = 0
        // Counters default to 0, so the mask, not the value, shows whether they were read. For
        // example, input with only total and total_pro gives seen = 1|4 = 5.
        var localTotal = 0
        var localTotalAll = 0
        var localTotalPro = 0
        var localTotalPrivate = 0
        while (input) {
            // -1 ends the loop once the decoder reports no more elements. Unknown indices throw
            // UnknownFieldException.
            when (val input2 = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> input = false
                0 -> {
                    localTotal = compositeDecoder.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    localTotalAll = compositeDecoder.decodeIntElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    localTotalPro = compositeDecoder.decodeIntElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    localTotalPrivate = compositeDecoder.decodeIntElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    // The current value is passed as previousValue, which a format may use if the
                    // key appears more than once. A JSON null decodes to null.
                    localPivot =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            StringSerializer,
                            localPivot,
                        )
                    // Elements 4 to 9 set bits 16, 32, 64, 128, 256 and 512, so input carrying all
                    // ten elements gives seen = 1023.
                    seen = seen or 16
                }
                5 -> {
                    localReferrerId =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            5,
                            StringSerializer,
                            localReferrerId,
                        )
                    seen = seen or 32
                }
                6 -> {
                    // Unchecked cast of the model's serializer for index 6. The outer nullable
                    // decode lets the whole list be null, and entries inside may also be null.
                    localAds =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            6,
                            childSerializers[6].value as DeserializationStrategy<List<ListingApiData?>>,
                            localAds,
                        )
                    seen = seen or 64
                }
                7 -> {
                    localAdsAlu =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            7,
                            childSerializers[7].value as DeserializationStrategy<List<ListingApiData?>>,
                            localAdsAlu,
                        )
                    seen = seen or 128
                }
                8 -> {
                    localAdsShippable =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            8,
                            childSerializers[8].value as DeserializationStrategy<List<ListingApiData?>>,
                            localAdsShippable,
                        )
                    seen = seen or 256
                }
                // The JSON key ads_extended is stored in localExtendedAds and later passed as
                // extendedAds.
                9 -> {
                    localExtendedAds =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            9,
                            childSerializers[9].value as DeserializationStrategy<List<ListingApiData?>>,
                            localExtendedAds,
                        )
                    seen = seen or 512
                }
                else -> throw UnknownFieldException(input2)
            }
        }
        // Closes the structure before the result is built, after the decoder reported -1.
        compositeDecoder.endStructure(descriptor)
        // The JSON key pivot is passed as the source property. The other keys map to properties of
        // matching meaning.
        return CaltaRelResponse(
            seen0 = seen,
            total = localTotal,
            totalAll = localTotalAll,
            totalPro = localTotalPro,
            totalPrivate = localTotalPrivate,
            source = localPivot,
            referrerId = localReferrerId,
            ads = localAds,
            adsAlu = localAdsAlu,
            adsShippable = localAdsShippable,
            extendedAds = localExtendedAds,
            serializationConstructorMarker = null,
        )
    }

    override fun serialize(encoder: Encoder, value: CaltaRelResponse) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // This object only opens and closes the structure. Writing each element is delegated to
        // the model's function.
        CaltaRelResponse.`write$Self$AdCaltaRelRepository`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
