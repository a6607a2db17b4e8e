/*
 * Reads and writes AdOptionsSubmitRequest, a three-element structure holding two strings and a
 * list of ad requests, through kotlinx.serialization. The element indices from the descriptor are
 * shared by childSerializers, the deserialize loop and the class's write$Self method. deserialize
 * gathers values in any order, sets one bit per element read and passes the mask with the values
 * to the class constructor. serialize wraps the class's own field writing in beginStructure and
 * endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package adoptions.submit.serializers

import fr.ixvator.repositories.adoptions.submit.v2.entity.AdOptionsSubmitAdRequest
import fr.ixvator.repositories.adoptions.submit.v2.entity.AdOptionsSubmitRequest
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object AdOptionsSubmitRequestSerializer : GeneratedSerializer<AdOptionsSubmitRequest> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.adoptions.submit.v2.entity.AdOptionsSubmitRequest",
        this,
        3
    ).apply {
        // All three elements are added as not optional, at indices 0, 1 and 2 in this order.
        addElement("pricing_id", false)
        addElement("user_journey", false)
        addElement("ads", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun childSerializers(): Array<KSerializer<*>> {
        // The ads list at index 2 takes its serializer from the class's cached array, read through
        // value. Both strings use the non-nullable string serializer.
        val cachedChildSerializers = AdOptionsSubmitRequest.`$childSerializers`
        return arrayOf(
            StringSerializer,
            StringSerializer,
            cachedChildSerializers[2].value
        )
    }

    override fun deserialize(decoder: Decoder): AdOptionsSubmitRequest {
        var bitMask = 0
        // Both strings stay null if their keys never arrive, and the mask, not the null, records
        // that.
        var pricingId: String? = null
        var userJourney: String? = null
        var ads: List<*>? = null

        val inputDecoder = decoder.beginStructure(descriptor)
        val cachedChildSerializers = AdOptionsSubmitRequest.`$childSerializers`

        var keepDecoding = true
        while (keepDecoding) {
            // Each pass asks the decoder for the next element index, and -1 means none remain.
            when (val index = inputDecoder.decodeElementIndex(descriptor)) {
                -1 -> keepDecoding = false
                0 -> {
                    // decodeStringElement reads a non-null string, so pricing_id cannot decode to
                    // null here.
                    pricingId = inputDecoder.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 1
                }
                1 -> {
                    userJourney = inputDecoder.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 2
                }
                2 -> {
                    ads = inputDecoder.decodeSerializableElement(
                        descriptor,
                        2,
                        cachedChildSerializers[2].value as DeserializationStrategy<List<*>>,
                        ads
                    )
                    // When all three elements are read, the mask is 1 or 2 or 4 = 7.
                    bitMask = bitMask or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        inputDecoder.endStructure(descriptor)

        // The unchecked cast assumes the list was decoded with the ads serializer from index 2.
        // The last argument is passed as null.
        @Suppress("UNCHECKED_CAST")
        return AdOptionsSubmitRequest(bitMask, pricingId, userJourney, ads as List<AdOptionsSubmitAdRequest>?, null)
    }

    override fun serialize(encoder: Encoder, value: AdOptionsSubmitRequest) {
        val outputEncoder = encoder.beginStructure(descriptor)
        AdOptionsSubmitRequest.`write$Self$AdOptionsRepository_release`(value, outputEncoder, descriptor)
        outputEncoder.endStructure(descriptor)
    }
}
