/*
 * Converts TransactionPurchaseDetailsResponse.Partner to and from a three-element structure made
 * of a required name string, an optional nullable id string and an optional nullable picture
 * handled by PartnerPictureSerializer. Unlike its sibling serializers, it gets string handling
 * from the public String.serializer() instead of internal classes, so it needs no suppression.
 * Deserialize gathers the values and a presence mask for the constructor, and serialize hands the
 * field writes to `write$Self`.
 */
package fr.ixvator.repositories.pelrotix.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.builtins.serializer

object PartnerSerializer :
    GeneratedSerializer<TransactionPurchaseDetailsResponse.Partner> {
    /**
     * Only name has the false flag and so must be present. id and picture may be omitted.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.Partner", PartnerSerializer, 3).apply {
            addElement("name", false)
            addElement("id", true)
            addElement("picture", true)
        }

    /**
     * For example, a partner with a name and a picture but no id decodes with a mask of 1 or 4 =
     * 5, and local1 stays null.
     */
    override fun deserialize(decoder: Decoder): TransactionPurchaseDetailsResponse.Partner {
        // One bit per element found in the input
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: TransactionPurchaseDetailsResponse.Partner.Picture? = null

        val compositeDecoder = decoder.beginStructure(descriptor)
        var loop = true
        while (loop) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    bitMask0 = bitMask0 or 1
                    // name is read as a non-null string, while id and picture below go through
                    // nullable reads that accept an explicit null.
                    local0 = compositeDecoder.decodeStringElement(descriptor, 0)
                }

                1 -> {
                    bitMask0 = bitMask0 or 2
                    local1 = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), local1)
                }

                2 -> {
                    bitMask0 = bitMask0 or 4
                    local2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, PartnerPictureSerializer, local2)
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Keys outside indexes 0 to 2 never reach this point, because the loop throws
        // UnknownFieldException for them first.
        return TransactionPurchaseDetailsResponse.Partner(bitMask0, local0, local1, local2, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val nullable = String.serializer().nullable
        val nullable1 = PartnerPictureSerializer.nullable
        // Index 0 is the plain String serializer because the name element is required and non-nullable.
        return arrayOf(String.serializer(), nullable, nullable1)
    }

    override fun serialize(encoder: Encoder, value: TransactionPurchaseDetailsResponse.Partner) {
        val output = encoder.beginStructure(descriptor)
        TransactionPurchaseDetailsResponse.Partner.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
