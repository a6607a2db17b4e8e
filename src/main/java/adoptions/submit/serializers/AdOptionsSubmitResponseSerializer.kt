/*
 * Reads and writes AdOptionsSubmitResponse, which carries a single optional order id, through
 * kotlinx.serialization. deserialize loops over the indices the decoder reports, accepts only
 * index 0, and hands the seen mask with the id to the class constructor. serialize lets the class
 * write its own field between beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package adoptions.submit.serializers

import fr.ixvator.repositories.adoptions.submit.v2.entity.AdOptionsSubmitResponse
import kotlinx.serialization.InternalSerializationApi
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

object AdOptionsSubmitResponseSerializer : GeneratedSerializer<AdOptionsSubmitResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.adoptions.submit.v2.entity.AdOptionsSubmitResponse",
        this,
        1
    ).apply {
        // This element is marked optional in the descriptor. Input without order_id leaves orderId
        // null and the mask 0.
        addElement("order_id", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * The single serializer is a nullable string serializer, so order_id may be an explicit null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(StringSerializer.nullable)

    override fun deserialize(decoder: Decoder): AdOptionsSubmitResponse {
        var orderId: String? = null
        var bitMask = 0

        val inputDecoder = decoder.beginStructure(descriptor)
        var keepDecoding = true
        while (keepDecoding) {
            var index = inputDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> keepDecoding = false
                0 -> {
                    // A present but null order_id sets bit 1 with a null value, which is how it
                    // differs from a missing key.
                    val decodedId = inputDecoder.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        StringSerializer,
                        orderId
                    )
                    orderId = decodedId
                    bitMask = bitMask or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        inputDecoder.endStructure(descriptor)
        // The final argument is passed as null. A mask of 1 means order_id was present, and 0
        // means it was absent.
        return AdOptionsSubmitResponse(bitMask, orderId, null)
    }

    override fun serialize(encoder: Encoder, value: AdOptionsSubmitResponse) {
        val outputEncoder = encoder.beginStructure(descriptor)
        AdOptionsSubmitResponse.`write$Self$AdOptionsRepository_release`(value, outputEncoder, descriptor)
        outputEncoder.endStructure(descriptor)
    }
}
