// Uses kotlinx.serialization's plugin-internal helpers, as generated serializers do.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.realestate.serializer

import fr.ixvator.repositories.garnotec.entity.ProRequest
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Reads and writes a ProRequest of three required elements: user_id as a string, online_store_id
 * as an int and selected as a boolean.
 */
object ProRequestSerializer : GeneratedSerializer<ProRequest> {

    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor =
            PluginGeneratedSerialDescriptor("fr.ixvator.repositories.garnotec.entity.ProRequest",
                this@ProRequestSerializer, 3)
        // false marks each element required, and indexes 0 to 2 follow this call order.
        serialDescriptor.addElement("user_id", false)
        serialDescriptor.addElement("online_store_id", false)
        serialDescriptor.addElement("selected", false)
        descriptor = serialDescriptor
    }


    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Plain, non-nullable serializers are used because none of the three elements accepts null;
     * their order matches the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(StringSerializer, IntSerializer, BooleanSerializer)

    /**
     * Decodes with the primitive element calls rather than serializer lookups, setting bit 1 shl
     * index for each element until -1 ends the loop.
     */
    override fun deserialize(decoder: Decoder): ProRequest {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        var decoding = true
        // Bit mask of the decoded elements, handed to the serialization constructor
        var seen = 0
        // 0 and false are placeholders. For an absent element they reach the constructor with that
        // element's bit clear in seen.
        var onlineStoreId = 0
        var selected = false
        var userId: String? = null

        var decodeElementIndex: Int
        while (decoding) {
            decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                -1 -> decoding = false
                0 -> {
                    userId = beginStructure.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    onlineStoreId = beginStructure.decodeIntElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    selected = beginStructure.decodeBooleanElement(descriptor, 2)
                    // A full input gives 1 or 2 or 4 = 7, and leaving out selected gives 3.
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        beginStructure.endStructure(descriptor)
        // Arguments follow constructor order, which puts user_id before online_store_id rather
        // than the order of the locals above. The trailing null is the serialization-marker
        // argument.
        return ProRequest(seen, userId, onlineStoreId, selected, null)
    }

    /**
     * Delegates field writing to ProRequest's write$Self$GarnoTecRepository inside an opened
     * structure, then closes it.
     */
    override fun serialize(encoder: Encoder, value: ProRequest) {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        ProRequest.`write$Self$GarnoTecRepository`(value, beginStructure, descriptor)
        beginStructure.endStructure(descriptor)
    }
}
