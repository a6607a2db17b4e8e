/*
 * Converts LorbeNixResponse to and from a five-element structure: an Int "action_id", a Long
 * "ad_id" and three strings, "status", "step" and "transaction_step", all required. The snake_case
 * names in the descriptor are the keys in the encoded form, and serialize and deserialize map them
 * by index to the camelCase properties. deserialize accepts elements in any order and marks each
 * one in a five-bit mask. It builds the object only once every bit is set, so a partial body fails
 * with the missing names instead of producing defaults.
 */
package app.obvenex.serializers

import fr.ixvator.repositories.obvenex.api.classifieds.entities.LorbeNixResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object LorbeNixResponseSerializer : GeneratedSerializer<LorbeNixResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.obvenex.api.classifieds.entities.LorbeNixResponse", this, 5
    ).apply {
        addElement("action_id", false)
        addElement("ad_id", false)
        addElement("status", false)
        addElement("step", false)
        addElement("transaction_step", false)
    }

    /**
     * One serializer per element, in descriptor index order: Int for index 0, Long for index 1,
     * and String for indices 2 to 4.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        Long.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer()
    )

    /**
     * Writes all five elements on every call, in index order; none is skipped.
     */
    override fun serialize(encoder: Encoder, value: LorbeNixResponse) {
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.actionId)
            encodeLongElement(descriptor, 1, value.adId)
            encodeStringElement(descriptor, 2, value.status)
            encodeStringElement(descriptor, 3, value.step)
            encodeStringElement(descriptor, 4, value.transactionStep)
        }
    }

    override fun deserialize(decoder: Decoder): LorbeNixResponse = decoder.decodeStructure(descriptor) {
        // bit n is set once element n has been decoded
        var seen = 0
        // The numeric fields start at 0 and 0L because they are primitives and cannot be null. The
        // mask check below, not these values, decides whether they were actually read.
        var actionId = 0
        var adId = 0L
        var status: String? = null
        var step: String? = null
        var transactionStep: String? = null

        while (true) {
            // Each index sets its own bit, 1, 2, 4, 8 and 0x10 for indices 0 to 4. Any other index
            // throws UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    actionId = decodeIntElement(descriptor, index)
                    seen = seen or 1
                }
                1 -> {
                    adId = decodeLongElement(descriptor, index)
                    seen = seen or 2
                }
                2 -> {
                    status = decodeStringElement(descriptor, index)
                    seen = seen or 4
                }
                3 -> {
                    step = decodeStringElement(descriptor, index)
                    seen = seen or 8
                }
                4 -> {
                    transactionStep = decodeStringElement(descriptor, index)
                    seen = seen or 0x10
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // 0b11111 is 31, with all five bits set. Example: a body without "step" gives seen =
        // 0b10111 = 23, so bit 3 is clear and the exception names "step". An action_id of 0 in the
        // body still passes, since bit 0 is set.
        if ((seen and 0b11111) != 0b11111) throwMissingFieldException(seen, 0b11111, descriptor)
        LorbeNixResponse(actionId = actionId, adId = adId, status = status!!, step = step!!, transactionStep = transactionStep!!)
    }
}
