/*
 * Converts CreatePurchaseResponse, which holds a single purchase_id, to and from a structured
 * format through kotlinx.serialization. The one element is read and written through
 * StringAsLongSerializer, and its result is kept as a String. Deserialize records whether
 * purchase_id was present in a one-bit mask passed to the constructor, and serialize hands writing
 * to the entity's write$Self.
 */
package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.CreatePurchaseResponse
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers7.StringAsLongSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class, SealedSerializationApi::class)
internal object CreatePurchaseResponseSerializer : GeneratedSerializer<CreatePurchaseResponse> {
    /**
     * Assigned once in init; its single element, purchase_id, is marked required.
     */
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.CreatePurchaseResponse", this, 1)
        serialDescriptor.addElement("purchase_id", false)
        descriptor = serialDescriptor
    }


    override fun deserialize(decoder: Decoder): CreatePurchaseResponse {
        val serialDescriptor = descriptor
        var discriminator = decoder.beginStructure(descriptor)

        // Only bit 0x1 is used; it stays 0 when purchase_id is absent, and purchaseId then stays
        // null.
        var readFields: UInt = 0x0u
        var purchaseId: String? = null

        var inputLoopCompleted = false

        while (!inputLoopCompleted) {
            when (val elementIndex =
                discriminator.decodeElementIndex(serialDescriptor)) {

                -1 -> {
                    // -1 means the decoder has no more elements; any index other than 0 throws
                    // UnknownFieldException.
                    inputLoopCompleted = true
                }
                0 -> {
                    // StringAsLongSerializer decodes this element, and its output is stored in a
                    // String variable, so the entity receives a String id.
                    purchaseId = discriminator.decodeSerializableElement(serialDescriptor, elementIndex, StringAsLongSerializer, purchaseId
                    )
                    readFields = readFields or 0x1u
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }

        discriminator.endStructure(serialDescriptor)




        // The mask and the id, null if the key was absent, are passed to the constructor together.
        return CreatePurchaseResponse(readFields.toInt(), purchaseId, null)
    }

    /**
     * Holds the same serializer deserialize uses for index 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringAsLongSerializer)

    override fun serialize(encoder: Encoder, value: CreatePurchaseResponse) {
        val serialDescriptor = descriptor
        val discriminator = encoder.beginStructure(descriptor)
        CreatePurchaseResponse.`write$Self`(
            value,
            discriminator,
            serialDescriptor,
        )
        discriminator.endStructure(descriptor)
    }
}
