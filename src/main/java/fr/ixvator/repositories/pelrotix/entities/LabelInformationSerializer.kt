/*
 * Converts TransactionPurchaseDetailsResponse.LabelInformation to and from a structure of eight
 * optional elements: seven nullable strings followed by one nullable Boolean at index 7. The
 * descriptor, the when branches in deserialize and the childSerializers array all depend on the
 * same index order, so reordering one without the others would store a value in the wrong field or
 * use the wrong serializer. Deserialize loops until the decoder reports DECODE_DONE, records every
 * key it meets in a bit mask and passes that mask to the class constructor. Serialize opens the
 * structure and leaves the per-field writing to `write$Self`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.pelrotix.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object LabelInformationSerializer :
    GeneratedSerializer<TransactionPurchaseDetailsResponse.LabelInformation> {
    /**
     * All eight elements are flagged optional, so any subset of keys, including none, is accepted.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.LabelInformation",
            LabelInformationSerializer, 8).apply {
                addElement("reference", true)
                addElement("tracking_url", true)
                addElement("voucher_url", true)
                addElement("status", true)
                addElement("qrcode_url", true)
                addElement("dropoffpoints_url", true)
                addElement("provider", true)
                addElement("tracking_editable", true)
            }

    /**
     * The mask bit for an index is 1 shl index. For example, input containing reference, status
     * and tracking_editable yields 1 or 8 or 128 = 137.
     */
    override fun deserialize(decoder: Decoder): TransactionPurchaseDetailsResponse.LabelInformation {
        // One bit per element found in the input
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: Boolean? = null

        val compositeDecoder = decoder.beginStructure(descriptor)
        var loop = true
        while (loop) {
            // Unknown keys are rejected here with UnknownFieldException; whether a format skips
            // them before reaching this point is up to the decoder.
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
                    local4 = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer, local4)
                }

                5 -> {
                    bitMask0 = bitMask0 or 32
                    local5 = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer, local5)
                }

                6 -> {
                    bitMask0 = bitMask0 or 64
                    local6 = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer, local6)
                }

                7 -> {
                    bitMask0 = bitMask0 or 128
                    // tracking_editable is read through a nullable BooleanSerializer, so an
                    // explicit null stays null instead of becoming false.
                    local7 = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer, local7)
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // endStructure runs only after DECODE_DONE, which lets the decoder finish and check the
        // closing part of the object.
        compositeDecoder.endStructure(descriptor)
        return TransactionPurchaseDetailsResponse.LabelInformation(bitMask0, local0, local1, local2, local3, local4, local5, local6, local7, null)
    }

    /**
     * Entries 0 to 6 are nullable string serializers and entry 7 is the nullable Boolean, matching
     * the descriptor's element order one to one.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val nullable = StringSerializer.nullable
        val nullable1 = StringSerializer.nullable
        val nullable2 = StringSerializer.nullable
        val nullable3 = StringSerializer.nullable
        val nullable4 = StringSerializer.nullable
        val nullable5 = StringSerializer.nullable
        val nullable6 = StringSerializer.nullable
        val nullable7 = BooleanSerializer.nullable
        return arrayOf(nullable, nullable1, nullable2, nullable3, nullable4, nullable5, nullable6, nullable7)
    }

    /**
     * This method only brackets the write with beginStructure and endStructure; which fields are
     * emitted is decided inside `write$Self`.
     */
    override fun serialize(encoder: Encoder, value: TransactionPurchaseDetailsResponse.LabelInformation) {
        val output = encoder.beginStructure(descriptor)
        TransactionPurchaseDetailsResponse.LabelInformation.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
