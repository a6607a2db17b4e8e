/*
 * Converts MatchedPartner to and from a five-element structure: a long partnerId and four strings,
 * name, address, phone and distance. deserialize accepts elements in any order, tracks each one in
 * a bitmask and fails unless all five arrived. serialize writes them in index order through the
 * componentN accessors, so the constructor's parameter order must match the descriptor.
 */
package dorsavex.serialization

import com.fenlelia.features.dorsavex.model.MatchedPartner
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object MatchedPartnerSerializer : GeneratedSerializer<MatchedPartner> {
    /**
     * The names here are the wire keys, and their positions define the indices 0 to 4 that both
     * deserialize and serialize rely on.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.fenlelia.features.dorsavex.model.MatchedPartner", this, 5).apply {
            addElement("partnerId", false)
            addElement("name", false)
            addElement("address", false)
            addElement("phone", false)
            addElement("distance", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Long.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer()
        )

    override fun deserialize(decoder: Decoder): MatchedPartner {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // Each element sets its own bit: partnerId 1, name 2, address 4, phone 8 and distance
        // 0x10, so all five together give 0x1f.
        var seen = 0
        // Starts at 0 only as a placeholder; the mask check below prevents it from being returned
        // unread.
        var partnerId = 0L
        var name: String? = null
        var address: String? = null
        var phone: String? = null
        var distance: String? = null
        var decoding = true
        loop@ while (true) {
            // An index beyond 4 raises UnknownFieldException, while a repeated element simply
            // overwrites the earlier value.
            when (val index = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    partnerId = input.decodeLongElement(desc, 0)
                    seen = seen or 1
                }
                1 -> {
                    name = input.decodeStringElement(desc, 1)
                    seen = seen or 2
                }
                2 -> {
                    address = input.decodeStringElement(desc, 2)
                    seen = seen or 4
                }
                3 -> {
                    phone = input.decodeStringElement(desc, 3)
                    seen = seen or 8
                }
                4 -> {
                    distance = input.decodeStringElement(desc, 4)
                    seen = seen or 0x10
                }
                else -> throw UnknownFieldException(index)
            }
            if (!decoding) break
        }
        input.endStructure(desc)
        // All five elements are required.
        if ((seen and 0x1f) != 0x1f) throwMissingFieldException(seen, 0x1f, desc)
        // These assertions cannot fail, because every string element's bit was confirmed above.
        return MatchedPartner(partnerId, name!!, address!!, phone!!, distance!!)
    }

    override fun serialize(encoder: Encoder, value: MatchedPartner) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeLongElement(desc, 0, value.component1()) // partnerId
        output.encodeStringElement(desc, 1, value.component2()) // name
        output.encodeStringElement(desc, 2, value.component3()) // address
        output.encodeStringElement(desc, 3, value.component4()) // phone
        output.encodeStringElement(desc, 4, value.component5()) // distance
        output.endStructure(desc)
    }
}
