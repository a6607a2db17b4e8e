/*
 * Reads and writes DashboardOptions as a two-element structure, activated and eligible, each
 * optional and nullable. The descriptor fixes element names and indices, and childSerializers and
 * deserialize both take per-property serializers from DashboardOptions.$childSerializers at those
 * same indices, so the three must stay aligned. Deserialization fills locals in a loop and records
 * in a bit mask which elements appeared, then hands both to the constructor. Serialization opens
 * the structure and leaves the element writes to DashboardOptions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dashboard.serializers

import fr.ixvator.repositories.dashboardads.models.DashboardOptions
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object DashboardOptionsSerializer : GeneratedSerializer<DashboardOptions> {
    /**
     * Position here (activated 0, eligible 1) is both the index decodeElementIndex returns and the
     * mask bit set for it. The true flag marks each element optional, so a missing key is
     * accepted.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.dashboardads.models.DashboardOptions", this, 2).apply {
        addElement("activated", true)
        addElement("eligible", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries are read through .value and cast to KSerializer<Any> so that the nullable
        // wrapper can be applied, which lets a null in the input decode instead of failing.
        val propSerializers = DashboardOptions.`$childSerializers`
        return arrayOf(
            (propSerializers[0].value as KSerializer<Any>).nullable,
            (propSerializers[1].value as KSerializer<Any>).nullable
        )
    }

    override fun deserialize(decoder: Decoder): DashboardOptions {
        val struct = decoder.beginStructure(descriptor)
        val propSerializers = DashboardOptions.`$childSerializers`
        // Bit i is set once element i has been read, even when its value was null: eligible alone
        // gives 2, and both elements give 3.
        var mask = 0
        var activated: List<*>? = null
        var eligible: List<*>? = null
        var running = true
        do {
            // Yields a descriptor index or DECODE_DONE at the end of the structure; any other
            // index ends decoding with UnknownFieldException.
            val idx = struct.decodeElementIndex(descriptor)
            when (idx) {
                CompositeDecoder.DECODE_DONE -> running = false
                0 -> {
                    // The value read so far is passed as the previous value, which only comes into
                    // play if the same key appears twice.
                    activated = struct.decodeNullableSerializableElement(descriptor, 0, propSerializers[0].value as DeserializationStrategy<List<*>?>, activated)
                    mask = mask or (1 shl 0)
                }
                1 -> {
                    eligible = struct.decodeNullableSerializableElement(descriptor, 1, propSerializers[1].value as DeserializationStrategy<List<*>?>, eligible)
                    mask = mask or (1 shl 1)
                }
                else -> throw UnknownFieldException(idx)
            }
        } while (running)
        // Runs only after DECODE_DONE has stopped the loop, so that every element is consumed
        // before the structure is closed.
        struct.endStructure(descriptor)
        // A missing element reaches the constructor as null with its mask bit clear, whereas an
        // explicit null has its bit set.
        return DashboardOptions(mask, activated, eligible, null)
    }

    override fun serialize(encoder: Encoder, value: DashboardOptions) {
        val struct = encoder.beginStructure(descriptor)
        // Element writing is delegated to DashboardOptions; this method only opens and closes the
        // structure around it.
        DashboardOptions.`write$Self$DashboardAdsRepository`(value, struct, descriptor)
        struct.endStructure(descriptor)
    }
}
