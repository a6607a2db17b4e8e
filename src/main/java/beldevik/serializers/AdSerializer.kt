/*
 * Converts BeldeVikAd values to and from any kotlinx.serialization format by hand, using one fixed
 * descriptor of eight elements whose order sets the index each field is read and written under.
 * Decoding walks the indices the format reports, keeps the latest value for each, records which
 * elements appeared in a bit mask, and passes the mask and the values to BeldeVikAd's constructor.
 * Encoding opens one structure and lets BeldeVikAd write its own elements into it. The descriptor,
 * the when branches and childSerializers are matched only by index, so all three must list the
 * elements in the same order.
 */
package beldevik.serializers

import fr.ixvator.repositories.dashboardproadsrepository.entities.Analysis
import fr.ixvator.repositories.dashboardproadsrepository.entities.BeldeVikAd
import fr.ixvator.repositories.dashboardproadsrepository.entities.BeldeVikAdsSummaryResponse
import fr.ixvator.repositories.dashboardproadsrepository.entities.Info
import fr.ixvator.repositories.dashboardproadsrepository.entities.StatusResponse
import java.time.ZonedDateTime
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import serializers7.ZonedDateTimeSerializer

@OptIn(InternalSerializationApi::class)
object AdSerializer : GeneratedSerializer<BeldeVikAd> {
    /**
     * Id and Info are the only elements not marked optional. Every other element may be absent,
     * and when present may be an explicit null, because its descriptor is the nullable one.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("fr.ixvator.repositories.dashboardproadsrepository.entities.Ad") {
        element<String>("Id")
        element("CreatedAt", ZonedDateTimeSerializer.nullable.descriptor, isOptional = true)
        element(elementName = "LastPostTime", descriptor = ZonedDateTimeSerializer.nullable.descriptor, isOptional = true)
        element(elementName = "PostedAt", descriptor = ZonedDateTimeSerializer.nullable.descriptor, isOptional = true)
        element("Summary", BeldeVikAdsSummaryResponseSerializer.nullable.descriptor, isOptional = true)
        element("Info", BadgeBase.descriptor)
        element("Analysis", AnalysisSerializer.nullable.descriptor, isOptional = true)
        element("Status", DeliveryAddressSerializer.instance.nullable.descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): BeldeVikAd {
        // Properties
        var seen = 0
        // Each local stays null if its element never appears, and that null is what reaches the
        // constructor.
        var id: String? = null
        var createdAt: ZonedDateTime? = null
        var lastPostTime: ZonedDateTime? = null
        var postedAt: ZonedDateTime? = null
        var summary: BeldeVikAdsSummaryResponse? = null
        var info: Info? = null
        var analysis: Analysis? = null
        var status: StatusResponse? = null

        // Decode
        val struct = decoder.beginStructure(descriptor)
        loop@ while (true) {
            // Returns the descriptor index of the next element, or DECODE_DONE when the object
            // ends. Any other index throws UnknownFieldException, and in that case endStructure is
            // never reached.
            val index = struct.decodeElementIndex(descriptor)
            when (index) {
                0 -> id = struct.decodeStringElement(descriptor, 0)
                // The current value is passed in as the previous value. If an element repeats, the
                // later occurrence replaces the earlier one and its bit is simply set again.
                1 -> createdAt = struct.decodeNullableSerializableElement(descriptor, 1, ZonedDateTimeSerializer, createdAt)
                2 -> lastPostTime = struct.decodeNullableSerializableElement(descriptor, 2, ZonedDateTimeSerializer, lastPostTime)
                3 -> postedAt = struct.decodeNullableSerializableElement(descriptor, 3, ZonedDateTimeSerializer, postedAt)
                4 -> summary = struct.decodeNullableSerializableElement(descriptor, 4, BeldeVikAdsSummaryResponseSerializer, summary)
                // Info is read with the non-nullable decodeSerializableElement, which matches its
                // descriptor entry: it is neither wrapped as nullable nor marked optional.
                5 -> info = struct.decodeSerializableElement(descriptor, 5, BadgeBase, info)
                6 -> analysis = struct.decodeNullableSerializableElement(descriptor, 6, AnalysisSerializer, analysis)
                7 -> status = struct.decodeNullableSerializableElement(descriptor, 7, DeliveryAddressSerializer.instance, status)
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
            // Marks the element as present
            seen = seen or (1 shl index)
        }
        // Closes the object opened by beginStructure; it runs only after the loop has seen
        // DECODE_DONE.
        struct.endStructure(descriptor)

        return BeldeVikAd(
            seen,
            id,
            createdAt,
            lastPostTime,
            postedAt,
            summary,
            info,
            analysis,
            status,
            null,
        )
    }

    /**
     * Entry i must be the serializer for descriptor element i. The nullable wrappers mirror which
     * elements accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        // id
        String.serializer(),
        // createdAt
        ZonedDateTimeSerializer.nullable,
        // lastPostTime
        ZonedDateTimeSerializer.nullable,
        // postedAt
        ZonedDateTimeSerializer.nullable,
        // summary
        BeldeVikAdsSummaryResponseSerializer.nullable,
        // info
        BadgeBase,
        // analysis
        AnalysisSerializer.nullable,
        // status
        DeliveryAddressSerializer.instance.nullable,
    )

    override fun serialize(encoder: Encoder, value: BeldeVikAd) {
        val struct = encoder.beginStructure(descriptor)
        // This method only opens and closes the structure. The elements themselves are written by
        // BeldeVikAd's write$Self$BeldeVikAdsRepository, which receives the open struct and this
        // descriptor.
        BeldeVikAd.`write$Self$BeldeVikAdsRepository`(value, struct, descriptor)
        struct.endStructure(descriptor)
    }
}
