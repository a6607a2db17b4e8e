/*
 * Converts the Colissimo section of a transaction purchase response to and from its serial form,
 * using three nested objects keyed label_information, delivery_address and drop_off_information.
 * The descriptor fixes their names and their index order 0 to 2, and childSerializers, the
 * decoding loop and the class's write$Self all rely on that same order. Decoding collects each
 * value plus a presence mask and passes both to the Colissimo constructor. Encoding hands the
 * field writes to write$Self between beginStructure and endStructure.
 */
package fr.ixvator.repositories.pelrotix.entities

import fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.Colissimo
import fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.DeliveryAddress
import fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.LabelInformation
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ColissimoSerializer : GeneratedSerializer<Colissimo> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.Colissimo", this, 3).apply {
            addElement("label_information", isOptional = true)
            addElement("delivery_address", isOptional = true)
            addElement("drop_off_information", isOptional = true)
        }

    /**
     * Array position equals descriptor index: 0 serves label_information, 1 delivery_address and 2
     * drop_off_information. The nullable wrapper lets each accept an explicit null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            LabelInformation.serializer().nullable,
            DeliveryAddress.serializer().nullable,
            Colissimo.DropOffInformation.serializer().nullable,
        )
    }

    override fun deserialize(decoder: Decoder): Colissimo {
        val serialDesc = descriptor
        decoder.beginStructure(serialDesc).apply {
            // one bit per decoded element
            var flags = 0
            var local0: LabelInformation? = null
            var local1: DeliveryAddress? = null
            var local2: Colissimo.DropOffInformation? = null
            var shouldContinue = true
            while (shouldContinue) {
                // decodeElementIndex gives the next element's index, or -1 once the structure has
                // no more. Any index above 2 ends decoding with UnknownFieldException.
                when (val index = decodeElementIndex(serialDesc)) {
                    -1 -> shouldContinue = false
                    0 -> {
                        // A repeated key is decoded again with the earlier value passed in.
                        // Setting the same bit a second time leaves the mask unchanged.
                        local0 = decodeNullableSerializableElement(serialDesc, 0, LabelInformation.serializer(), local0)
                        flags = flags or 1
                    }

                    1 -> {
                        local1 = decodeNullableSerializableElement(serialDesc, 1, DeliveryAddress.serializer(), local1)
                        flags = flags or 2
                    }

                    2 -> {
                        local2 = decodeNullableSerializableElement(serialDesc, 2, Colissimo.DropOffInformation.serializer(), local2)
                        flags = flags or 4
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(serialDesc)
            // Example: a payload holding only label_information and drop_off_information gives
            // flags 1 or 4 = 5, which tells the constructor that delivery_address was never read.
            // local1 therefore stays null.
            return Colissimo(flags, local0, local1, local2, null)
        }
    }

    override fun serialize(encoder: Encoder, value: Colissimo) {
        val serialDesc = descriptor
        encoder.beginStructure(serialDesc).apply {
            // The class's own write$Self writes the fields. It has to run inside the structure
            // opened above, before endStructure closes it.
            Colissimo.`write$Self`(value, this, serialDesc)
            endStructure(serialDesc)
        }
    }

    /**
     * Colissimo takes no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
