/*
 * Converts LorbeNixClassifiedData to and from a kotlinx.serialization format using a five-element
 * descriptor. serialize opens a structure, delegates the writing to
 * LorbeNixClassifiedData.`write$Self$ObveNex` and then closes the structure. deserialize loops
 * over element indices until DECODE_DONE, decoding each into a local and setting its bit. It
 * passes the resulting mask to the constructor together with the values.
 */
package qualerex.model

import fr.ixvator.domains.obvenex.models.lorbenix.LorbeNixClassifiedData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serial name "lorbeNixClassifiedData" starts lower-case, unlike the class; formats that record
 * the serial name depend on this exact string.
 */
object LorbeNixClassifiedDataSerializer : GeneratedSerializer<LorbeNixClassifiedData> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("lorbeNixClassifiedData", this, 5).apply {
            addElement("actionId", false)
            addElement("adId", false)
            addElement("status", false)
            addElement("step", false)
            addElement("transactionStep", false)
        }

    /**
     * The order is Int for actionId, Long for adId, then three non-null Strings. The primitive
     * decode calls below match this list index by index.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            Int.serializer(),
            Long.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): LorbeNixClassifiedData {
        val composite = decoder.beginStructure(descriptor)
        var shouldDecode = true
        var index: Int
        // Bit n is set once element n has been read; the constructor reports the missing ones.
        var seen = 0
        var actionId = 0
        // adid holds the "adId" key. Like actionId, it stays 0 until its element arrives.
        var adid: Long = 0
        var status: String? = null
        var step: String? = null
        var transactionStep: String? = null

        while (shouldDecode) {
            // also keeps the index so that the else branch can report it. Any index outside 0 to 4
            // aborts the decode with UnknownFieldException.
            when (composite.decodeElementIndex(descriptor).also { index = it }) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                0 -> {
                    actionId = composite.decodeIntElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    adid = composite.decodeLongElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    status = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    step = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    transactionStep = composite.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)

        // Example: every key except transactionStep gives seen 0x1 or 0x2 or 0x4 or 0x8, which is
        // 0xF. All five keys give 0x1F. The last argument is always null.
        return LorbeNixClassifiedData(seen,
            actionId,
            adid,
            status,
            step,
            transactionStep,
            null)
    }

        /**
         * The structure is closed only after the write call returns.
         */
        override fun serialize(encoder: Encoder, value: LorbeNixClassifiedData) {
        val composite = encoder.beginStructure(descriptor)
        LorbeNixClassifiedData.`write$Self$ObveNex`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
