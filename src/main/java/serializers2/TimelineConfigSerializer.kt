@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serializers2

import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.TimelineConfig
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for [TimelineConfig].
 */
@OptIn(InternalSerializationApi::class)
object TimelineConfigSerializer : GeneratedSerializer<TimelineConfig> {

    /**
     * current_step_index is the only element marked optional, meaning it has a default; step_count
     * and color_status are marked as having none. The addElement order sets indices 0 to 2.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.TimelineConfig",
            this,
            3
        ).apply {
            addElement("step_count", isOptional = false)
            addElement("current_step_index", isOptional = true)
            addElement("color_status", isOptional = false)
        }

    /**
     * IntSerializer.nullable gives index 1 a nullable descriptor, matching the nullable decode
     * used in its branch.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(IntSerializer, IntSerializer.nullable, StringSerializer)

    /**
     * Reads step_count, current_step_index and color_status in any order, marking each in a
     * three-bit mask, then builds TimelineConfig from the mask and the values.
     */
    override fun deserialize(decoder: Decoder): TimelineConfig {
        val dec = decoder.beginStructure(descriptor)

        // Bit mask of the elements that were read
        var seen = 0
        // stepCount is a primitive that starts at 0, so without bit 1 a missing step_count looks
        // like 0. indexCurrent and color start null.
        var stepCount = 0
        var indexCurrent: Int? = null
        var color: String? = null

        loop@ while (true) {
            // step_count adds 1, current_step_index 2 and color_status 4. Input with step_count
            // and color_status but no index gives seen = 5 and indexCurrent null. Any other index
            // throws UnknownFieldException.
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    stepCount = dec.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // An explicit null in the input is accepted here, and it still sets bit 2. A
                    // value from a repeated key is passed as the previous value.
                    indexCurrent = dec.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        IntSerializer,
                        indexCurrent
                    )
                    seen = seen or 2
                }

                2 -> {
                    color = dec.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(i)
            }
        }

        // endStructure runs once, after DECODE_DONE, to close the structure.
        dec.endStructure(descriptor)

        // The mask comes first, then the three values; the trailing null fills the constructor's
        // last parameter.
        return TimelineConfig(seen, stepCount, indexCurrent, color, null)
    }

    /**
     * The entity's write method emits the three elements inside the structure opened and closed
     * here.
     */
    override fun serialize(encoder: Encoder, value: TimelineConfig) {
        val enc = encoder.beginStructure(descriptor)
        TimelineConfig.`write$Self$P2PPagesAvailableDataRepository`(value, enc, descriptor)
        enc.endStructure(descriptor)
    }
}
