/*
 * Reads and writes the drop-off details of a Colissimo shipment: two nullable strings named type
 * and max_drop_off_date. The descriptor assigns them indices 0 and 1, and childSerializers and the
 * decoding loop follow the same order. Decoding builds a two-bit presence mask alongside the two
 * strings and passes all three to the DropOffInformation constructor. Encoding is left to the
 * class's write$Self.
 */
package fr.ixvator.repositories.pelrotix.entities

import fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.Colissimo.DropOffInformation
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object DropOffInformationSerializer : GeneratedSerializer<DropOffInformation> {
    /**
     * Both elements are optional. max_drop_off_date is carried here as plain text; it is not
     * parsed as a date.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.Colissimo.DropOffInformation", this, 2).apply {
        addElement("type", isOptional = true)
        addElement("max_drop_off_date", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
        )
    }

    override fun deserialize(decoder: Decoder): DropOffInformation {
        val serialDesc = descriptor
        decoder.beginStructure(serialDesc).apply {
            // one bit per decoded element
            var flags = 0
            var local0: String? = null
            var local1: String? = null
            var shouldContinue = true
            while (shouldContinue) {
                // The loop runs until the decoder reports -1. Because each branch stores by index,
                // the elements may arrive in any order.
                when (val index = decodeElementIndex(serialDesc)) {
                    -1 -> shouldContinue = false
                    0 -> {
                        // An explicit null is stored as null but still sets bit 1. The mask
                        // therefore records that the key was read, not that it held text.
                        local0 = decodeNullableSerializableElement(serialDesc, 0, String.serializer(), local0)
                        flags = flags or 1
                    }

                    1 -> {
                        local1 = decodeNullableSerializableElement(serialDesc, 1, String.serializer(), local1)
                        flags = flags or 2
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(serialDesc)
            // With only type present the mask is 1, and with both present it is 3. An empty object
            // gives 0 and leaves both strings null.
            return DropOffInformation(flags, local0, local1, null)
        }
    }

    override fun serialize(encoder: Encoder, value: DropOffInformation) {
        val serialDesc = descriptor
        encoder.beginStructure(serialDesc).apply {
            // Field writing is delegated to the class and stays inside the structure opened above.
            DropOffInformation.`write$Self`(value, this, serialDesc)
            endStructure(serialDesc)
        }
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
