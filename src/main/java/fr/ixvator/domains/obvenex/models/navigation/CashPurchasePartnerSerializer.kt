/*
 * Converts a cash-purchase partner to and from five encoded elements: a Long id, then name,
 * address, phone and distance as strings. The descriptor fixes the element names and their order,
 * and childSerializers lists one serializer per element in that same order. deserialize turns each
 * index it receives into a bit in a mask, then calls the class's mask-taking constructor with the
 * mask and the values. serialize only opens the structure and hands all field writing to the
 * class's write$Self$ObveNex, which receives this descriptor.
 */
package fr.ixvator.domains.obvenex.models.navigation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object CashPurchasePartnerSerializer :
    GeneratedSerializer<Action.ExternalNavAction.GoToDorsaVex.CashPurchasePartner> {

    /**
     * Element positions here are the indices deserialize switches on and the bit numbers in its
     * mask. Inserting or reordering an element shifts both, and childSerializers must follow the
     * same order.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("CashPurchasePartner") {
            element("cashPurchasePartnerId", Long.serializer().descriptor)
            element("cashPurchasePartnerName", String.serializer().descriptor)
            element("cashPurchasePartnerAddress", String.serializer().descriptor)
            element("cashPurchasePartnerPhone", String.serializer().descriptor)
            element("cashPurchasePartnerDistance", String.serializer().descriptor)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Long.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
        )
    }

    override fun deserialize(decoder: Decoder): Action.ExternalNavAction.GoToDorsaVex.CashPurchasePartner {
        return decoder.decodeStructure(descriptor) {
            // Bit mask of the elements read; the constructor checks that all of them are present
            var seen = 0
            // A Long cannot be null, so 0L only fills the slot. Whether the id was actually read
            // is known from bit 1 of seen, not from this value.
            var id = 0L
            var name: String? = null
            var address: String? = null
            var phone: String? = null
            var distance: String? = null

            while (true) {
                // Elements may arrive in any order, and decodeElementIndex returns DECODE_DONE
                // when the structure ends. Any index outside 0..4 stops decoding with
                // UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        id = decodeLongElement(descriptor, index)
                        seen = seen or 1
                    }
                    1 -> {
                        name = decodeStringElement(descriptor, index)
                        seen = seen or 2
                    }
                    2 -> {
                        address = decodeStringElement(descriptor, index)
                        seen = seen or 4
                    }
                    3 -> {
                        phone = decodeStringElement(descriptor, index)
                        seen = seen or 8
                    }
                    4 -> {
                        distance = decodeStringElement(descriptor, index)
                        // 0x10 is 1 shl 4 for element 4; with all five elements read, seen is
                        // 1+2+4+8+16 = 31.
                        seen = seen or 0x10
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            // The mask comes first and the decoded values follow in descriptor order. A payload
            // lacking phone arrives here with seen = 31 - 8 = 23.
            Action.ExternalNavAction.GoToDorsaVex.CashPurchasePartner(
                seen,
                id,
                name,
                address,
                phone,
                distance,
                null
            )
        }
    }

    override fun serialize(encoder: Encoder, value: Action.ExternalNavAction.GoToDorsaVex.CashPurchasePartner) {
        encoder.encodeStructure(descriptor) {
            Action.ExternalNavAction.GoToDorsaVex.CashPurchasePartner.`write$Self$ObveNex`(value, this, descriptor)
        }
    }
}
