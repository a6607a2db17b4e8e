/*
 * Reads and writes Analysis objects of eight optional, nullable elements: two flags, three decimal
 * figures, two zoned timestamps and an issue. Deserialize collects values by descriptor index and
 * sets one mask bit per element seen. It builds Analysis from that mask and the values, and
 * serialize hands the open structure to Analysis's own writer. Element positions in the
 * descriptor, the when branches and childSerializers must stay in step.
 */
package beldevik.serializers

import fr.ixvator.repositories.dashboardproadsrepository.entities.Analysis
import fr.ixvator.repositories.dashboardproadsrepository.entities.IssueResponse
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
object AnalysisSerializer : GeneratedSerializer<Analysis> {
    /**
     * No element is required here. An empty input object therefore decodes to an Analysis whose
     * values are all null and whose mask is 0.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("fr.ixvator.repositories.dashboardproadsrepository.entities.Analysis") {
        element<Boolean?>(elementName = "LowAttraction", isOptional = true)
        element<Boolean?>(elementName = "LowVisibility", isOptional = true)
        element<Double?>(elementName = "ListsErosion", isOptional = true)
        element<Double?>(elementName = "CTR", isOptional = true)
        element<Double?>(elementName = "SegmentCTR", isOptional = true)
        element(elementName = "AdExpiration", descriptor = ZonedDateTimeSerializer.nullable.descriptor, isOptional = true)
        element(elementName = "LastTopList", descriptor = ZonedDateTimeSerializer.nullable.descriptor, isOptional = true)
        element("Issue", ComposerScope.instance.nullable.descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): Analysis {
        // Properties
        var seen = 0
        // The locals start as null and keep that value for every element the input leaves out.
        var lowAttraction: Boolean? = null
        var lowVisibility: Boolean? = null
        var listsErosion: Double? = null
        var ctr: Double? = null
        var segmentCtr: Double? = null
        var adExpiration: ZonedDateTime? = null
        var lastTopList: ZonedDateTime? = null
        var issue: IssueResponse? = null

        // Decode
        val struct = decoder.beginStructure(descriptor)
        // Each pass decodes one element and sets its bit. For input holding only CTR (index 3) and
        // Issue (index 7), seen becomes 8 or 128 = 136.
        loop@ while (true) {
            // The format maps each key to its descriptor position. DECODE_DONE ends the loop, and
            // any unmatched index throws UnknownFieldException before endStructure runs.
            val index = struct.decodeElementIndex(descriptor)
            when (index) {
                // decodeNullableSerializableElement lets a plain Boolean serializer accept null: a
                // null in the input stays null instead of failing the Boolean read.
                0 -> lowAttraction = struct.decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), lowAttraction)
                1 -> lowVisibility = struct.decodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), lowVisibility)
                // ListsErosion, CTR and SegmentCTR are read as Double values with no range check
                // in this method.
                2 -> listsErosion = struct.decodeNullableSerializableElement(descriptor, 2, Double.serializer(), listsErosion)
                3 -> ctr = struct.decodeNullableSerializableElement(descriptor, 3, Double.serializer(), ctr)
                4 -> segmentCtr = struct.decodeNullableSerializableElement(descriptor, 4, Double.serializer(), segmentCtr)
                // Both timestamps go through ZonedDateTimeSerializer, so their textual form is
                // whatever that serializer expects.
                5 -> adExpiration = struct.decodeNullableSerializableElement(descriptor, 5, ZonedDateTimeSerializer, adExpiration)
                6 -> lastTopList = struct.decodeNullableSerializableElement(descriptor, 6, ZonedDateTimeSerializer, lastTopList)
                // Issue uses ComposerScope.instance here, in the descriptor and in
                // childSerializers. Changing one without the others would make the element's
                // declared and actual serializers differ.
                7 -> issue = struct.decodeNullableSerializableElement(descriptor, 7, ComposerScope.instance, issue)
                CompositeDecoder.DECODE_DONE -> break@loop
                else -> throw UnknownFieldException(index)
            }
            // Marks the element as present
            seen = seen or (1 shl index)
        }
        // Runs only after DECODE_DONE, closing the structure opened before the loop.
        struct.endStructure(descriptor)

        // The mask comes first, then the eight values in descriptor order.
        return Analysis(
            seen,
            lowAttraction,
            lowVisibility,
            listsErosion,
            ctr,
            segmentCtr,
            adExpiration,
            lastTopList,
            issue,
            null,
        )
    }

    /**
     * Entry i is the serializer for element i, and every entry is nullable to match the
     * descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        // lowAttraction
        Boolean.serializer().nullable,
        // lowVisibility
        Boolean.serializer().nullable,
        // listsErosion
        Double.serializer().nullable,
        // ctr
        Double.serializer().nullable,
        // segmentCtr
        Double.serializer().nullable,
        // adExpiration
        ZonedDateTimeSerializer.nullable,
        // lastTopList
        ZonedDateTimeSerializer.nullable,
        // issue
        ComposerScope.instance.nullable,
    )

    override fun serialize(encoder: Encoder, value: Analysis) {
        val struct = encoder.beginStructure(descriptor)
        // Element output is left to Analysis's write$Self$BeldeVikAdsRepository. It is given this
        // descriptor and the struct that this method opens and then closes.
        Analysis.`write$Self$BeldeVikAdsRepository`(value, struct, descriptor)
        struct.endStructure(descriptor)
    }
}
