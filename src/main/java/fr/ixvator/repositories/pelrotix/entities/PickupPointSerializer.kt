/*
 * Maps a click-and-collect pickup point to and from its serial form: an optional address string
 * and an optional opening_hours_description string. Indices 0 and 1 in the descriptor are shared
 * by childSerializers, the decoding loop and the class's write$Self. Decoding keeps the last value
 * seen for each element, plus a bitmask of the elements that appeared. It then builds PickupPoint
 * from both.
 */
package fr.ixvator.repositories.pelrotix.entities

import fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.ClickAndCollect.PickupPoint
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PickupPointSerializer : GeneratedSerializer<PickupPoint> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.ClickAndCollect.PickupPoint", this, 2).apply {
        // The address is held as a single nullable string, not as a structured object.
        addElement("address", isOptional = true)
        addElement("opening_hours_description", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
        )
    }

    override fun deserialize(decoder: Decoder): PickupPoint {
        val serialDesc = descriptor
        decoder.beginStructure(serialDesc).apply {
            // one bit per decoded element
            var flags = 0
            var local0: String? = null
            var local1: String? = null
            var shouldContinue = true
            while (shouldContinue) {
                // Any index from the decoder other than -1, 0 or 1 aborts with
                // UnknownFieldException, so only these two element indices are accepted.
                when (val index = decodeElementIndex(serialDesc)) {
                    -1 -> shouldContinue = false
                    0 -> {
                        local0 = decodeNullableSerializableElement(serialDesc, 0, String.serializer(), local0)
                        flags = flags or 1
                    }

                    1 -> {
                        // A null opening_hours_description still sets bit 2, so a key present with
                        // null is told apart from a missing key.
                        local1 = decodeNullableSerializableElement(serialDesc, 1, String.serializer(), local1)
                        flags = flags or 2
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(serialDesc)
            // Example: if only address is present, flags is 1 and local1 is null. If neither is
            // present, flags is 0.
            return PickupPoint(flags, local0, local1, null)
        }
    }

    override fun serialize(encoder: Encoder, value: PickupPoint) {
        val serialDesc = descriptor
        encoder.beginStructure(serialDesc).apply {
            // Writing is done by the class's write$Self. endStructure must follow it.
            PickupPoint.`write$Self`(value, this, serialDesc)
            endStructure(serialDesc)
        }
    }

    /**
     * PickupPoint has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
