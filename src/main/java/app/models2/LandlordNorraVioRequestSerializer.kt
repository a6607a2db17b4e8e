/*
 * Serializes LandlordNorraVioRequest as a structure with one Long element, list_id. Deserializing
 * reads element indices until DECODE_DONE, keeps the last value read and records seen fields in a
 * bitmask. That mask goes to the class's mask-taking constructor. Serializing delegates to the
 * class's write$Self function between beginStructure and endStructure, so field order and naming
 * come from the class itself.
 */
package app.models2

import fr.ixvator.repositories.seltavik.entities.norravio.LandlordNorraVioRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object LandlordNorraVioRequestSerializer : GeneratedSerializer<LandlordNorraVioRequest> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.seltavik.entities.norravio.LandlordNorraVioRequest",
            this,
            1,
        ).also {
            // Passing false marks list_id as not optional, so a payload without it leaves bit 0 of
            // the mask clear.
            it.addElement("list_id", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        LongSerializer,
    )

    override fun deserialize(decoder: Decoder): LandlordNorraVioRequest {
        val result = decoder.beginStructure(descriptor).run {
            var field0 = 0L
            // Bit 0 stands for list_id. For example, a payload {"list_id": 5} ends the loop with
            // field0 = 5 and bitMask0 = 1.
            var bitMask0 = 0
            var input = true
            while (input) {
                // Any index other than 0 or DECODE_DONE throws UnknownFieldException rather than
                // being skipped.
                val element = decodeElementIndex(descriptor)
                when (element) {
                    CompositeDecoder.DECODE_DONE -> {
                        input = false
                    }
                    0 -> {
                        field0 = decodeLongElement(descriptor, 0)
                        bitMask0 = bitMask0 or 0b1
                    }
                    else -> throw UnknownFieldException(element)
                }
            }
            endStructure(descriptor)
            LandlordNorraVioRequest(
                bitMask0,
                field0,
                null,
            )
        }
        return result
    }

    override fun serialize(encoder: Encoder, value: LandlordNorraVioRequest) {
        encoder.beginStructure(descriptor).run {
            LandlordNorraVioRequest.`write$Self$SeltaVikRepository`(value, this, descriptor)
            endStructure(descriptor)
        }
    }
}
