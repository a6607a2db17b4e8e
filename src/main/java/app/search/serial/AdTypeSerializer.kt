/*
 * Reads and writes an AdType as a structure of two string elements, label and description.
 * Decoding walks the element indices the decoder reports until it signals the end. It records each
 * element seen as a bit in a mask, then passes that mask and the decoded values to the AdType
 * constructor. Encoding hands field writing to AdType's own write method, between the begin and
 * end structure calls.
 */
package app.search.serial

import fr.ixvator.core.search.AdType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object AdTypeSerializer :
    GeneratedSerializer<AdType> {
    /**
     * Element order here fixes the indices used in deserialize: 0 is label and 1 is description.
     * Both are marked not optional, unlike the elements of the other descriptors in this package.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.core.search.AdType", this, 2).also {
        it.addElement("label", false)
        it.addElement("description", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun deserialize(decoder: Decoder): AdType {
        val beginStructure = decoder.beginStructure(descriptor)
        var label: String? = null
        var description: String? = null
        var decoding = true
        var mask = 0
        while (decoding) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            if (decodeElementIndex == -1) {
                decoding = false
            } else if (decodeElementIndex == 0) {
                // A repeated label replaces the local with the newer decoded value, and the mask
                // bit stays set.
                label = beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer, label)
                // Bit n of mask is set only when element n was read. For example, label alone gives 1
                // and both give 3.
                mask = mask or 1
            } else if (decodeElementIndex == 1) {
                description = beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer, description)
                mask = mask or 2
            } else {
                throw UnknownFieldException(decodeElementIndex)
            }
        }
        beginStructure.endStructure(descriptor)
        // An element missing from the input leaves its local null and its mask bit clear.
        return AdType(mask, label, description, null)
    }

    override fun serialize(encoder: Encoder, value: AdType) {
        val beginStructure = encoder.beginStructure(descriptor)
        AdType.`write$Self$Core_release`(value, beginStructure, descriptor)
        beginStructure.endStructure(descriptor)
    }

    /**
     * Both children are reported as nullable strings, matching the nullable decode calls above.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf(stringSerializer.nullable, stringSerializer.nullable)
    }
}
