/*
 * Converts TransactionPurchaseDetailsResponse.ItemsSummary to and from any kotlinx.serialization
 * format as a structure of six optional, nullable elements. The descriptor fixes each element's
 * name and index, childSerializers lists the element serializers in that same order, and the
 * branches of deserialize use those indexes, so all three must change together. Decoding gathers
 * values into locals plus a presence mask and then calls the constructor that takes the mask.
 * Encoding leaves the field writes to the class's `write$Self`. The file-level suppression lets
 * the code use kotlinx.serialization internals such as StringSerializer and IntSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.pelrotix.entities

import fr.ixvator.core.Price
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
import serializers3.PriceSerializer

object ItemsSummarySerializer : GeneratedSerializer<TransactionPurchaseDetailsResponse.ItemsSummary> {
    /**
     * Every element is flagged optional, so an object with none of these keys still decodes, with
     * a mask of 0.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.ItemsSummary", ItemsSummarySerializer, 6).apply {
            addElement("id", true)
            addElement("title", true)
            addElement("thumb_url", true)
            addElement("type", true)
            addElement("quantity", true)
            addElement("unit_price", true)
        }

    /**
     * Keys are handled in whatever order the decoder reports them, and each one sets bit 1 shl
     * index. For example, input holding only id and quantity gives a mask of 1 or 16 = 17 and
     * leaves the other locals null.
     */
    override fun deserialize(decoder: Decoder): TransactionPurchaseDetailsResponse.ItemsSummary {
        // One bit per element found in the input
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: Int? = null
        var local5: Price? = null

        val compositeDecoder = decoder.beginStructure(descriptor)
        var loop = true
        while (loop) {
            // Any index outside 0..5, including a marker for an unrecognised name, throws
            // UnknownFieldException. A repeated key only sets its bit again and overwrites its
            // local.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    bitMask0 = bitMask0 or 1
                    local0 = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, local0)
                }

                1 -> {
                    bitMask0 = bitMask0 or 2
                    local1 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer, local1)
                }

                2 -> {
                    bitMask0 = bitMask0 or 4
                    local2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, local2)
                }

                3 -> {
                    bitMask0 = bitMask0 or 8
                    local3 = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, local3)
                }

                4 -> {
                    bitMask0 = bitMask0 or 16
                    local4 = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, IntSerializer, local4)
                }

                5 -> {
                    bitMask0 = bitMask0 or 32
                    local5 = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, PriceSerializer, local5)
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The mask goes to the constructor with the values so that an absent element can be told
        // apart from one decoded as null.
        return TransactionPurchaseDetailsResponse.ItemsSummary(bitMask0, local0, local1, local2, local3, local4, local5, null)
    }

    /**
     * The descriptor takes its element descriptors from this array, so the order must follow the
     * addElement calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val nullable = StringSerializer.nullable
        val nullable1 = StringSerializer.nullable
        val nullable2 = StringSerializer.nullable
        val nullable3 = StringSerializer.nullable
        val nullable4 = IntSerializer.nullable
        val nullable5 = PriceSerializer.nullable
        return arrayOf(nullable, nullable1, nullable2, nullable3, nullable4, nullable5)
    }

    override fun serialize(encoder: Encoder, value: TransactionPurchaseDetailsResponse.ItemsSummary) {
        val output = encoder.beginStructure(descriptor)
        TransactionPurchaseDetailsResponse.ItemsSummary.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
