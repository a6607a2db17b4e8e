/*
 * Reads and writes a Prestation with two optional, nullable strings: "id" and "display_name".
 * Decoding stores each string in a local, sets bit 1 or 2 for the keys found, and builds the
 * Prestation from the mask and both values. Encoding wraps the entity's
 * `write$Self$OnlineStoreRepository_release` in a structure on this descriptor.
 */
package fr.ixvator.repositories.onlinestore.entities

import fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.BusinessActivity.Prestation
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object PrestationSerializer :
    GeneratedSerializer<OnlineStoreResponse.BusinessActivity.Prestation> {
    /**
     * id is index 0 and display_name is index 1. The input key is "display_name", stored in the
     * local displayName.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.onlinestore.entities.OnlineStoreResponse.BusinessActivity.Prestation",
            this,
            2
        ).apply {
            addElement("id", true)
            addElement("display_name", true)
        }

    /**
     * Two nullable string serializers, in the same order as the descriptor elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer.nullable, StringSerializer.nullable)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): OnlineStoreResponse.BusinessActivity.Prestation {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var id: String? = null
        var displayName: String? = null
        // One bit per element that was present in the input
        var seenFields = 0
        var decode = true
        while (decode) {
            // If only "display_name" arrives, seenFields becomes 2 and id stays null. With both
            // keys it becomes 3.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> decode = false
                0 -> {
                    // Passing id as the previous value means a repeated key is replaced by the
                    // later string, and bit 1 remains set.
                    id = compositeDecoder
                        .decodeNullableSerializableElement(descriptor, index, StringSerializer, id)
                    seenFields = seenFields or 1
                }
                1 -> {
                    displayName = compositeDecoder
                        .decodeNullableSerializableElement(descriptor, index, StringSerializer, displayName)
                    seenFields = seenFields or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure closes the Prestation structure so that the list decoding around it can
        // continue.
        compositeDecoder.endStructure(descriptor)
        // Arguments are the presence mask, id, displayName and null, in that order.
        return OnlineStoreResponse.BusinessActivity.Prestation(seenFields, id, displayName, null)
    }

    override fun serialize(
        encoder: Encoder,
        value: OnlineStoreResponse.BusinessActivity.Prestation
    ) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // The fields are written into the structure opened on the previous line.
        Prestation.`write$Self$OnlineStoreRepository_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
