/*
 * Converts ZalraRixVehicleHistoryReport to and from a four-element structure named
 * VehicleHistoryReport under the kotlinx.serialization generated-serializer contract. The
 * descriptor fixes the serial names and indices. deserialize reads elements in any order the
 * decoder yields, marks each in a bitmask, and rejects input missing any of the three string
 * fields. serialize delegates field writing to the model's write$Self, and childSerializers lists
 * element serializers in index order.
 */
package qualerex.model

import fr.ixvator.domains.obvenex.models.lorbenix.ZalraRixVehicleHistoryReport
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object VehicleHistoryReportSerializer :
    GeneratedSerializer<ZalraRixVehicleHistoryReport> {
    /**
     * Indices 0 to 3 come from the order of addElement calls; deserialize's index cases and
     * childSerializers must stay in that same order. The second argument marks only display as
     * optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("VehicleHistoryReport", this as GeneratedSerializer<*>, 4).apply {
            addElement("public_url", false)
            addElement("private_url", false)
            addElement("reference", false)
            addElement("display", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): ZalraRixVehicleHistoryReport {
        val serialDesc = this.descriptor
        val composite: CompositeDecoder = decoder.beginStructure(serialDesc)
        // Bitmask of decoded elements: 1 public_url, 2 private_url, 4 reference, 8 display. For
        // example, input holding only public_url and reference leaves seen at 5.
        var seen = 0
        var publicUrl: String? = null
        var privateUrl: String? = null
        var reference: String? = null
        var display: Boolean? = null
        var done = true
        // The loop runs while done is true; decodeElementIndex returns -1 at the end of the
        // structure, which sets done to false, and any index outside 0 to 3 throws
        // UnknownFieldException.
        while (done) {
            val index = composite.decodeElementIndex(serialDesc)
            when (index) {
                -1 -> done = false
                0 -> {
                    publicUrl = composite.decodeStringElement(serialDesc, 0)
                    seen = seen or 1
                }
                1 -> {
                    privateUrl = composite.decodeStringElement(serialDesc, 1)
                    seen = seen or 2
                }
                2 -> {
                    reference = composite.decodeStringElement(serialDesc, 2)
                    seen = seen or 4
                }
                3 -> {
                    // The current display value is passed as the previous value, and a null in the
                    // input is accepted, leaving display null.
                    display = composite.decodeNullableSerializableElement(
                        serialDesc, 3, Boolean.serializer(), display
                    )
                    // Bit 8 records display, but it lies outside the required mask 7, so its
                    // absence is allowed.
                    seen = seen or 8
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the required-field check, so a missing field is reported
        // only after the whole object has been read.
        composite.endStructure(serialDesc)
        // public_url, private_url and reference are required
        if ((seen and 7) != 7) {
            // Mask 7 covers bits 1, 2 and 4; a seen value of 5 lacks bit 2, so private_url is
            // reported as missing.
            throwMissingFieldException(seen, 7, serialDesc)
        }
        // The !! assertions hold because passing the mask check proves all three strings were
        // assigned non-null values.
        return ZalraRixVehicleHistoryReport(
            publicUrl = publicUrl!!,
            privateUrl = privateUrl!!,
            reference = reference!!,
            display = display
        )
    }

    /**
     * Order matches the descriptor indices; only display's serializer accepts null, and the three
     * string serializers do not.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Boolean.serializer().nullable
        )
    }

    override fun serialize(encoder: Encoder, value: ZalraRixVehicleHistoryReport) {
        val serialDesc = this.descriptor
        val composite: CompositeEncoder = encoder.beginStructure(serialDesc)
        // write$Self emits the fields into the composite that is already open, so it must run
        // between beginStructure and endStructure.
        ZalraRixVehicleHistoryReport.`write$Self`(value, composite, serialDesc)
        composite.endStructure(serialDesc)
    }
}
